/*
 * Immutable holder that keeps an input class, an output class and a Glide ResourceDecoder
 * together. All three are set once in the constructor, and the class has no other behaviour.
 */
package app.mapping;

import com.bumptech.glide.load.ResourceDecoder;

// Entry that keeps track of the registered decoder locations
public final class DecoderEntry {
  public final Class inputType;
  public final Class outputType;
  public final ResourceDecoder transformer;

  public DecoderEntry(Class inputType,
                      Class outputType,
                      ResourceDecoder transformer) {
    this.inputType = inputType;
    this.outputType = outputType;
    this.transformer = transformer;
  }


}

package app.mapping;

import codec.Decoder;

// Entry that keeps track of the registered decoder locations
public final class DecoderEntry {
  /**
   * Immutable triple; raw types leave input and output matching to callers.
   */
  public final Class inputType;
  public final Class outputType;
  public final Decoder transformer;

  public DecoderEntry(Class inputType,
                      Class outputType,
                      Decoder transformer) {
    this.inputType = inputType;
    this.outputType = outputType;
    this.transformer = transformer;
  }


}

package app.mapping;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

// Entry pairing a source type with its registered converter.
public final class TypeConverterBinding {
  /**
   * Raw Class types, so nothing checks that the converter fits sourceType.
   */
  public final Class sourceType;
  public final ResourceTranscoder converter;

  public TypeConverterBinding(Class sourceType,
                              ResourceTranscoder converter) {
    this.sourceType = sourceType;
    this.converter = converter;
  }
}

package app.mapping;

import codec.TypeConverter;

// Entry pairing a source type with its registered converter.
public final class TypeConverterBinding {
  /**
   * Raw Class types, so nothing checks that the converter fits sourceType.
   */
  public final Class sourceType;
  public final TypeConverter converter;

  public TypeConverterBinding(Class sourceType,
                              TypeConverter converter) {
    this.sourceType = sourceType;
    this.converter = converter;
  }
}

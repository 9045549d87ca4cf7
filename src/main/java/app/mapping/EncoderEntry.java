package app.mapping;

import com.bumptech.glide.load.Encoder;

// Entry that keeps track of registered data encoders.
public final class EncoderEntry {
    /**
     * Immutable pairing; the encoder is not checked against dataType.
     */
    public final Class dataType;
    public final Encoder encoder;

    public EncoderEntry(Class dataType, Encoder encoder) {
        this.dataType = dataType;
        this.encoder = encoder;
    }


}

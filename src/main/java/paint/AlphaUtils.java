/*
 * A static helper that cannot be instantiated and pins alpha to 0..255: 300 gives 255, and -5
 * gives 0.
 */
package paint;

/**
 * Alpha helper that XfermodePaint imported as util.AlphaUtils (missing in the decompiled tree).
 */
public final class AlphaUtils {
    private AlphaUtils() {
    }

    /** Clamps an alpha value to 0..255. */
    public static int clamp(int alpha) {
        return Math.max(0, Math.min(255, alpha));
    }
}

/*
 * Non-instantiable utility whose one static method returns a new StringBuilder that already holds
 * the given prefix.
 */
package util;

/**
 * String helper (misnamed): a StringBuilder that starts with the given prefix, as the ad tracking
 * classes build their log lines.
 */
public final class PurchaseRouter {
    private PurchaseRouter() {
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }
}

/*
 * Stateless singleton whose only member is its shared instance; the private constructor prevents
 * any other instance.
 */
package app.util.math;

/**
 * The object ProgressionUtilKt touches to force its initialisation (imported there as
 * config.ConfigHolder, missing in the decompiled tree); it holds nothing.
 */
public final class ConfigHolder {
    public static final ConfigHolder INSTANCE = new ConfigHolder();

    private ConfigHolder() {
    }
}

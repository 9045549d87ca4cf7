/*
 * Final VideoConfig subclass that adds nothing and inherits everything unchanged.
 */
package video2;

public final class DefaultVideoConfig extends VideoConfig {
}

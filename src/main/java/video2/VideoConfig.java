package video2;

/**
 * Base of DefaultVideoConfig (missing in the decompiled tree): the player configuration, holding
 * no settings of its own.
 */
public class VideoConfig {
}

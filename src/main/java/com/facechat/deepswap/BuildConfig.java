package com.facechat.deepswap;

/** The build's constants, as the Android build would generate them: this is a release build. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}

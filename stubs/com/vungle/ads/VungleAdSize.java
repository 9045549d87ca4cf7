// Stand-in for Vungle/Liftoff (not served by Maven Central): no ad is ever loaded.
package com.vungle.ads;

public class VungleAdSize {
    private final int width;
    private final int height;

    /** Width and height in dp. */
    public VungleAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}

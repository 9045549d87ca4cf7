/*
 * Mutable width and height; the no-argument form is 1 by 1, which toString prints as 1.0x1.0.
 */
package lottie.keyframe;

public final class Size {
    public float width;
    public float height;

    public Size() {
        this(1.0F, 1.0F);
    }

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }
}

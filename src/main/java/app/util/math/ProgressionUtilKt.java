/*
 * Holds a shared zero-valued IntState, a switch that always returns true, and the helper that
 * finds the last element of an integer progression.
 */
package app.util.math;


public abstract class ProgressionUtilKt {

    public static final IntState INITIAL_STATE = new IntState(0);

    public static final boolean isEnabled() {
        ConfigHolder.INSTANCE.getClass();
        return true;
    }

    // Last value reached when stepping from i towards i2 by i3 without passing i2.
    public static final int progressionLastElement(int i, int i2, int i3) {
        int offset;
        int offset2;
        if (i3 > 0) {
            if (i < i2) {
                int i4 = i2 % i3;
                if (i4 < 0) {
                    i4 += i3;
                }
                int i5 = i % i3;
                if (i5 < 0) {
                    i5 += i3;
                }
                // Both ends are reduced mod the step into [0, step), and their difference mod the
                // step is how far i2 lies past the last reachable value; e.g. i=1, i2=10, i3=4
                // gives 2-1=1, so the result is 9.
                int diff = (i4 - i5) % i3;
                offset2 = diff < 0 ? diff + i3 : diff;
                return i2 - offset2;
            }
        } else {
            if (i3 >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (i > i2) {
                // This branch mirrors the positive case using the step's magnitude; e.g. i=10,
                // i2=1, i3=-4 gives 2-1=1, so the result is 2.
                int i6 = -i3;
                int i7 = i % i6;
                if (i7 < 0) {
                    i7 += i6;
                }
                int i8 = i2 % i6;
                if (i8 < 0) {
                    i8 += i6;
                }
                int diff = (i7 - i8) % i6;
                offset = diff < 0 ? diff + i6 : diff;
                return i2 + offset;
            }
        }
        // When start equals end, or start is already past it, i2 itself is returned.
        return i2;
    }
}

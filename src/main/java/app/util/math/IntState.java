/*
 * Mutable box for one int, read and written through its public field.
 */
package app.util.math;

/**
 * An int state holder (imported by ProgressionUtilKt as state.IntState, missing in the decompiled
 * tree); it only keeps its value.
 */
public final class IntState {
    public int value;

    public IntState(int value) {
        this.value = value;
    }
}

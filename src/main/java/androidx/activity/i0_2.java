/*
 * Immutable holder whose two int fields are always zero.
 */
package androidx.activity;

public final class i0_2 {
    public final int a;
    public final int b;

    public i0_2() {
        this.a = 0;
        this.b = 0;
    }
}

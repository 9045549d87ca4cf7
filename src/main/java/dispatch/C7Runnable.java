/*
 * Defers one of four static c7_2 methods on a stored target, choosing the method by kind.
 */
package dispatch;

import com.inmobi.media.c7_2;

public final class C7Runnable implements Runnable {
    public final int kind;
    public final c7_2 target;

    public C7Runnable(c7_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 map to a, d and b. Any other value, including negatives, maps to e.
        switch (this.kind) {
            case 0:
                c7_2.a(this.target);
                return;
            case 1:
                c7_2.d(this.target);
                return;
            case 2:
                c7_2.b(this.target);
                return;
            default:
                c7_2.e(this.target);
                return;
        }
    }
}

/*
 * Defers one of three single-argument static D5 methods on a stored target.
 */
package dispatch;

import com.inmobi.media.D5;

public final class D5Runnable implements Runnable {
    public final int kind;
    public final D5 target;

    public D5Runnable(D5 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 goes to D5.b and kind 1 to D5.c. Every other value falls to D5.a.
        switch (this.kind) {
            case 0:
                D5.b(this.target);
                return;
            case 1:
                D5.c(this.target);
                return;
            default:
                D5.a(this.target);
                return;
        }
    }
}

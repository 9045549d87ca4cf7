/*
 * Defers one of three single-argument static rc_2 methods on a stored target.
 */
package dispatch;

import com.inmobi.media.rc_2;

public final class RcRunnable implements Runnable {
    public final int kind;
    public final rc_2 target;

    public RcRunnable(rc_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 calls rc_2.c and kind 1 calls rc_2.a. Any other value falls to rc_2.b.
        switch (this.kind) {
            case 0:
                rc_2.c(this.target);
                return;
            case 1:
                rc_2.a(this.target);
                return;
            default:
                rc_2.b(this.target);
                return;
        }
    }
}

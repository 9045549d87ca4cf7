/*
 * Defers one of two static ea_2 methods on a stored target.
 */
package dispatch;

import com.inmobi.media.ea_2;

public final class EaRunnable implements Runnable {
    public final int kind;
    public final ea_2 target;

    public EaRunnable(ea_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 calls ea_2.a. Every other kind calls ea_2.b.
        switch (this.kind) {
            case 0:
                ea_2.a(this.target);
                return;
            default:
                ea_2.b(this.target);
                return;
        }
    }
}

/*
 * Packages an rc_2 target and an InMobiAdRequestStatus into a Runnable, so that a static rc_2
 * method can be invoked later with both.
 */
package dispatch;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.rc_2;

public final class AdStatusRunnable implements Runnable {
    public final int kind;
    public final InMobiAdRequestStatus status;
    public final rc_2 target;

    public AdStatusRunnable(rc_2 target, InMobiAdRequestStatus status, int kind) {
        this.kind = kind;
        this.target = target;
        this.status = status;
    }

    @Override
    public final void run() {
        // Kind 0 selects rc_2.b and every other kind selects rc_2.a. Both receive the same two
        // stored values.
        switch (this.kind) {
            case 0:
                rc_2.b(this.target, this.status);
                return;
            default:
                rc_2.a(this.target, this.status);
                return;
        }
    }
}

/*
 * Captures a D1 target and an AdMetaInfo so that a static D1 method can be run later, for instance
 * posted to another thread.
 */
package dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.D1;

public final class AdInfoRunnable implements Runnable {
    public final int kind;
    public final AdMetaInfo info;
    public final D1 target;

    public AdInfoRunnable(D1 target, AdMetaInfo info, int kind) {
        this.kind = kind;
        this.target = target;
        this.info = info;
    }

    @Override
    public final void run() {
        // Kind 0 calls D1.z. Every other value, not only 1, calls D1.y.
        switch (this.kind) {
            case 0:
                D1.z(this.target, this.info);
                return;
            default:
                D1.y(this.target, this.info);
                return;
        }
    }
}

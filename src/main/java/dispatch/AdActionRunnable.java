/*
 * Wraps an owner and ad metadata so that a later run calls q1_2.b when mode is 0, and q1_2.a for
 * any other mode.
 */
package dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.q1_2;

public final class AdActionRunnable implements Runnable {
    public final int mode;
    public final AdMetaInfo adMetaInfo;
    public final q1_2 owner;

    public AdActionRunnable(q1_2 owner, AdMetaInfo adMetaInfo, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.adMetaInfo = adMetaInfo;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                q1_2.b(owner, adMetaInfo);
                break;
            default:
                q1_2.a(owner, adMetaInfo);
                break;
        }
    }
}

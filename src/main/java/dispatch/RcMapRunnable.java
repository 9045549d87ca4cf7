/*
 * Defers a static rc_2 call that takes a target and a Map, choosing between two methods by kind.
 */
package dispatch;

import com.inmobi.media.rc_2;

import java.util.Map;

public final class RcMapRunnable implements Runnable {
    public final int kind;
    public final Map map;
    public final rc_2 target;

    public RcMapRunnable(rc_2 target, Map map, int kind) {
        this.kind = kind;
        this.target = target;
        this.map = map;
    }

    @Override
    public final void run() {
        // Kind 0 calls rc_2.b and all other kinds call rc_2.a. The map is passed as-is.
        switch (this.kind) {
            case 0:
                rc_2.b(this.target, this.map);
                return;
            default:
                rc_2.a(this.target, this.map);
                return;
        }
    }
}

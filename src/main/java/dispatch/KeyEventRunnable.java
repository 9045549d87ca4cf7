package dispatch;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.a0_2;
import com.inmobi.media.oa_2;

/**
 * Defers a call to a0_2.a with a target, a timestamp, a flag and an oa_2 value, for either an
 * Activity or a View.
 */
public final class KeyEventRunnable implements Runnable {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback because both Activity and View implement that interface. This
     * lets one field hold either.
     */
    public final KeyEvent.Callback callback;
    public final boolean flag;
    public final oa_2 info;
    public final a0_2 target;
    public final long timestamp;

    public KeyEventRunnable(a0_2 target, KeyEvent.Callback callback, long timestamp, boolean flag, oa_2 info, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.timestamp = timestamp;
        this.flag = flag;
        this.info = info;
    }

    @Override
    public final void run() {
        // The cast picks the a0_2.a overload at compile time: kind 0 needs an Activity, any other
        // kind needs a View. A mismatched callback throws ClassCastException when run executes.
        switch (this.kind) {
            case 0:
                a0_2.a(this.target, (Activity) this.callback, this.timestamp, this.flag, this.info);
                return;
            default:
                a0_2.a(this.target, (View) this.callback, this.timestamp, this.flag, this.info);
                return;
        }
    }
}

/*
 * Defers one of two static v8_2 methods on a stored target.
 */
package dispatch;

import com.inmobi.media.v8_2;

public final class V8Runnable implements Runnable {
    public final int kind;
    public final v8_2 target;

    public V8Runnable(v8_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 calls v8_2.a and every other kind calls v8_2.b.
        switch (this.kind) {
            case 0:
                v8_2.a(this.target);
                return;
            default:
                v8_2.b(this.target);
                return;
        }
    }
}

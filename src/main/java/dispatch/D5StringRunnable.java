/*
 * Defers a static D5 call that takes a target and one string, choosing among three methods by
 * kind.
 */
package dispatch;

import com.inmobi.media.D5;

public final class D5StringRunnable implements Runnable {
    public final int kind;
    public final D5 target;
    public final String value;

    public D5StringRunnable(D5 target, String value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Kind 0 calls D5.a and kind 1 calls D5.c. Any other value calls D5.b.
        switch (this.kind) {
            case 0:
                D5.a(this.target, this.value);
                return;
            case 1:
                D5.c(this.target, this.value);
                return;
            default:
                D5.b(this.target, this.value);
                return;
        }
    }
}

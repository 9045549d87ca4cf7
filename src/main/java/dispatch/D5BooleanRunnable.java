/*
 * Defers a static D5 call that takes a target, a boolean and a string, with the method chosen by
 * kind.
 */
package dispatch;

import com.inmobi.media.D5;

public final class D5BooleanRunnable implements Runnable {
    public final int kind;
    public final boolean flag;
    public final String value;
    public final D5 target;

    public D5BooleanRunnable(D5 target, boolean flag, String value, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final void run() {
        // Kind 0 calls D5.b and all other kinds call D5.a. Both receive flag and value in the same
        // order.
        switch (this.kind) {
            case 0:
                D5.b(this.target, this.flag, this.value);
                return;
            default:
                D5.a(this.target, this.flag, this.value);
                return;
        }
    }
}

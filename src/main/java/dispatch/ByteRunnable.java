/*
 * Defers a static call that takes a target and a single byte. The target is stored as Object and
 * is cast only when run executes.
 */
package dispatch;

import com.inmobi.media.ec_2;
import com.inmobi.media.n0_2;
import com.inmobi.media.o0_2;

public final class ByteRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final byte value;

    public ByteRunnable(Object target, byte value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Kind 0 casts the target to ec_2; any other kind casts it to o0_2 for n0_2.a. A target of
        // the wrong type throws ClassCastException inside run.
        switch (this.kind) {
            case 0:
                ec_2.a((ec_2) this.target, this.value);
                return;
            default:
                n0_2.a((o0_2) this.target, this.value);
                return;
        }
    }
}

/*
 * Defers a static call that receives a Function1 and a Y9 target.
 */
package dispatch;

import com.inmobi.media.V9;
import com.inmobi.media.Y9;

import kotlin.jvm.functions.Function1;

public final class DelegatedRunnable implements Runnable {
    public final int kind;
    public final Function1 function;
    public final Y9 target;

    /**
     * The constructor takes kind, target, function, but every call in run passes function first
     * and target second.
     */
    public DelegatedRunnable(int kind, Y9 target, Function1 function) {
        this.kind = kind;
        this.function = function;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 calls V9.a, kind 1 calls Y9.a, and any other kind calls Y9.b.
        switch (this.kind) {
            case 0:
                V9.a(this.function, this.target);
                return;
            case 1:
                Y9.a(this.function, this.target);
                return;
            default:
                Y9.b(this.function, this.target);
                return;
        }
    }
}

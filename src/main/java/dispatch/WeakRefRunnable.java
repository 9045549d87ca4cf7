/*
 * Defers a static C0 call that receives an E0 target and a WeakReference.
 */
package dispatch;

import com.inmobi.media.C0;
import com.inmobi.media.E0;

import java.lang.ref.WeakReference;

public final class WeakRefRunnable implements Runnable {
    public final int kind;
    public final WeakReference reference;
    public final E0 target;

    public WeakRefRunnable(E0 target, WeakReference reference, int kind) {
        this.kind = kind;
        this.target = target;
        this.reference = reference;
    }

    @Override
    public final void run() {
        // The WeakReference itself is passed, not its referent, so the callee can find it cleared
        // if the object was collected before run executes. Kind 0 calls C0.b; others call C0.a.
        switch (this.kind) {
            case 0:
                C0.b(this.target, this.reference);
                return;
            default:
                C0.a(this.target, this.reference);
                return;
        }
    }
}

/*
 * Defers one of four static w5_2 methods on a stored target.
 */
package dispatch;

import com.inmobi.media.w5_2;

public final class W5Runnable implements Runnable {
    public final int kind;
    public final w5_2 target;

    public W5Runnable(w5_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The mapping is shifted: kinds 0, 1 and 2 call b, c and d. Every other value, including
        // 3, calls w5_2.e.
        switch (this.kind) {
            case 0:
                w5_2.b(this.target);
                return;
            case 1:
                w5_2.c(this.target);
                return;
            case 2:
                w5_2.d(this.target);
                return;
            default:
                w5_2.e(this.target);
                return;
        }
    }
}

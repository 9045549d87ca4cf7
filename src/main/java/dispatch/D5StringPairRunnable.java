/*
 * Defers one of five static D5 methods that take a target and two strings. Kind selects the
 * method, and first and second are passed in the order given to the constructor.
 */
package dispatch;

import com.inmobi.media.D5;

public final class D5StringPairRunnable implements Runnable {
    public final int kind;
    public final String first;
    public final String second;
    public final D5 target;

    public D5StringPairRunnable(D5 target, String first, String second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 call a, c, d and e in that order. Any other kind, not just 4, reaches D5.b.
        switch (this.kind) {
            case 0:
                D5.a(this.target, this.first, this.second);
                return;
            case 1:
                D5.c(this.target, this.first, this.second);
                return;
            case 2:
                D5.d(this.target, this.first, this.second);
                return;
            case 3:
                D5.e(this.target, this.first, this.second);
                return;
            default:
                D5.b(this.target, this.first, this.second);
                return;
        }
    }
}

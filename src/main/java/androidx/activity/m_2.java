package androidx.activity;
/* inlined library internals (androidx.activity ComponentActivity internals: fully-drawn reporter executor); unreachable here, no app file uses this class

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import app.compare.DispatchRunnable;

public final class m_2 implements l_2, ViewTreeObserver.OnDrawListener, Runnable {

    public final n_2 f;
    // Uptime after which the draw listener is removed even if nothing was reported.
    public final long b;
    public Runnable c;
    public boolean d;

    public m_2(n_2 activity) {
        this.f = activity;
        // This gives 10000 ms, that is 10 seconds of uptime, before an idle listener detaches
        // itself.
        this.b = SystemClock.uptimeMillis() + 10000;
        this.d = false;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.c = runnable;
        View decorView = this.f.getWindow().getDecorView();
        // Before the draw listener is attached, the request is deferred to the next animation
        // frame. Later requests only force a redraw.
        if (!this.d) {
            decorView.postOnAnimation(new DispatchRunnable(this, 21));
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            decorView.invalidate();
        } else {
            decorView.postInvalidate();
        }
    }

    @Override
    public final void l(View view) {
        if (this.d) {
            return;
        }
        // The flag ensures the listener is added only once until onDraw clears it again.
        this.d = true;
        view.getViewTreeObserver().addOnDrawListener(this);
    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.c;
        if (runnable != null) {
            runnable.run();
            // The runnable runs once per execute call and is cleared before the reporter is
            // checked.
            this.c = null;
            v_2 reporter = this.f.mFullyDrawnReporter;
            boolean reported;
            // The reporter's flag is read under its lock c.
            synchronized (reporter.c) {
                reported = reporter.d;
            }
            if (reported) {
                this.d = false;
                // Removal is posted rather than done here, because ViewTreeObserver forbids
                // removing a draw listener during onDraw.
                this.f.getWindow().getDecorView().post(this);
                return;
            }
            // If nothing has been reported yet, the listener stays attached. The timeout is
            // checked only on draws with no pending runnable.
            return;
        }
        if (SystemClock.uptimeMillis() > this.b) {
            this.d = false;
            this.f.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.f.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
*/

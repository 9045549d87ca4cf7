// Stand-in for ENViews (moe.codeest:enviews), which Maven Central does not serve: only the members this app calls.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round play/pause button. play() morphs the triangle into pause bars (the state while media
 * plays), pause() morphs back, each over getDuration() milliseconds.
 */
public class ENPlayView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int duration = 1200;
    private boolean playing;
    /** 0 = play triangle shown, 1 = pause bars shown. */
    private float fraction;
    private ValueAnimator animator;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library reads line colours and width from XML attributes; here attrs are ignored and
        // the paint is always white.
        paint.setColor(Color.WHITE);
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        // Negative values become 0 here; the library stores them as given, and ValueAnimator
        // rejects a negative duration when play() or pause() starts it.
        this.duration = Math.max(0, duration);
    }

    public void play() {
        if (!playing) {
            playing = true;
            animateTo(1f);
        }
    }

    public void pause() {
        if (playing) {
            playing = false;
            animateTo(0f);
        }
    }

    private void animateTo(float target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(fraction, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        fraction = playing ? 1f : 0f;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        float r = Math.min(w, h) / 2f;
        if (r <= 0) return;
        float cx = w / 2f, cy = h / 2f;
        float stroke = Math.max(2f, r / 12f);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        canvas.drawCircle(cx, cy, r - stroke, paint);

        // The triangle is drawn as two pieces that each turn into a bar as fraction goes 0 -> 1.
        float s = r * 0.45f;
        float gap = s * 0.35f * fraction;
        float tipY = s * (1f - fraction);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // left half: a trapezoid that becomes the left bar
        float left = cx - s * 0.8f;
        float mid = cx + s * 0.2f * (1f - fraction);
        path.moveTo(left, cy - s);
        path.lineTo(mid - gap, cy - Math.max(tipY * (0.8f / 1.8f), s * fraction));
        path.lineTo(mid - gap, cy + Math.max(tipY * (0.8f / 1.8f), s * fraction));
        path.lineTo(left, cy + s);
        path.close();
        // right half: the triangle tip that becomes the right bar
        float right = cx + s * (1f - 0.2f * fraction);
        float rightHalf = s * fraction;
        path.moveTo(mid + gap, cy - Math.max(tipY * (0.8f / 1.8f), s * fraction));
        path.lineTo(right, cy - rightHalf);
        path.lineTo(right, cy + rightHalf);
        path.lineTo(mid + gap, cy + Math.max(tipY * (0.8f / 1.8f), s * fraction));
        path.close();
        canvas.drawPath(path, paint);
    }
}

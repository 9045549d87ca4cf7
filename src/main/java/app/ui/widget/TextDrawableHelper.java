/*
 * Measures and styles text for a host drawable. It keeps a TextPaint and caches the text width and
 * ascent height behind a dirty flag. On a new TextAppearance it updates the paint, copies the
 * host's drawable state into it, and notifies the host. The host is held weakly, so if it has been
 * collected those calls are skipped.
 */
package app.ui.widget;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

import com.google.android.material.resources.TextAppearance;

public final class TextDrawableHelper {

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint textPaint = new TextPaint(1);

    /**
     * Passed as the callback to both TextAppearance update calls.
     */
    public final TextAppearanceCallback produceUpdatedServerUrl = new TextAppearanceCallback(this, 0);

    public float textWidth;

    public float textHeight;

    public boolean textWidthDirty = true;

    public WeakReference delegateReference = new WeakReference(null);

    public TextAppearance textAppearance;

    public TextDrawableHelper(DrawableStateHost delegate) {
        this.delegateReference = new WeakReference(delegate);
    }

    public final float getTextWidth(String text) {
        // While the cache is clean, the cached width is returned whatever text is passed, so a
        // caller that changes the string must set textWidthDirty first.
        if (!this.textWidthDirty) {
            return this.textWidth;
        }
        calculateTextParams(text);
        return this.textWidth;
    }

    public final void calculateTextParams(String text) {
        TextPaint textPaint = this.textPaint;
        this.textWidth = text == null ? 0.0f : textPaint.measureText(text, 0, text.length());
        // Height is the absolute font ascent, and null text gives 0 for both width and height.
        this.textHeight = text != null ? Math.abs(textPaint.getFontMetrics().ascent) : 0.0f;
        this.textWidthDirty = false;
    }

    public final void setTextAppearance(TextAppearance textAppearance, Context context) {
        // Passing the same appearance instance does nothing, while null clears it but still
        // notifies the host.
        if (this.textAppearance != textAppearance) {
            this.textAppearance = textAppearance;
            if (textAppearance != null) {
                TextPaint textPaint = this.textPaint;
                TextAppearanceCallback callback = this.produceUpdatedServerUrl;
                textAppearance.updateMeasureState(context, textPaint, callback);
                DrawableStateHost drawableStateHost = (DrawableStateHost) this.delegateReference.get();
                if (drawableStateHost != null) {
                    // The host's state is copied in before updateDrawState so that the draw update
                    // uses it.
                    textPaint.drawableState = drawableStateHost.getState();
                }
                textAppearance.updateDrawState(context, textPaint, callback);
                this.textWidthDirty = true;
            }
            DrawableStateHost drawableStateHost2 = (DrawableStateHost) this.delegateReference.get();
            if (drawableStateHost2 != null) {
                drawableStateHost2.onTextAppearanceChanged();
                drawableStateHost2.onStateChange(drawableStateHost2.getState());
            }
        }
    }
}

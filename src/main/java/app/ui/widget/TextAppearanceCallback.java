/*
 * Font callback that marks the helper's text width for remeasuring and notifies its host when an
 * asynchronous font load ends, whether it succeeded or failed.
 */
package app.ui.widget;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * The font callback of TextDrawableHelper (missing in the decompiled tree), as in Material's
 * TextDrawableHelper: a retrieved or failed font marks the text size dirty and tells the host.
 * kind is the merged class's tag; TextDrawableHelper passes 0.
 */
public final class TextAppearanceCallback extends TextAppearanceFontCallback {
    public final TextDrawableHelper helper;
    public final int kind;

    public TextAppearanceCallback(TextDrawableHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        // A font resolved synchronously is already applied by the caller.
        if (fontResolvedSynchronously) {
            return;
        }
        changed();
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        changed();
    }

    private void changed() {
        // The flag is set first, so the host's handler, which runs next, sees that the width must
        // be measured again.
        helper.textWidthDirty = true;
        // delegateReference may yield null; then only the dirty flag is set and no one is
        // notified.
        DrawableStateHost host = (DrawableStateHost) helper.delegateReference.get();
        if (host != null) {
            host.onTextAppearanceChanged();
        }
    }
}

/*
 * Paint subclass that can be built with a Porter-Duff transfer mode and anti-aliasing, routes
 * alpha through AlphaUtils.clamp, and ignores text-locale changes.
 */
package paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;


public final class XfermodePaint extends Paint {
    public XfermodePaint() {
        super();
    }

    public XfermodePaint(int flags) {
        super(flags);
    }

    public XfermodePaint(PorterDuff.Mode mode) {
        super(ANTI_ALIAS_FLAG);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public final void setAlpha(int a) {
        // Below Android R the alpha is written into the top byte of the color and RGB is kept;
        // e.g. alpha 0x80 on color 0xFF112233 gives 0x80112233.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) setColor((AlphaUtils.clamp(a) << 24) | (getColor() & 0xffffff));
        else super.setAlpha(AlphaUtils.clamp(a));
    }

    /**
     * Empty override, so any locale list passed in is dropped.
     */
    @Override
    public final void setTextLocales(LocaleList locales) {
    }
}

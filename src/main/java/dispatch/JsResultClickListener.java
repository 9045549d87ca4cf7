/*
 * Routes a dialog button press to one of three static wa_2 handlers, together with the JsResult
 * captured at construction.
 */
package dispatch;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.wa_2;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final JsResult result;

    public JsResultClickListener(JsResult result, int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kind 0 goes to wa_2.a, kind 1 to wa_2.b, and anything else to wa_2.c. The dialog and the
        // pressed button index which are passed through unchanged.
        switch (this.kind) {
            case 0:
                wa_2.a(this.result, dialogInterface, which);
                return;
            case 1:
                wa_2.b(this.result, dialogInterface, which);
                return;
            default:
                wa_2.c(this.result, dialogInterface, which);
                return;
        }
    }
}

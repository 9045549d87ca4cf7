package dispatch;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

// library internals used only by the commented branch below (media3 UI)
/*
import androidx.media3.ui.TrackSelectionDialogBuilder;
import androidx.media3.ui.TrackSelectionView;
*/

import com.inmobi.media.wa_2;

/**
 * Both arguments are untyped. Kinds 0 and 1 need a GeolocationPermissions.Callback and a String;
 * any other kind needs a TrackSelectionDialogBuilder and a TrackSelectionView. A mismatch throws
 * ClassCastException on click.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                wa_2.a((GeolocationPermissions.Callback) this.first, (String) this.second, dialogInterface, which);
                return;
            case 1:
                wa_2.b((GeolocationPermissions.Callback) this.first, (String) this.second, dialogInterface, which);
                return;
            default:
                // library internal: media3's track selection dialog callback; no app code reaches this branch
                /*
                TrackSelectionDialogBuilder.b((TrackSelectionDialogBuilder) this.first, (TrackSelectionView) this.second, dialogInterface, which);
                */
                return;
        }
    }
}

package dispatch;

import android.app.Activity;
import android.view.ViewGroup;

// library internals used only by the commented branches below (media3, Guava, XXPermissions)
/*
import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
*/

// library internal (Guava), used only by the commented branch below
/*
import com.google.common.util.concurrent.d0_2;
*/
import com.inmobi.media.A7;
import com.inmobi.media.r7_2;

// used only by the commented XXPermissions branch below
/*
import draw.history.Pdf417BarcodeWriter;
import helpers.ActivityHelper;
import app.billing.PurchaseHandler;
*/
import store.StoreManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds three untyped arguments whose types are fixed by kind. A mismatch fails with
 * ClassCastException only when run executes, not at construction.
 */
public final class MultiRunnable implements Runnable {
    public final Object target;
    public final int code;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public MultiRunnable(Object target, int code, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                A7.a((A7) this.target, this.code, (ViewGroup) this.first, (ViewGroup) this.second, (r7_2) this.third);
                return;
            case 1:
                // library internal: media3's offline licence download; no app code reaches this branch
                /*
                OfflineLicenseHelper.d((OfflineLicenseHelper) this.target, this.code, (byte[]) this.first, (d0_2) this.second, (Format) this.third);
                */
                return;
            // Kind 2 and any other unlisted kind: first must be an Activity, second an ArrayList
            // and third a List.
            default:
                // library internal: XXPermissions' permission request (its stand-in in stubs/ requests permissions itself); no app code reaches this branch
                /*
                StoreManager storeManager = (StoreManager) this.target;
                // Throws NullPointerException here if target is null, before any handler is built.
                storeManager.getClass();
                Pdf417BarcodeWriter pdf417BarcodeWriter = new Pdf417BarcodeWriter(27);
                List list = (List) this.third;
                ArrayList arrayList = (ArrayList) this.second;
                PurchaseHandler purchaseHandler = new PurchaseHandler(storeManager, list, this.code, arrayList);
                ActivityHelper.start((Activity) this.first, arrayList, pdf417BarcodeWriter, purchaseHandler);
                */
                return;
        }
    }

    /**
     * This constructor always sets kind 2 and places the arguments exactly where the default
     * branch reads them.
     */
    public MultiRunnable(StoreManager storeManager, Activity activity, ArrayList arrayList, List list, int code) {
        this.kind = 2;
        this.target = storeManager;
        this.first = activity;
        this.second = arrayList;
        this.third = list;
        this.code = code;
    }
}

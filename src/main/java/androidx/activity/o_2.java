package androidx.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/* import used only by the unreachable inlined SDK member below
import com.inmobi.media.Z5;
*/

/**
 * These methods use API 33 typed signatures, so callers must check the SDK level first.
 */
public abstract class o_2 {
    /* inlined library internals (InMobi telemetry intent extra); unreachable here, no app file calls it
    public static Object A(Intent intent) {
        // The typed lookup returns null when the extra is absent.
        return intent.getParcelableExtra("lpTelemetryControlInfo", Z5.class);
    }
    */

    public static PackageManager.ApplicationInfoFlags d() {
        // Raw flag values are wrapped in the typed flag classes that the API 33 PackageManager
        // overloads require.
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static PackageManager.ComponentInfoFlags e() {
        return PackageManager.ComponentInfoFlags.of(0L);
    }

    public static PackageManager.PackageInfoFlags f() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static PackageManager.ResolveInfoFlags g() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static ProviderInfo h(PackageManager packageManager, PackageManager.ComponentInfoFlags info_flags) {
        // Returns null when no provider is registered under that authority.
        ProviderInfo providerInfo = packageManager.resolveContentProvider("com.huawei.appmarket.commondata", info_flags);
        return providerInfo;
    }

    public static OnBackInvokedCallback k(Object obj) {
        // This is an unchecked cast, so any other object throws ClassCastException.
        return (OnBackInvokedCallback) obj;
    }

    public static Object q(Intent intent) {
        return intent.getParcelableExtra("sub_intent_key", Intent.class);
    }

    public static Object r(Bundle bundle) {
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }

    public static void x(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, onBackInvokedCallback);
    }

    /* inlined library internals (androidx.activity back callback registration); unreachable here, no app file calls it
    public static void y(OnBackInvokedDispatcher onBackInvokedDispatcher, y_2 callback) {
        // Priority 1000000 is above the 0 used in x, so this callback is offered back events
        // first.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
    */

    public static PackageManager.ResolveInfoFlags z() {
        return PackageManager.ResolveInfoFlags.of(65536L);
    }
}

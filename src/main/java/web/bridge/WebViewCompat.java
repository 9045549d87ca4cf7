package web.bridge;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebMessageListenerAdapter;
import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

import org.json.JSONException;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * Helper for {@link WebView} message listener APIs.
 */
public abstract class WebViewCompat {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * @param view               The WebView instance that will receive the message event.
     * @param jsObjectName       The injected JavaScript object name that will be used in JavaScript to
     *                           send message to the app.
     * @param allowedOriginRules A set of the allowed origin rules.
     * @param jsListener         {@link WebMessageCallback}
     */
    public static void addWebMessageListener2(
            WebView view,
            String jsObjectName,
            Set<String> allowedOriginRules,
            WebMessageCallback jsListener) {
        // Fails before wrapping the WebView, so no provider is created when the feature is
        // unavailable.
        if (!WebViewFeatureInternal.WEB_MESSAGE_LISTENER.isSupported()) {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
        WebViewProviderAdapter adapter = wrapWebView(view);
        // Origin rules are copied into an array; set iteration order decides their order.
        String[] allowedOrigins = allowedOriginRules.toArray(new String[0]);
        // The callback is wrapped first and then handed to the boundary interface as an invocation handler.
        androidx.webkit.WebViewCompat.WebMessageListener frameworkListener = (webView, message, sourceOrigin, isMainFrame, replyProxy) -> {
            try {
                jsListener.onPostMessage(webView, new WebMessagePayload(message.getData(), null), sourceOrigin, isMainFrame, replyProxy);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        };

        // WebViewProviderAdapter wraps it in a WebMessageListenerAdapter and an invocation handler.
        adapter.addWebMessageListener(jsObjectName, allowedOrigins, frameworkListener);
    }


    /**
     * Each call asks the factory for a fresh boundary object and wraps it in a new adapter;
     * nothing is cached.
     */
    public static WebViewProviderAdapter wrapWebView(WebView view) {
        WebViewProviderBoundaryInterface boundary = WebViewGlueCommunicator.getFactory().createWebView(view);
        WebViewProviderAdapter adapter = new WebViewProviderAdapter(boundary);
        return adapter;
    }

    /**
     * Same feature check as adding, so removal also throws UnsupportedOperationException where
     * listeners are unsupported.
     */
    public static void removeWebMessageListener2(WebView view,
                                                 String jsObjectName) {
        if (!WebViewFeatureInternal.WEB_MESSAGE_LISTENER.isSupported()) {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
        WebViewProviderAdapter adapter = wrapWebView(view);
        adapter.removeWebMessageListener(jsObjectName);
    }

    /**
     * Reads the loaded WebView package through reflection on android.webkit.WebViewFactory; lookup
     * and invocation failures reach the caller as checked exceptions.
     */
    public static PackageInfo getWebViewPackageInfo() throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> webViewFactoryClass = Class.forName("android.webkit.WebViewFactory");
        Method method = webViewFactoryClass.getMethod("getLoadedPackageInfo");
        // Receiver is null because getLoadedPackageInfo is static.
        return (PackageInfo) method.invoke(null);
    }

    static {
        Uri.parse("*");
        Uri.parse("");
    }
}

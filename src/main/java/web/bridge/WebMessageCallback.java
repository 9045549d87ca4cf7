package web.bridge;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;

import org.json.JSONException;

/**
 * An interface that will be called when the string is received from the JavaScript side.
 * Set this callback using
 * {@link WebViewCompat#addWebMessageListener2(WebView, String, Set, WebMessageCallback)}.
 */
public interface WebMessageCallback {
    /**
     * @param view             The WebView object that triggered the message post
     * @param message          {@link WebMessagePayload}
     * @param sourceOrigin     The origin of the message sender
     * @param isMainFrame True if main frame sends the message
     * @param replyProxy      A {@link JavaScriptReplyProxy} to send messages back to JavaScript engine
     */
    void onPostMessage(WebView view,
                       WebMessagePayload message,
                       Uri sourceOrigin,
                       boolean isMainFrame,
                       JavaScriptReplyProxy replyProxy)
            throws JSONException;
}

/*
 * Routes a WebView request URI through the entries in list order and returns the first non-null
 * handler response, or null if no handler answers. An entry matches when the scheme is https (http
 * is allowed only with allowHttp), the authority equals its domain exactly, and the path starts
 * with its prefix. The handler receives the path with the prefix removed.
 */
package web.bridge;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import java.util.ArrayList;
import java.util.List;

public final class PathHandlerRouter {
    public final List<PathHandlerEntry> handlers;
    /**
     * Keeps the caller's list itself, so later changes to that list change the routing.
     */
    public PathHandlerRouter(ArrayList<PathHandlerEntry> handlers) {
        this.handlers = handlers;
    }

    public WebResourceResponse interceptRequest(Uri uri) {
        // Гарантируем порядок проверки: URI проверяется
        // по очереди с начала списка.
        for (PathHandlerEntry item : handlers) {
            androidx.webkit.WebViewAssetLoader.PathHandler handler = null;
            boolean isHttp = uri.getScheme().equals("http");
            // The first clause already rules out http unless allowHttp is set. With that flag
            // false, only https requests reach the domain and prefix checks.
            if ((!isHttp || item.allowHttp)
                    && (uri.getScheme().equals("http") || uri.getScheme().equals("https"))
                    && uri.getAuthority().equals(item.domain)
                    && uri.getPath().startsWith(item.pathPrefix)) {
                handler = item.handler;
            }
            if (handler != null) {
                WebResourceResponse response =
                        handler.handle(handlerPath(uri, item));
                // A null response lets later entries try the same URI.
                if (response != null) {
                    return response;
                }
            }
        }
        return null;
    }

    private String handlerPath(Uri uri, PathHandlerEntry item) {
        // Strips the first match of the prefix. For example, the path /assets/img/a.png with
        // prefix /assets/ becomes img/a.png.
        return uri.getPath().replaceFirst(item.pathPrefix, "");
    }
}

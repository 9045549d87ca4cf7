// Stand-in for AndroidVideoCache (com.danikula:videocache, not on Maven Central): videos are cached whole in the background and later played from a file:// url; no local proxy server runs.
package com.danikula.videocache;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class ProxyCacheUtils {
    private ProxyCacheUtils() {}

    /** Decodes a url that was percent-encoded into a proxy request path. */
    public static String decode(String url) {
        try {
            return URLDecoder.decode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}

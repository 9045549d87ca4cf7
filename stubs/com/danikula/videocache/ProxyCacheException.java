// Stand-in for AndroidVideoCache (com.danikula:videocache, not on Maven Central): videos are cached whole in the background and later played from a file:// url; no local proxy server runs.
package com.danikula.videocache;

public class ProxyCacheException extends Exception {
    public ProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}

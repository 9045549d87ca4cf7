// Stand-in for AndroidVideoCache (com.danikula:videocache, not on Maven Central): videos are cached whole in the background and later played from a file:// url; no local proxy server runs.
package com.danikula.videocache;

import android.webkit.MimeTypeMap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Answers requests for one url: from the cached copy when there is one (Range supported), otherwise
 * with a redirect to the origin while the copy is fetched in the background.
 */
public final class HttpProxyCacheServerClients {
    private final HttpProxyCacheServer server;
    private final String url;

    HttpProxyCacheServerClients(HttpProxyCacheServer server, String url) {
        this.server = server;
        this.url = url;
    }

    public void processRequest(GetRequest request, Socket socket) throws IOException {
        server.connectionOpened();
        try {
            OutputStream out = new BufferedOutputStream(socket.getOutputStream());
            File cached = server.cachedFile(url);
            // Without a cached copy this stub answers with a redirect to the origin and starts a
            // background fill, whereas AndroidVideoCache streams the source through its proxy to
            // the player while it writes the cache.
            if (cached == null) {
                server.fill(url);
                out.write(("HTTP/1.1 302 Found\r\nLocation: " + url + "\r\nContent-Length: 0\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8));
                out.flush();
                return;
            }
            long length = cached.length();
            long offset = request.partial ? Math.min(request.rangeOffset, length) : 0;
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(url));
            StringBuilder head = new StringBuilder()
                    .append(request.partial ? "HTTP/1.1 206 PARTIAL CONTENT\r\n" : "HTTP/1.1 200 OK\r\n")
                    .append("Accept-Ranges: bytes\r\n")
                    .append("Content-Length: ").append(length - offset).append("\r\n")
                    .append("Content-Type: ").append(mime != null ? mime : "application/octet-stream").append("\r\n");
            if (request.partial) {
                head.append("Content-Range: bytes ").append(offset).append('-').append(length - 1)
                        .append('/').append(length).append("\r\n");
            }
            out.write(head.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
            try (RandomAccessFile file = new RandomAccessFile(cached, "r")) {
                file.seek(offset);
                byte[] buffer = new byte[8192];
                int read;
                while ((read = file.read(buffer)) != -1) out.write(buffer, 0, read);
            }
            out.flush();
        } finally {
            server.connectionClosed();
        }
    }
}

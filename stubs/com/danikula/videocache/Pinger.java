// Stand-in for AndroidVideoCache (com.danikula:videocache, not on Maven Central): videos are cached whole in the background and later played from a file:// url; no local proxy server runs.
package com.danikula.videocache;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/** Answers the "ping" request that checks a proxy is alive. */
public class Pinger {
    public static void respondToPing(Socket socket) throws IOException {
        OutputStream out = socket.getOutputStream();
        out.write("HTTP/1.1 200 OK\n\n".getBytes(StandardCharsets.UTF_8));
        out.write("ping ok".getBytes(StandardCharsets.UTF_8));
        out.flush();
    }
}

// Stand-in for AndroidVideoCache (com.danikula:videocache, not on Maven Central): videos are cached whole in the background and later played from a file:// url; no local proxy server runs.
package com.danikula.videocache;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** An HTTP GET read from a socket: the requested path (without the leading slash) and its Range start. */
public final class GetRequest {
    private static final Pattern URL = Pattern.compile("GET /(.*) HTTP");
    private static final Pattern RANGE = Pattern.compile("[Rr]ange:[ ]?bytes=(\\d*)-");

    public final String uri;
    public final long rangeOffset;
    public final boolean partial;

    private GetRequest(String uri, long rangeOffset, boolean partial) {
        this.uri = uri;
        this.rangeOffset = rangeOffset;
        this.partial = partial;
    }

    /** Reads the request line and headers, up to the blank line. */
    public static GetRequest read(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        StringBuilder head = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null && !line.isEmpty()) {
            head.append(line).append('\n');
        }
        Matcher url = URL.matcher(head);
        if (!url.find()) throw new IllegalArgumentException("Invalid request `" + head + "`: url not found!");
        Matcher range = RANGE.matcher(head);
        long offset = -1;
        if (range.find() && !range.group(1).isEmpty()) offset = Long.parseLong(range.group(1));
        return new GetRequest(url.group(1), Math.max(0, offset), offset >= 0);
    }
}

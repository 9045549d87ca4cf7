// Stand-in for AndroidVideoCache (com.danikula:videocache, not on Maven Central): videos are cached whole in the background and later played from a file:// url; no local proxy server runs.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Video cache. getProxyUrl gives a file:// url once a video is cached whole; until then it gives the
 * original url (the player streams from the network) and fetches a copy in the background, so that
 * video is downloaded twice the first time. The cache keeps at most 512 MB, least recently used
 * first out.
 */
public class HttpProxyCacheServer {
    private static final long MAX_CACHE_BYTES = 512L * 1024 * 1024;

    public final Pinger pinger = new Pinger();
    /** Always null: this stand-in accepts no socket connections. */
    public ServerSocket serverSocket;
    public final ExecutorService executor = Executors.newFixedThreadPool(2);

    private final File cacheDir;
    private final Set<String> fetching = Collections.synchronizedSet(new HashSet<>());
    private final AtomicInteger openConnections = new AtomicInteger();

    public HttpProxyCacheServer(Context context) {
        File base = context.getExternalCacheDir();
        cacheDir = new File(base != null ? base : context.getCacheDir(), "video-cache");
    }

    public String getProxyUrl(String url) {
        File cached = cachedFile(url);
        if (cached != null) return Uri.fromFile(cached).toString();
        fill(url);
        return url;
    }

    public HttpProxyCacheServerClients clientsFor(String url) {
        return new HttpProxyCacheServerClients(this, url);
    }

    public int openConnectionCount() {
        return openConnections.get();
    }

    public static void closeSocket(Socket socket) {
        try {
            if (!socket.isClosed()) socket.close();
        } catch (IOException ignored) {
            // Already broken.
        }
    }

    void connectionOpened() {
        openConnections.incrementAndGet();
    }

    void connectionClosed() {
        openConnections.decrementAndGet();
    }

    /** The complete cached copy (its use time refreshed), or null. */
    File cachedFile(String url) {
        File file = fileFor(url);
        if (!file.isFile()) return null;
        file.setLastModified(System.currentTimeMillis());
        return file;
    }

    /** Starts a background copy of an http(s) url unless one is already running. */
    void fill(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) return;
        if (!fetching.add(url)) return;
        executor.execute(() -> {
            try {
                download(url);
                trim();
            } catch (IOException e) {
                // No copy this time; the next getProxyUrl tries again.
            } finally {
                fetching.remove(url);
            }
        });
    }

    private void download(String url) throws IOException {
        File target = fileFor(url);
        File part = new File(cacheDir, target.getName() + ".download");
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) throw new IOException("no cache dir " + cacheDir);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
            if (connection.getResponseCode() / 100 != 2) throw new IOException("HTTP " + connection.getResponseCode());
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
        } catch (IOException e) {
            part.delete();
            throw e;
        } finally {
            connection.disconnect();
        }
        if (!part.renameTo(target)) {
            part.delete();
            throw new IOException("cannot store " + target);
        }
    }

    private void trim() {
        File[] files = cacheDir.listFiles();
        if (files == null) return;
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        long total = 0;
        for (File f : files) total += f.length();
        for (File f : files) {
            if (total <= MAX_CACHE_BYTES) break;
            if (f.getName().endsWith(".download")) continue;
            long size = f.length();
            if (f.delete()) total -= size;
        }
    }

    private File fileFor(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String name = md5(url) + (extension == null || extension.isEmpty() ? "" : "." + extension);
        return new File(cacheDir, name);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

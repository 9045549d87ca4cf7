// Stand-in for the app's server (com.facechat.deepswap): the AES used for every response `data`
// field, matching analytics.AppHelper on the client once its blanked key material is filled from
// settings.json: key = hex(MessageDigest(aes_digest).digest(aes_seed.toString())).substring(0, 16),
// AES/CBC/PKCS5Padding, IV = the key bytes, Base64 without line breaks (Android's NO_WRAP).
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class StubCrypto {
    private final SecretKeySpec key;
    private final IvParameterSpec iv;

    public StubCrypto(long seed, String digest) {
        try {
            String k = hex(MessageDigest.getInstance(digest).digest(Long.toString(seed).getBytes(StandardCharsets.UTF_8)))
                    .substring(0, 16);
            key = new SecretKeySpec(k.getBytes(StandardCharsets.UTF_8), "AES");
            iv = new IvParameterSpec(key.getEncoded());
        } catch (Exception e) {
            throw new IllegalArgumentException("bad aes_seed/aes_digest: " + e, e);
        }
    }

    /** The 16-character key text; its UTF-8 bytes are both the AES key and the IV. */
    public String keyText() {
        return new String(key.getEncoded(), StandardCharsets.UTF_8);
    }

    public String encrypt(String plain) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, key, iv);
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Null when the text is not Base64 of something this key encrypted. */
    public String decrypt(String b64) {
        if (b64 == null || b64.isBlank()) return null;
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, key, iv);
            return new String(c.doFinal(Base64.getDecoder().decode(b64.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) sb.append("0123456789abcdef".charAt((b >> 4) & 15)).append("0123456789abcdef".charAt(b & 15));
        return sb.toString();
    }
}

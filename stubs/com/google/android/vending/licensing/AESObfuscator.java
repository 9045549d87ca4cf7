// Stand-in for the Play Licensing library (LVL, not on Maven Central): its licensing server always answers NOT_LICENSED; there is no way to pass the check.
package com.google.android.vending.licensing;

import com.google.android.vending.licensing.util.Base64;
import com.google.android.vending.licensing.util.Base64DecoderException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * Hides stored licence values with AES. The caller sets up both ciphers (same key, IV below); each
 * value is stored with its key as a prefix, so a value moved to another key does not read back.
 */
public class AESObfuscator {
    public static final byte[] IV = {
            0x31, 0x07, 0x5c, 0x22, 0x4e, 0x19, 0x6a, 0x0d, 0x72, 0x15, 0x3b, 0x48, 0x27, 0x60, 0x0a, 0x55
    };

    /**
     * The caller must set these before any call; the library builds its own ciphers from a salt,
     * the package and a device ID.
     */
    public Cipher encryptor;
    public Cipher decryptor;

    public String obfuscate(String original, String key) {
        if (original == null) return null;
        try {
            byte[] plain = (key + original).getBytes(StandardCharsets.UTF_8);
            return Base64.encode(encryptor.doFinal(plain));
        } catch (GeneralSecurityException e) {
            throw new RuntimeException("Invalid environment", e);
        }
    }

    /** Returns null when the value cannot be read back for this key. */
    public String unObfuscate(String obfuscated, String key) {
        if (obfuscated == null) return null;
        try {
            String plain = new String(decryptor.doFinal(Base64.decode(obfuscated)), StandardCharsets.UTF_8);
            return plain.startsWith(key) ? plain.substring(key.length()) : null;
        } catch (GeneralSecurityException | Base64DecoderException e) {
            // This returns null, where the library's version throws ValidationException.
            return null;
        }
    }
}

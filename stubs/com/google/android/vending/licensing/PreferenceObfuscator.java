// Stand-in for the Play Licensing library (LVL, not on Maven Central): its licensing server always answers NOT_LICENSED; there is no way to pass the check.
package com.google.android.vending.licensing;

import android.content.SharedPreferences;

/** SharedPreferences whose values are stored obfuscated. */
public class PreferenceObfuscator {
    private final SharedPreferences preferences;
    private final AESObfuscator obfuscator;
    private SharedPreferences.Editor editor;

    public PreferenceObfuscator(SharedPreferences preferences, AESObfuscator obfuscator) {
        this.preferences = preferences;
        this.obfuscator = obfuscator;
    }

    /** The stored value, or defValue when it is missing or does not read back. */
    public String getString(String key, String defValue) {
        String stored = preferences.getString(key, null);
        if (stored == null) return defValue;
        String value = obfuscator.unObfuscate(stored, key);
        return value == null ? defValue : value;
    }

    public void putString(String key, String value) {
        if (editor == null) editor = preferences.edit();
        editor.putString(key, obfuscator.obfuscate(value, key));
    }

    public void commit() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }
}

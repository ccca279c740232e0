/*
 * Stores string values in a private SharedPreferences file. Each value is UTF-8 encoded, XORed
 * with a fixed key and Base64-encoded without line wraps, and reads reverse these steps. put only
 * stages changes in a single shared editor, and nothing is saved until commit is called. Null or
 * empty strings pass through encrypt and decrypt unchanged, and put refuses them.
 */
package com.telranix.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;

@SuppressLint({"CommitPrefEdits"})
class PersistentStorage {
    // XOR key applied to stored values.
    private static final byte[] keyBytes = new byte[]{0, 0, 0, 0, 0, 0, 0};
    private final SharedPreferences sharedPreferences;
    // The editor is created once and reused, so every put accumulates in it until commit. It stays
    // null if the preferences object is null.
    private SharedPreferences.Editor editor;

    public PersistentStorage(Context context) {
        this.sharedPreferences = context.getSharedPreferences("l7oR3iviT0m3", Context.MODE_PRIVATE);
        if(this.sharedPreferences != null) {
            this.editor = this.sharedPreferences.edit();
        }

    }

    // XORs each byte with the key, read from its end.
    private void xor(byte[] input, byte[] output) {
        for(int i = 0; i < input.length; ++i) {
            // The key index runs from the end of the key. With a 7-byte key, i=0 uses keyBytes[6],
            // i=1 uses [5], and i=7 wraps back to [6]. Because XOR undoes itself, the same method
            // serves both encrypt and decrypt.
            output[i] = (byte)(input[i] ^ keyBytes[keyBytes.length - i % keyBytes.length - 1]);
        }

    }

    public boolean canPersist() {
        return true;
    }

    public boolean commit() {
        // Returns false when no editor exists. Otherwise it returns the result of
        // SharedPreferences.Editor.commit.
        return this.canPersist() && this.editor != null?this.editor.commit():false;
    }

    public String decrypt(String value) {
        if(value != null && !TextUtils.isEmpty(value)) {
            String decryptedValue = null;

            byte[] tmp;
            try {
                // Same flag as encrypt. Invalid Base64 yields null.
                tmp = Base64.decode(value, Base64.NO_WRAP);
            } catch (IllegalArgumentException e) {
                return decryptedValue;
            }

            // XOR keeps the length, so the output buffer matches the decoded input byte for byte.
            byte[] decrypted = new byte[tmp.length];
            this.xor(tmp, decrypted);

            try {
                decryptedValue = new String(decrypted, "UTF-8");
                return decryptedValue;
            } catch (UnsupportedEncodingException e) {
                // If UTF-8 were unsupported, decryptedValue is still null here, so null is
                // returned.
                return decryptedValue;
            }
        } else {
            return value;
        }
    }

    public String encrypt(String value) {
        if(value != null && !TextUtils.isEmpty(value)) {
            byte[] tmp;
            try {
                tmp = value.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                return null;
            }

            byte[] encrypted = new byte[tmp.length];
            this.xor(tmp, encrypted);
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } else {
            return value;
        }
    }

    public String get(String key) {
        // A missing key makes getString return null, which decrypt passes through as null.
        return this.sharedPreferences != null?this.decrypt(this.sharedPreferences.getString(key, null)):null;
    }

    public boolean put(String key, String value) {
        if(this.editor != null && key != null && key.length() != 0 && value != null && value.length() != 0) {
            String encryptedValue = this.encrypt(value);
            // encrypt returns null only when UTF-8 encoding fails. Such values are not stored, and
            // put reports false.
            if(encryptedValue != null && encryptedValue.length() > 0) {
                this.editor.putString(key, encryptedValue);
                return true;
            }
        }

        return false;
    }
}

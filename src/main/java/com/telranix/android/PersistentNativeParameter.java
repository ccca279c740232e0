/*
 * Base for parameters that cache their values in PersistentStorage. Reads and writes are both
 * gated by canPersist. A successful write sets needsCommit, which lets the owner decide whether
 * storage has to be committed after collection.
 */
package com.telranix.android;

import android.content.Context;
import android.content.pm.PackageManager;

abstract class PersistentNativeParameter implements NativeParameter {
    protected final Context context;
    protected final PersistentStorage storage;
    /**
     * Once a write succeeds this becomes true, and nothing in this class resets it.
     */
    private boolean needsCommit;

    public PersistentNativeParameter(Context context, PersistentStorage persistentStorage) {
        this.context = context;
        this.storage = persistentStorage;
    }

    public boolean needsCommit() {
        return this.needsCommit;
    }

    public String readFromStorage(String key) {
        return this.storage.canPersist()?this.storage.get(key):null;
    }

    public boolean readPhonePermissionGranted() {
        return this.context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * put rejects null or empty keys and values, and needsCommit is left unchanged in that case.
     */
    public void writeToStorage(String key, String value) {
        if(this.storage.canPersist() && this.storage.put(key, value)) {
            this.needsCommit = true;
        }

    }
}

/*
 * Base for entry-set views. The Set contains and remove methods accept any object, keep only
 * Map.Entry values and pass them to containsEntryImpl or removeEntryImpl, which subclasses supply.
 */
package app.map;

import java.util.Map;

public abstract class EntrySetBase extends kotlin.collections.f_2 {
    public abstract boolean containsEntryImpl(Map.Entry entry);

    public abstract boolean removeEntryImpl(Map.Entry entry);

    public final boolean containsEntry(Map.Entry entry) {
        if (!(entry instanceof Object)) {
            entry = null;
        }
        // The instanceof test is false for null, so a null entry yields false without reaching the
        // subclass hook.
        return entry instanceof Map.Entry && containsEntryImpl(entry);
    }

    public final boolean removeEntry(Map.Entry entry) {
        if (!(entry instanceof Object)) {
            entry = null;
        }
        return entry instanceof Map.Entry && removeEntryImpl(entry);
    }

    @Override // java.util.Set
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            return containsEntry((Map.Entry) obj);
        }
        return false;
    }

    @Override // java.util.Set
    public final boolean remove(Object obj) {
        if (obj instanceof Map.Entry) {
            return removeEntry((Map.Entry) obj);
        }
        return false;
    }
}

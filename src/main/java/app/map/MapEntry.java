/*
 * Map entry handed out by EntryIterator whose value can be changed through setValue and is written
 * back to the builder via putEntry.
 */
package app.map;

import app.markers.MappedMarker;

import java.util.Map;

public final class MapEntry extends KeyValueEntry implements Map.Entry, MappedMarker {
    /**
     * Kept here so getValue reports the latest value after setValue rather than the one given at
     * construction.
     */
    public Object value;
    public final EntryIterator map;

    public MapEntry(EntryIterator entryIterator, Object key, Object value) {
        super(key, value);
        this.map = entryIterator;
        this.value = value;
    }

    public void setValueRaw(Object newValue) {
        this.value = newValue;
    }

    @Override // java.util.Map.Entry
    public Object getValue() {
        return this.value;
    }

    /** Stores the new value locally and writes it through to the backing map. */
    @Override // java.util.Map.Entry
    public Object setValue(Object newValue) {
        Object value = getValue();
        setValueRaw(newValue);
        this.map.putEntry(getKey(), newValue);
        return value;
    }
}

/*
 * Iterates a map builder's entries as writable MapEntry objects. Traversal is handed to a
 * BuilderPathIterator over eight MutableEntryStep levels, and each entry's setValue comes back
 * through putEntry to update the builder.
 */
package app.map;

import app.markers.MappedMarker;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator, MappedMarker {
    public final BuilderPathIterator builder;

    public EntryIterator(MapBuilder mapBuilder) {
        // During construction the steps only store this reference. putEntry reaches builder only
        // after it has been assigned.
        NodeStep[] steps = new NodeStep[8];
        for (int i = 0; i < 8; i++) {
            steps[i] = new MutableEntryStep(this);
        }
        this.builder = new BuilderPathIterator(mapBuilder, steps);
    }

    @Override // java.util.Iterator
    public Map.Entry next() {
        return (Map.Entry) this.builder.next();
    }

    public final void putEntry(Object key, Object value) {
        this.builder.setValue(key, value);
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.builder.hasNext();
    }

    @Override // java.util.Iterator
    public void remove() {
        this.builder.remove();
    }
}

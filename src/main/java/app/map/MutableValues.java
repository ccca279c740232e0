/*
 * Values view over a MapBuilder. Size, membership through containsValue, clearing and iteration go
 * to the builder, and add always throws UnsupportedOperationException.
 */
package app.map;

import app.markers.MutableCollectionMarker;

import java.util.Collection;
import java.util.Iterator;

public final class MutableValues extends kotlin.collections.c_2 implements Collection, MutableCollectionMarker {
    public final MapBuilder map;

    public MutableValues(MapBuilder mapBuilder) {
        this.map = mapBuilder;
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the builder's entry count. Each entry contributes one value, so equal values held by
     * different keys are counted separately.
     */
    @Override
    public int c() {
        return map.size();
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return map.containsValue(obj);
    }

    @Override
    public Iterator iterator() {
        return new BuilderValuesIterator(this.map);
    }
}

/*
 * Key set view over a MapBuilder. Size, membership, clearing and removal go straight to the
 * builder, iteration uses a BuilderKeysIterator over it, and add always throws.
 */
package app.map;

import app.markers.MutableSetMarker;

import java.util.Iterator;
import java.util.Set;

public final class MutableKeySet extends kotlin.collections.f_2 implements Set, MutableSetMarker {
    public final MapBuilder map;

    public MutableKeySet(MapBuilder mapBuilder) {
        this.map = mapBuilder;
    }

    @Override // java.util.Set
    public boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Set
    public void clear() {
        map.clear();
    }

    @Override // java.util.Set
    public boolean contains(Object obj) {
        return map.containsKey(obj);
    }

    @Override
    public int getSize() {
        return map.size();
    }

    @Override
    public Iterator iterator() {
        return new BuilderKeysIterator(this.map);
    }

    @Override // java.util.Set
    public boolean remove(Object obj) {
        // Checking containsKey first makes the result true only when a key was present, whatever
        // map.remove returns. An absent key leaves the map untouched.
        if (map.containsKey(obj)) {
            this.map.remove(obj);
            return true;
        }
        return false;
    }
}

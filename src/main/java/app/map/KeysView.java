/*
 * Read-only key set over a TrieMap. Membership and size come from the map, and iteration starts a
 * KeysIterator at the map's current root node.
 */
package app.map;

import immutable.collections.ImmutableSet;

import java.util.Iterator;

public final class KeysView extends kotlin.collections.g_2 implements ImmutableSet {
    public final TrieMap map;

    public KeysView(TrieMap trieMap) {
        this.map = trieMap;
    }

    @Override
    public boolean contains(Object element) {
        return map.containsKey(element);
    }

    @Override
    public int getSize() {
        return map.size();
    }

    @Override
    public Iterator iterator() {
        return new KeysIterator(map.getNode());
    }
}

/*
 * Read-only values view over a TrieMap. contains searches the values through containsValue, size
 * is the map's entry count, and iteration starts a ValuesIterator at the current root node.
 */
package app.map;

import immutable.collections.ImmutableCollection;

import java.util.Iterator;

import kotlin.collections.AbstractCollection;

public final class ValuesView extends AbstractCollection implements ImmutableCollection {
    public final TrieMap map;

    public ValuesView(TrieMap trieMap) {
        this.map = trieMap;
    }

    @Override
    public boolean contains(Object element) {
        return map.containsValue(element);
    }

    @Override
    public int getSize() {
        return map.size();
    }

    @Override
    public Iterator iterator() {
        return new ValuesIterator(map.getNode());
    }
}

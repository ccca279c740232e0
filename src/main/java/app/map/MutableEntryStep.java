/*
 * Like ImmutableEntryStep it reads a key and the value after it, but wraps them in a MapEntry
 * bound to the owning EntryIterator so setValue reaches the builder.
 */
package app.map;

import app.util.Assertions;

import java.util.Map;

public final class MutableEntryStep extends NodeStep {
    public final EntryIterator map;

    public MutableEntryStep(EntryIterator entryIterator) {
        this.map = entryIterator;
    }

    @Override
    public Map.Entry next() {
        Assertions.assertTrue(hasNextKey());
        setIndex(getIndex() + 2);
        return new MapEntry(this.map, getBuffer()[getIndex() - 2], getBuffer()[getIndex() - 1]);
    }
}

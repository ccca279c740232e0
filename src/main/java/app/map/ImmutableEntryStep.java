/*
 * Steps through a node buffer of alternating keys and values and returns each pair as a new
 * KeyValueEntry.
 */
package app.map;

import app.util.Assertions;

import java.util.Map;

public final class ImmutableEntryStep extends NodeStep {
    @Override
    public Map.Entry next() {
        Assertions.assertTrue(hasNextKey());
        setIndex(getIndex() + 2);
        return new KeyValueEntry(getBuffer()[getIndex() - 2], getBuffer()[getIndex() - 1]);
    }
}

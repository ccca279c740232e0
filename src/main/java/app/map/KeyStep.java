/*
 * Returns only the key of each key-value pair and moves the index past both slots.
 */
package app.map;

import app.util.Assertions;

public final class KeyStep extends NodeStep {
    @Override
    public Object next() {
        Assertions.assertTrue(hasNextKey());
        setIndex(getIndex() + 2);
        return getBuffer()[getIndex() - 2];
    }
}

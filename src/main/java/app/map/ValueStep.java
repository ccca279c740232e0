/*
 * Returns only the value of each pair, which sits in the slot right after its key.
 */
package app.map;

import app.util.Assertions;

public final class ValueStep extends NodeStep {
    @Override
    public Object next() {
        Assertions.assertTrue(hasNextKey());
        setIndex(getIndex() + 2);
        return getBuffer()[getIndex() - 1];
    }
}

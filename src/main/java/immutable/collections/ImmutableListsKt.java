/*
 * Factories that return empty persistent collections; the set comes from OrderedPersistentSet's
 * empty instance.
 */
package immutable.collections;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.j_2;

import immutable.sets.OrderedPersistentSet;

public abstract class ImmutableListsKt {
    public static final PersistentList emptyPersistentList() {
        return j_2.b();
    }

    public static final PersistentSet emptyPersistentSet() {
        return OrderedPersistentSet.companion.empty();
    }
}

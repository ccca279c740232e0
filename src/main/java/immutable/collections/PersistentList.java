/*
 * Declares a persistent list whose update operations all return a PersistentList. Its builder is a
 * mutable List that build() turns back into a PersistentList.
 */
package immutable.collections;

import markers.MutableCollectionMarker;
import markers.MutableListMarker;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public interface PersistentList extends ImmutableList, ImmutableCollection {

    public interface PersistentListBuilder extends List, Collection, MutableListMarker, MutableCollectionMarker {
        PersistentList build();
    }

    PersistentListBuilder builder();

    PersistentList addAllItems(Collection elements);

    /**
     * Takes a one-argument Kotlin function as the predicate that selects elements for removal.
     */
    PersistentList removeAllMatching(Function1 predicate);

    PersistentList removeAt(int index);

    PersistentList removeItem(Object element);

    PersistentList addItem(Object element);

    PersistentList addItemAt(int index, Object element);

    PersistentList setItemAt(int index, Object element);

    PersistentList removeAllItems(Collection elements);
}

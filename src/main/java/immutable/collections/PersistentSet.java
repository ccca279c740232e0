/*
 * Persistent set whose add and remove operations are declared to return a PersistentSet.
 */
package immutable.collections;

public interface PersistentSet extends ImmutableSet, ImmutableCollection {
    PersistentSet addItem(Object element);

    PersistentSet removeItem(Object element);
}

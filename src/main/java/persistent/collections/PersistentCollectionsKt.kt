/*
 * Builds persistent lists and sets and converts any Iterable into them. The receiver is returned
 * as it is when it already has the target type, and a pending builder is built. Otherwise every
 * element is added to a new empty collection.
 */
package persistent.collections

import kotlinx.collections.immutable.implementations.immutableList.k_2
import kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet

fun <E> persistentListOf(): PersistentList<E> = k_2.b()

fun <E> persistentOrderedSetOf(): PersistentSet<E> = PersistentOrderedSet.e.a()

internal fun <E> PersistentList<E>.addAllToList(
    elements: Iterable<E>
): PersistentList<E> {
    // A Collection is added in one addAll call. Any other iterable goes through a builder, so its
    // elements are gathered before a single build().
    return if (elements is Collection<E>) {
        addAll(elements)
    } else {
        builder()
            .apply { addAll(elements) }.build()
    }
}

internal fun <E> PersistentSet<E>.addAllToSet(
    elements: Iterable<E>
): PersistentSet<E> {
    return if (elements is Collection<E>) {
        addAll(elements)
    } else {
        builder()
            .apply { addAll(elements) }.build()
    }
}

fun <E> Iterable<E>.toImmutableList(): ImmutableList<E> =
    this as? ImmutableList
        ?: this.toPersistentList()

fun <E> Iterable<E>.toImmutableSet(): ImmutableSet<E> =
    this as? ImmutableSet
        ?: (this as? PersistentSet.Builder)?.build()
        ?: persistentOrderedSetOf<E>().addAllToSet(this)

fun <E> Iterable<E>.toPersistentList(): PersistentList<E> =
    this as? PersistentList
        ?: (this as? PersistentList.Builder)?.build()
        ?: persistentListOf<E>().addAllToList(this)

/*
 * Gives immutable lists a subList that is a read-through view: SubList checks its range against
 * the source once, then maps each index by adding fromIndex.
 */
package persistent.collections

import checks.checkElementIndex
import checks.checkRangeBounds

interface ImmutableList<out E> : ImmutableCollection<E>, List<E> {
    override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> =
        SubList(this, fromIndex, toIndex)

    private class SubList<out E>(
        private val source: ImmutableList<E>,
        private val fromIndex: Int,
        private val toIndex: Int
    ) : AbstractList<E>(), ImmutableList<E> {
        override val size: Int

        init {
            checkRangeBounds(fromIndex, toIndex, source.size)
            size = toIndex - fromIndex
        }

        override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
            checkRangeBounds(fromIndex, toIndex, size)
            // Adds this view's start to the requested bounds so that nested views point straight
            // at the original source. For example, index 2 within a view starting at 3 reads
            // source index 5.
            return SubList(source, this.fromIndex + fromIndex, this.fromIndex + toIndex)
        }

        override operator fun get(index: Int): E {
            checkElementIndex(index, size)
            return source[fromIndex + index]
        }
    }
}

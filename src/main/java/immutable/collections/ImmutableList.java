/*
 * Defines a read-only list whose sub-lists are SubList views that read through to the source by
 * offset rather than copying elements.
 */
package immutable.collections;

import immutable.internal.IndexChecks;
import markers.ReadOnlyMarker;

import java.util.List;

public interface ImmutableList extends List, ImmutableCollection, ReadOnlyMarker {

    /**
     * Default view over this list; the SubList constructor checks the range against size().
     */
    default ImmutableList immutableSubList(int fromIndex, int toIndex) {
        return new SubList(this, fromIndex, toIndex);
    }

    // A view over the range [offset, endIndex) of the source list
    public static final class SubList extends kotlin.collections.b_2 implements ImmutableList {

        public final ImmutableList source;

        public final int offset;

        public final int endIndex;

        public int size;

        @Override
        public int getSize() {
            return this.size;
        }

        @Override
        public Object get(int index) {
            IndexChecks.checkElementIndex(index, this.size);
            return this.source.get(this.offset + index);
        }

        @Override
        public List subList(int fromIndex, int toIndex) {
            // A plain subList request also returns an immutable view.
            return immutableSubList(fromIndex, toIndex);
        }

        @Override
        public ImmutableList immutableSubList(int fromIndex, int toIndex) {
            IndexChecks.checkRangeIndexes(fromIndex, toIndex, this.size);
            // Rebases onto the original source instead of nesting views. Taking [1, 3) of a view
            // over [2, 5) yields a view over [3, 5) of the source, so every lookup stays one hop
            // deep.
            return new SubList(this.source, fromIndex + this.offset, this.offset + toIndex);
        }

        public SubList(ImmutableList source, int fromIndex, int toIndex) {
            this.source = source;
            this.offset = fromIndex;
            this.endIndex = toIndex;
            // Throws on a range outside the source before size is set; size is toIndex - fromIndex,
            // so [2, 5) gives 3.
            IndexChecks.checkRangeIndexes(fromIndex, toIndex, source.size());
            this.size = toIndex - fromIndex;
        }
    }
}

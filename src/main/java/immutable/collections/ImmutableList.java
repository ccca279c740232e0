package immutable.collections;

import immutable.internal.IndexChecks;
import markers.ReadOnlyMarker;

import java.util.List;

public interface ImmutableList extends List, ImmutableCollection, ReadOnlyMarker {

    default ImmutableList immutableSubList(int fromIndex, int toIndex) {
        // Returns a view over this list, not a copy; the range is validated in the SubList
        // constructor.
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
        public Object get(int i) {
            // Index is checked against the view's size, not the source's, so elements past
            // endIndex stay unreachable.
            IndexChecks.checkElementIndex(i, this.size);
            return this.source.get(this.offset + i);
        }

        @Override
        public List subList(int i, int i2) {
            return immutableSubList(i, i2);
        }

        @Override
        public ImmutableList immutableSubList(int i, int i2) {
            IndexChecks.checkRangeIndexes(i, i2, this.size);
            ImmutableList immutableList = this.source;
            // Offsets are added onto the same source so views never stack. With offset 2,
            // immutableSubList(1, 3) covers source range [3, 5).
            int i3 = this.offset;
            return new SubList(immutableList, i + i3, i3 + i2);
        }

        public SubList(ImmutableList immutableList, int i, int i2) {
            this.source = immutableList;
            this.offset = i;
            this.endIndex = i2;
            // Throws on a range outside the source before size is set; size is i2 - i, so [2, 5)
            // gives 3.
            IndexChecks.checkRangeIndexes(i, i2, immutableList.size());
            this.size = i2 - i;
        }
    }
}

/*
 * Depth-first walk over a trie of nodes that yields one element per key-value pair. path holds one
 * NodeStep per depth, index marks the depth currently producing elements, and hasMore turns false
 * once every level is exhausted. The constructor loads the root into level 0 and calls advance,
 * and next reads from path[index] and then calls advance again, so hasNext is accurate before each
 * next call. Subclasses choose what each element is through the steps they pass in.
 */
package app.map;

import app.markers.MappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class PathIterator implements Iterator, MappedMarker {
    public int index;
    public boolean hasMore = true;
    public final NodeStep[] path;

    public PathIterator(TrieNode node, NodeStep[] path) {
        this.path = path;
        // The limit is entryCount * 2 because keys and values share the buffer at two slots per
        // entry. For 3 entries the step may read slots 0 to 5.
        this.path[0].reset(node.getBuffer(), node.entryCount() * 2);
        this.index = 0;
        advance();
    }

    public final void checkHasNext() {
        if (hasNext()) {
            return;
        }
        throw new NoSuchElementException();
    }

    public final Object currentValue() {
        checkHasNext();
        return path[index].currentElement();
    }

    // Walks back up the path until a level that still has an element is found.
    public final void advance() {
        if (path[index].hasNextKey()) {
            return;
        }
        int level = this.index;
        while (-1 < level) {
            int leafLevel = alignToLeaf(level);
            // When this level's current child holds nothing, the level moves to its next child
            // node and tries descending again before giving up.
            if (leafLevel == -1 && this.path[level].hasNextNode()) {
                this.path[level].moveToNextNode();
                leafLevel = alignToLeaf(level);
            }
            if (leafLevel != -1) {
                this.index = leafLevel;
                return;
            }
            if (level > 0) {
                this.path[level - 1].moveToNextNode();
            }
            this.path[level].reset(TrieNode.Companion.getEmpty().getBuffer(), 0);
            level--;
        }
        // Reached only after level 0 has also found nothing.
        this.hasMore = false;
    }

    public final NodeStep[] getPath() {
        return this.path;
    }

    // Descends into child nodes until a level with an element is reached; -1 if there is none.
    public final int alignToLeaf(int level) {
        if (path[level].hasNextKey()) {
            return level;
        }
        if (!path[level].hasNextNode()) {
            return -1;
        }
        TrieNode node = path[level].currentNode();
        if (level == 6) {
            NodeStep nextStep = path[level + 1];
            nextStep.reset(node.getBuffer(), node.getBuffer().length);
        } else {
            path[level + 1].reset(node.getBuffer(), node.entryCount() * 2);
        }
        return alignToLeaf(level + 1);
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override // java.util.Iterator
    public Object next() {
        checkHasNext();
        Object next = this.path[this.index].next();
        advance();
        return next;
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

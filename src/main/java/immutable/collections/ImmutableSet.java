/*
 * Read-only Set marker that is also an ImmutableCollection, with no added methods.
 */
package immutable.collections;

import markers.ReadOnlyMarker;

import java.util.Set;

public interface ImmutableSet extends Set, ImmutableCollection, ReadOnlyMarker {
}

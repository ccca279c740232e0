/*
 * Marker combining Collection with the read-only marker; it adds no methods.
 */
package immutable.collections;

import markers.ReadOnlyMarker;

import java.util.Collection;

public interface ImmutableCollection extends Collection, ReadOnlyMarker {
}

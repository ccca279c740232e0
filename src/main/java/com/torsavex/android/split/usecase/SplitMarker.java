package com.torsavex.android.split.usecase;

/**
 * Marker interface for split use cases.
 */
public interface SplitMarker {
}

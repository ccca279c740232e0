package com.torsavex.fuse

/**
 * Options for sorting minimum and maximum values
 */
enum class FuseMinMaxSort {
    /**
     * Lower value first.
     */
    ASCENDING,
    /**
     * Higher value first.
     */
    DESCENDING,
}

package com.torsavex.android.split;

import kotlinx.coroutines.flow.d_2;

/**
 * Client-facing abstraction for current split state, exposed as a stream.
 */
public interface SplitRepository {
    /**
     * Split state is observed as a stream; there is no direct getter.
     */
    d_2 observeSplit();
}

package com.torsavex.android.split;

import io.split.android.client.SplitClient;
import kotlinx.coroutines.flow.Flow;

/**
 * Client-facing abstraction for current split state, exposed as a stream.
 */
public interface SplitRepository {
    /**
     * Split state is observed as a stream; there is no direct getter.
     */
    Flow<SplitClient> observeSplit();
}

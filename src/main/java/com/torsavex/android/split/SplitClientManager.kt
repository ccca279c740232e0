/*
 * Exposes a Split SDK client as a flow for callers to collect.
 */
package com.torsavex.android.split

import io.split.android.client.SplitClient
import kotlinx.coroutines.flow.Flow

interface SplitClientManager {
    fun getSplitClient(): Flow<SplitClient>
}

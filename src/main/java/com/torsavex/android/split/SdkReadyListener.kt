/*
 * Links the Split SDK's ready event to a suspended coroutine, so the code waiting in
 * waitForSplitReady continues once the client is ready.
 */
package com.torsavex.android.split

import io.split.android.client.SplitClient
import io.split.android.client.events.SplitEventTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting coroutine with READY from onPostExecutionView. onPostExecution does nothing.
 */
class SdkReadyListener(
    private val continuation: Continuation<SplitFeatureFlagManager.SplitState>
) : SplitEventTask() {
    override fun onPostExecution(client: SplitClient?) {}

    override fun onPostExecutionView(client: SplitClient) {
        // waitForSplitReady passes a wrapper here that ignores every resume after the first.
        continuation.resume(SplitFeatureFlagManager.SplitState.READY)
    }
}

package com.torsavex.android.split

import g7.l_2
import k7.f_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting coroutine with TIMED_OUT from b. a does nothing.
 */
class SdkTimeoutListener(
    private val continuation: Continuation<SplitFeatureFlagManager.SplitState>
) : f_2() {
    override fun a(client: l_2?) {}

    override fun b(client: l_2) {
        continuation.resume(SplitFeatureFlagManager.SplitState.TIMED_OUT)
    }
}

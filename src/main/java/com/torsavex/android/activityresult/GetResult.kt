/*
 * Runs an activity-result contract as a suspending call: getResult takes the first activity from
 * activityFlow and hands it to getResultInternal, which registers a one-off launcher, launches it
 * and suspends until the callback resumes with the output. Any exception, including a launch
 * failure, comes back as a failed Result.
 */
package com.torsavex.android.activityresult

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.torsavex.android.activityresult.activityflow.activityFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun <I, O> getResult(
    contract: ActivityResultContract<I, O>,
    input: I
): Result<O> = kotlin.runCatching {
    getResultInternal(contract, activityFlow.first(), input).getOrThrow()
}

suspend fun <I, O> getResultInternal(
    contract: ActivityResultContract<I, O>,
    activity: ComponentActivity,
    input: I
): Result<O> {
    // Declared outside runCatching so the launcher can be unregistered whether the block succeeded
    // or threw.
    var activityResultLauncher: ActivityResultLauncher<I>? = null
    return kotlin.runCatching {
        suspendCancellableCoroutine<O> { continuation ->
            activityResultLauncher = activity.activityResultRegistry.register(
                contract.hashCode().toString(), contract
            ) {
                continuation.resume(it)
            }
            checkNotNull(
                activityResultLauncher,
                { "activityResultLauncher cannot be null" })
            activityResultLauncher?.launch(input)
        }
    }.also {
        activityResultLauncher?.unregister()
    }
}

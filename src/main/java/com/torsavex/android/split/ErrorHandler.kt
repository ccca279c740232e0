/*
 * Catches exceptions left uncaught in coroutines started with it in their context and logs each
 * one as an error under one fixed startup message.
 */
package com.torsavex.android.split

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import app.logging.Logger

class ErrorHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.instance.error("Error starting SplitFeatureFlagManager", exception)
    }
}

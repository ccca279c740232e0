// Stand-in for the vendor ATS SDK's callbacks (the SDK is only partly in the tree).
package com.selmemex.ats.callbacks

import com.selmemex.ats.LRError
import com.selmemex.ats.model.Envelope

fun interface LRCompletionHandlerCallback {
    fun onComplete(success: Boolean, error: LRError?)
}

fun interface LREnvelopeCallback {
    fun onResult(envelope: Envelope?, error: LRError?)
}

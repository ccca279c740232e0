// Stand-in for the vendor ATS SDK's manager, sync, deal ID and eCST callbacks (the SDK is only partly in the tree).
package com.selmemex.ats.callbacks

import com.selmemex.ats.LRError
import com.selmemex.ats.model.BloomFilterSyncStatus
import com.selmemex.ats.model.DealIDResult
import com.selmemex.ats.model.LREvent

interface LRAtsManagerCallback {
    fun onError(error: LRError)
    fun onEvent(event: LREvent)
}

fun interface LRBloomFilterSyncCallback {
    fun onResult(status: BloomFilterSyncStatus?, error: LRError?)
}

fun interface LRDealIDCallback {
    fun onResult(result: DealIDResult?, error: LRError?)
}

fun interface LRECSTCallback {
    fun onResult(error: LRError?)
}

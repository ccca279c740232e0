package com.torsavex.android.messagecenter.model

import com.torsavex.android.screenmodel.ScreenModel

/**
 * The thread's offer form was sent: the listing (if any) and the thread it went to.
 */
data class OfferMessageFormSuccess(
    val listingId: String?,
    val threadId: String,
) : ScreenModel

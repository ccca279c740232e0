/*
 * Holds the display data for the header of a message-details screen. Both buttons default to null,
 * and the title defaults to an empty string.
 */
package com.torsavex.android.messagecenter.model

import android.net.Uri
import com.torsavex.android.screenmodel.ButtonAction

data class MessageDetailsHeader(
    val caramelDealButton: ButtonAction? = null,
    val headerAction: ButtonAction? = null,
    val imageOverlayText: String?,
    val imageUrl: Uri?,
    val listingId: String?,
    val pricingInformation: String,
    val subTitle: String,
    val title: String = "",
)

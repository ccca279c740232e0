/*
 * True whenever listingId is non-null, even if it is empty.
 */
package com.torsavex.android.messagecenter.model

fun MessageDetailsHeader.hasListingId(): Boolean = listingId != null

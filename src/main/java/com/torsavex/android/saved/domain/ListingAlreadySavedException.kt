/*
 * IllegalStateException subclass whose fixed message reports an already-saved listing.
 */
package com.torsavex.android.saved.domain

class ListingAlreadySavedException : IllegalStateException("listing is already saved")

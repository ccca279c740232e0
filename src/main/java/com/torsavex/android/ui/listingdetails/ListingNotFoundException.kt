/*
 * Exception with a fixed user-facing message for a listing that is no longer available.
 */
package com.torsavex.android.ui.listingdetails

class ListingNotFoundException : Exception("That listing is no longer available")

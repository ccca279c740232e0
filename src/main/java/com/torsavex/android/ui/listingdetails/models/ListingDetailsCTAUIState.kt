/*
 * Describes a primary and a secondary call-to-action button, plus an optional navigation target
 * and URL; every field has a default, so a default instance hides both buttons and sets no click
 * listeners.
 */
package com.torsavex.android.ui.listingdetails.models

import android.view.View
import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import com.torsavex.android.R

/**
 * The visibility fields hold View constants such as View.GONE, and copy() can change single
 * fields.
 */
data class ListingDetailsCTAUIState(
    val secondaryButtonVisibility: Int = View.GONE,
    @StringRes val secondaryButtonResource: Int = R.string.h1,
    val secondaryButtonClickListener: View.OnClickListener? = null,
    val primaryButtonVisibility: Int = View.GONE,
    @StringRes val primaryButtonResource: Int = R.string.h1,
    val primaryButtonClickListener: View.OnClickListener? = null,
    val navDirections: NavDirections? = null,
    val url: String? = null,
)

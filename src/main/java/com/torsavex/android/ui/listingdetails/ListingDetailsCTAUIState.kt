/*
 * Holds the visibility flags, button resource and click listeners for the call and primary
 * buttons, plus navigation and URL data. The defaults hide both buttons and leave every listener
 * and target null.
 */
package com.torsavex.android.ui.listingdetails

import android.view.View
import androidx.navigation.NavDirections
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.data.UrlData

internal data class ListingDetailsCTAUIState(
    val phoneCallVisibility: Int = View.GONE,
    val phoneCallClickListener: View.OnClickListener? = null,
    val primaryButtonVisibility: Int = View.GONE,
    val primaryButtonResource: Int = ResourceIdsPrimary.defaultPrimaryButton,
    val primaryButtonClickListener: View.OnClickListener? = null,
    val navDirections: NavDirections? = null,
    val urlData: UrlData? = null
)

/*
 * Fills the listing-details awards section. It hides the section when the listing has no best-of
 * awards; otherwise it inflates one award row per award and appends each row to the section root.
 * Each row gets its text fields, a Glide-loaded model-year stock photo when a URL exists, and a
 * details link routed through the external URL handler.
 */
package com.torsavex.android.ui.listingdetails

import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import app.graphql.adapter2.ListingProperties
import com.torsavex.android.databinding.ViewListingDetailsAwardsSectionBinding
import com.torsavex.android.databinding.ViewListingDetailsBestOfAwardBinding
import app.listing.details.Listing
import com.torsavex.android.url.ExternalUrlHandler

fun ViewListingDetailsAwardsSectionBinding.bind(listing: Listing, externalUrlHandler: ExternalUrlHandler) {
    if (listing.bestOfAwards.isEmpty()) {
        root.isVisible = false
        return
    }
    root.isVisible = true
    val inflater = LayoutInflater.from(root.context)
    listing.bestOfAwards.forEachIndexed { index, award ->
        val awardBinding = ViewListingDetailsBestOfAwardBinding.inflate(inflater)
        awardBinding.bind(award, externalUrlHandler)

        // Only the final row hides its spacer, so no gap trails the last award; with three awards,
        // just index 2 loses it.
        if (index == listing.bestOfAwards.lastIndex) {
            awardBinding.awardSpacer.isVisible = false
        }
        root.addView(awardBinding.root)
    }
}

fun ViewListingDetailsBestOfAwardBinding.bind(award: ListingProperties.Award, externalUrlHandler: ExternalUrlHandler) {
    awardTitle.text = award.yearTitleText
    awardName.text = award.name
    val modelYearUrl = award.modelYear?.leftFacingStockPhoto?.url
    // A null at any step of model year, photo or URL hides the image.
    if (modelYearUrl == null) {
        awardImage.isVisible = false
    } else {
        Glide.with(root.context).load(modelYearUrl).into(awardImage)
    }
    awardBlurb.text = award.blurb
    awardDetailsLink.text = award.detailsLinkText
    val detailsLinkUrl = award.detailsLinkUrl
    // Without a URL the link is hidden, though its text is still set above.
    if (detailsLinkUrl == null) {
        awardDetailsLink.isVisible = false
    } else {
        awardDetailsLink.setOnClickListener {
            externalUrlHandler.attemptToView(root.context, detailsLinkUrl)
        }
    }
}

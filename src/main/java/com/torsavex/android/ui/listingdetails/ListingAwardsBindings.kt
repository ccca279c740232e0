/*
 * Fills a container binding with one inflated row per "best of" award on a listing, and hides the
 * container when the listing has none. Each row shows the award texts, an optional stock photo
 * loaded with Glide and an optional details link that opens through UrlViewer.
 */
package com.torsavex.android.ui.listingdetails

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.torsavex.android.url.UrlViewer
import app.ui.binding.ImageRowBinding
import app.ui.binding.SingleRootBinding
import app.graphql.adapter2.ListingProperties
import app.listing.details.Listing

/**
 * Rows are appended to the container with addView, and nothing is removed first.
 */
fun SingleRootBinding.bindAwards(
    listing: Listing,
    externalUrlHandler: UrlViewer
) {
    val awards = listing.bestOfAwards
    if (awards.isEmpty()) {
        root.isGone = true
        return
    }
    root.isVisible = true
    val layoutInflater = LayoutInflater.from(root.context)
    awards.forEachIndexed { index, award ->
        val awardBinding = ImageRowBinding.inflate(layoutInflater)
        awardBinding.bindAward(award, externalUrlHandler)
        // Only the last row hides its divider, so dividers sit between rows: with three awards,
        // rows 0 and 1 keep theirs.
        if (index == awards.lastIndex) {
            awardBinding.divider.isGone = true
        }
        root.addView(awardBinding.root)
    }
}

private fun ImageRowBinding.bindAward(
    award: ListingProperties.Award,
    externalUrlHandler: UrlViewer
) {
    footnote.text = award.yearTitleText
    caption.text = award.name
    val stockPhoto = award.modelYear?.leftFacingStockPhoto?.url
    // A null anywhere in the modelYear, photo or url chain makes stockPhoto null and hides the
    // thumbnail.
    if (stockPhoto == null) {
        thumbnail.isGone = true
    } else {
        Glide.with(root.context)
            .load(stockPhoto)
            .into(thumbnail)
    }
    title.text = award.blurb
    subtitle.text = award.detailsLinkText
    val detailsLinkUrl = award.detailsLinkUrl
    // Without a URL the link text is hidden; otherwise a tap opens the URL with the row's context.
    if (detailsLinkUrl == null) {
        subtitle.isGone = true
    } else {
        subtitle.setOnClickListener { openAwardLink(externalUrlHandler, detailsLinkUrl, it) }
    }
}

private fun ImageRowBinding.openAwardLink(
    externalUrlHandler: UrlViewer,
    url: String,
    view: View
) = externalUrlHandler.attemptToViewUrl(root.context, url)

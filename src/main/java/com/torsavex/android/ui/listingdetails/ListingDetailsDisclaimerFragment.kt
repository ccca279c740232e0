/*
 * Renders the legal text for a listing. It builds a general disclaimer from a bold heading, the
 * supplied or bundled text and a tappable affiliate link. It also shows a dealer disclosure, but
 * only when the listing's dealer has one. showListing builds both spannables and attaches them to
 * the bound text views, and the link span opens the configured disclaimer URL through the injected
 * URL viewer.
 */
package com.torsavex.android.ui.listingdetails

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.torsavex.android.R
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.databinding.ListingDetailsDisclaimerFragmentBinding
import com.torsavex.android.ext.resolveThemeAttr
import com.torsavex.android.url.UrlViewer
import com.torsavex.android.util.autoCleared
import config.AppConfig
import app.graphql.operations.ListingDetailsQuery
import app.listing.details.Listing
import org.koin.android.ext.android.inject

class ListingDetailsDisclaimerFragment : AbstractListingDetailsFragment() {
    private val disclaimerViewModel: AppConfig by inject()
    private val urlNavigator: UrlViewer by inject()
    /**
     * Assigned in onCreateView; showListing reads it, so it has to be called after the view
     * exists.
     */
    private var binding: ListingDetailsDisclaimerFragmentBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListingDetailsDisclaimerFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun showListing(
        listing: Listing,
        disclaimer: ListingDetailsQuery.Disclaimers?,
        leadSource: LeadSource?,
        leadId: String?
    ) {
        // Falls back to the bundled string when the disclaimer object or its cars text is null.
        val disclaimerText = disclaimer?.cars ?: getString(R.string.listing_details_disclaimer_text)
        binding.vdpCarsDisclaimer.text = buildDisclaimerSpannable(disclaimerText)
        // A ClickableSpan only receives taps when the text view uses a link movement method;
        // without this, the link would be drawn but would not respond.
        binding.vdpCarsDisclaimer.movementMethod = LinkMovementMethod.getInstance()

        // This view is only ever made visible here; with no dealer disclaimer it keeps whatever
        // visibility the layout gives it.
        listing.dealer?.disclaimer?.let {
            binding.vdpDealerDisclaimer.text = buildDisclosureSpannable(it)
            binding.vdpDealerDisclaimer.isVisible = true
        }
    }

    fun buildDisclaimerSpannable(disclaimerText: String): Spannable {
        val spannable = SpannableStringBuilder()
        // Resulting order: bold heading, space, disclaimer text, space, affiliate string carrying
        // the link, space, then the post-link string.
        spannable.appendBold(resources.getString(R.string.listing_details_disclaimer_heading))
            .append(" ").append(disclaimerText)
            .append(" ").append(SpannableString(resources.getString(R.string.listing_details_disclaimer_affiliate_link)).apply {
                // The link covers the first ten characters of the affiliate text
                setSpan(LinkSpan(), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            .append(" ")
            .append(resources.getString(R.string.listing_details_disclaimer_affiliate_postlink))
        // The builder is not a SpannableString, so valueOf copies its text and spans into a new
        // SpannableString.
        return SpannableString.valueOf(spannable)
    }

    fun buildDisclosureSpannable(dealerDisclosureText: String): Spannable {
        val spannable = SpannableStringBuilder()
        spannable.appendBold(resources.getString(R.string.listing_details_disclaimer_dealer_heading))
            .append(" ").append(dealerDisclosureText)
        return SpannableString.valueOf(spannable)
    }

    /**
     * Records the length before and after appending and makes that range bold. For example, an
     * 11-character heading on an empty builder spans 0 to 11. Because the end is exclusive, the
     * space appended at index 11 stays regular weight.
     */
    private fun SpannableStringBuilder.appendBold(text: String): SpannableStringBuilder {
        val from = this.length
        this.append(text)
        val to = this.length
        this.setSpan(StyleSpan(Typeface.BOLD), from, to, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * Declared inner so that the click handler can reach the fragment's injected config and URL
     * viewer.
     */
    inner class LinkSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            urlNavigator.attemptToViewUrl(context, disclaimerViewModel.disclaimerUrl)
        }

        /**
         * Drops the default underline and colours the link from the theme's linkColor attribute.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = resolveThemeAttr(R.attr.linkColor)
        }
    }
}

/*
 * Fills the included-warranty section of listing details from the listing's certified pre-owned
 * program, or hides both the section and its parent container. showListing first checks that a
 * program exists, then validates it with loadCpoReport inside runCatching. On success it loads the
 * logo, binds the feature rows and builds the program-details link; on failure it hides
 * everything. Text values exactly "N/A" or "n/a" count as absent and hide their rows. Taps on the
 * dealer-certification text and on the program-details link each track an analytics event and open
 * a program URL through the injected UrlViewer.
 */
package com.torsavex.android.ui.listingdetails

import analytics.event.ScreenActionEvent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torsavex.android.Colors
import com.torsavex.android.Drawables
import com.torsavex.android.Strings
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import com.torsavex.android.ext.resolveThemeAttr
import com.torsavex.android.ext.normalizeUrl
import com.torsavex.android.url.UrlViewer
import com.torsavex.android.util.autoCleared
import androidx.appcompat.content.res.AppCompatResources
import com.torsavex.android.databinding.ListingDetailsIncludeWarrantyFragmentBinding
import app.graphql.adapter2.ListingProperties.CertifiedPreOwnedProgram

import app.listing.details.Listing
import app.graphql.operations.ListingDetailsQuery.Disclaimers
import org.koin.android.ext.android.inject

class ListingDetailsIncludedWarrantyFragment : AbstractListingDetailsFragment() {
    private var binding: ListingDetailsIncludeWarrantyFragmentBinding by autoCleared()
    private val urlOpener: UrlViewer by inject()
    /**
     * The parent given to onCreateView, hidden together with the layout when there is nothing to
     * show. It is set to null in onDestroyView, so later ?. calls skip it.
     */
    private var container: ViewGroup? = null

    /**
     * Tracks a CPO_INSPECTION_REPORT action under the INCLUDED_WARRANTY module, then opens the
     * normalized dealerCertificationUri. The click listener that calls this is set only when that
     * URI is non-null.
     */
    private fun openWarrantyReport(listing: Listing, cpoProgram: CertifiedPreOwnedProgram, view: TextView, clickedView: View) {

        val analyticsTrackingEvent = ScreenActionEvent(
          Screen.listingDetailScreen(),
          listOf(
              ScreenModule.INCLUDED_WARRANTY,
              Element.CPO_INSPECTION_REPORT,
          ),
          ListingContext(listing, listingIdInt),
        )
        analytics.track(analyticsTrackingEvent)

        val webAddress = cpoProgram.dealerCertificationUri?.normalizeUrl()
        urlOpener.attemptToView(view.context, Uri.parse(webAddress))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListingDetailsIncludeWarrantyFragmentBinding.inflate(inflater)
        this.container = container
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        container = null
    }

    override fun showListing(listing: Listing, disclaimer: Disclaimers?, leadSource: LeadSource?, leadId: String?) {
        // A missing program ends here, before the header is set.
        if (!listing.hasCpoReport()) {
            binding.layoutIncludedWarranty.visibility = View.GONE
            container?.visibility = View.GONE
            return
        }
        binding.header.text = getString(Strings.includedWarrantyTitle)
        val report = listing.loadCpoReport()
        if (report.isSuccess) {
            // The pair's listing is the receiver itself, so shadowing the parameter does not
            // change which listing is bound.
            val (listing, program) = report.getOrThrow()
            binding.warrantyImage.loadLogo(program.logoUrl)
            binding.bindFeatures(program, listing)
            binding.bindProgramDetails(listing)
        }
        // Any validation failure from loadCpoReport hides the section and its container.
        if (report.exceptionOrNull() != null) {
            binding.layoutIncludedWarranty.visibility = View.GONE
            container?.visibility = View.GONE
        }
    }

    /**
     * Each failed check throws an IllegalStateException, which runCatching turns into a failed
     * Result. The checks run in order: missing program, listing not marked certified, then no
     * displayable field. Example: maximumAgeMileage "N/A", the other texts null and
     * roadsideAssistance null leaves every flag false, so the result fails. A non-null
     * roadsideAssistance, even false, counts as displayable.
     */
    private fun Listing.loadCpoReport(): Result<Pair<Listing, CertifiedPreOwnedProgram>> {
        return kotlin
            .runCatching {
                val listing = this
                val cpoProgram = listing.certifiedPreOwnedProgram
                if (cpoProgram == null) {
                    throw IllegalStateException("cpo program cannot be null")
                }
                if (!listing.certifiedPreOwned) {
                    throw IllegalStateException("vehicle must be cpo")
                }
                val hasMaxAge = cpoProgram.maximumAgeMileage.sanitize() != null
                val hasTerms = cpoProgram.warrantyTerms.sanitize() != null
                val hasPowerTrain = cpoProgram.powertrainWarranty.sanitize() != null
                val hasDealerCert = cpoProgram.dealerCertificationText.sanitize() != null
                val hasSupport = cpoProgram.roadsideAssistance != null
                if (!hasMaxAge && !hasTerms && !hasPowerTrain && !hasDealerCert && !hasSupport) {
                    throw IllegalStateException("vehicle does not have displayable cpo data")
                }
                listing to cpoProgram
            }
    }

    /**
     * Checks only that a program is present; loadCpoReport applies the stricter checks.
     */
    private fun Listing.hasCpoReport(): Boolean {
        return certifiedPreOwnedProgram != null
    }

    /**
     * A null or empty URL hides the image. Otherwise the same fallback drawable is shown while
     * loading and on error.
     */
    private fun ImageView.loadLogo(logoUrl: String?) {
        if (logoUrl == null || logoUrl.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        Glide.with(this)
          .load(logoUrl)
          .apply(RequestOptions())
          .placeholder(Drawables.missingListingImage2)
          .error(Drawables.missingListingImage2)
          .into(this)
    }

    /**
     * Each text feature goes through bindTextOrHide, so a null or "N/A" value hides that feature's
     * group.
     */
    private fun ListingDetailsIncludeWarrantyFragmentBinding.bindFeatures(program: CertifiedPreOwnedProgram, listing: Listing) {
        maximumAgeMileageFeatures.bindTextOrHide(program.maximumAgeMileage, maximumAgeMileage)
        warrantyTermsFeatures.bindTextOrHide(program.warrantyTerms, warrantyTerms)
        powertrainFeatures.bindTextOrHide(program.powertrainWarranty, powertrain)
        maximumAgeMileageFeatures.bindTextOrHide(program.maximumAgeMileage, maximumAgeMileage)
        // Dealer Certification
        dealerCertificationFeatures.apply {
            // Layout: the text, then three spaces, with the warning icon placed over the middle
            // space. Example: "Certified" (length 9) yields "Certified   ", and the span covers
            // index 10 only.
            val spannable = SpannableStringBuilder()
            // When the text is absent, dealerCertification is hidden and an empty string is used so the span
            // offsets below stay valid.
            val dealerCertificationText = program.dealerCertificationText?.sanitize() ?: run {
                dealerCertification.visibility = View.GONE
                ""
            }
            val drawable = AppCompatResources.getDrawable(dealerCertificationFeatures.context, Drawables.warning)
            // If the drawable cannot be loaded, nothing is appended and the view's text is set to
            // an empty spannable.
            drawable?.let {
                spannable.append(dealerCertificationText).append("   ") // append "   " for image span
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                val imageSpan = ImageSpan(it, ImageSpan.ALIGN_BASELINE)
                spannable.setSpan(
                    imageSpan,
                    dealerCertificationText.length + 1,
                    dealerCertificationText.length + 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            text = spannable

            // Needed for clickable spans in this text to receive taps.
            movementMethod = LinkMovementMethod.getInstance() // for hyperlinks only
            if (program.dealerCertificationUri != null) {
                setOnClickListener {
                    openWarrantyReport(listing, program, this, it)
                }
            } else { // Hide link on Dealer Certification, then populate Dealer Certification Text
                dealerCertificationFeatures.visibility = View.GONE
                dealerCertificationFeaturesNoLink.text = program.dealerCertificationText
                dealerCertificationFeaturesNoLink.visibility = View.VISIBLE
            }
        }
        // Roadside Assistance
        roadsideAssistanceFeatures.text = program.roadsideAssistance?.let { roadside ->
            if (roadside) {
                getString(Strings.roadsideIncluded)
            } else {
                getString(Strings.roadsideNotIncluded)
            }
        } ?: run {
            roadsideAssistance.visibility = View.GONE
            ""
        }
    }

    private fun ListingDetailsIncludeWarrantyFragmentBinding.bindProgramDetails(listing: Listing) {
        val programLink = listing.certifiedPreOwnedProgram?.programLink
        // Without a link, programDetails is hidden entirely, including the slogan.
        if (programLink == null) {
            programDetails.visibility = View.GONE
            return
        }

        val visitProgramDetailStr = getString(Strings.visitProgramDetails)
        val spannable = SpannableStringBuilder()
        // A present slogan is followed by a period, then a space and the link text.
        val slogan = listing.certifiedPreOwnedProgram?.slogan
        if (slogan != null) {
            spannable.append("$slogan.")
        }

        val spannableString = SpannableString(visitProgramDetailStr)
        // The click tracks a CPO_PROGRAM_DETAILS action and opens the normalized programLink.
        // updateDrawState drops the underline and colors the link from the theme's linkBlue
        // attribute.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val analyticsTrackingEvent = ScreenActionEvent(
                    Screen.listingDetailScreen(),
                    listOf(
                        ScreenModule.INCLUDED_WARRANTY,
                        Element.CPO_PROGRAM_DETAILS,
                    ),
                    ListingContext(listing, listingIdInt),
                )
                analytics.track(analyticsTrackingEvent)
                val webAddress = programLink.normalizeUrl()
                urlOpener.attemptToView(context, Uri.parse(webAddress))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false

                ds.color = this@ListingDetailsIncludedWarrantyFragment.resolveThemeAttr(Colors.linkBlue)
            }
        }
        // The click span covers the whole link string.
        spannableString.setSpan(
            clickableSpan,
            0,
            visitProgramDetailStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spannable.append(" ").append(spannableString)
        programDetails.text = spannable
        programDetails.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * transform defaults to sanitize, so null and "N/A" values both produce null text and a hidden
     * group.
     */
    private fun TextView.bindTextOrHide(text: String?, group: Group, transform: (String?) -> CharSequence? = { it.sanitize() }) {
        val message = transform(text)
        this.text = message
        group.visibility = if (message == null) View.GONE else View.VISIBLE
    }

    private companion object {
        /**
         * matches requires the whole string to match, so "N/A" is caught but "N/A miles" and "N/a"
         * are not.
         */
        val NOT_AVAILABLE_PATTERN = "N/A|n/a".toRegex()
    }

    /**
     * Turns a null receiver or an exact not-available marker into null, and returns every other
     * string unchanged.
     */
    private fun String?.sanitize(): CharSequence? {
        this ?: return null
        return if (this matches NOT_AVAILABLE_PATTERN) null else this
    }
}

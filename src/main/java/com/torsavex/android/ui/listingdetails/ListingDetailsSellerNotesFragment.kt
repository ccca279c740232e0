/*
 * Shows a listing's seller description as plain text, cut down to three lines with a toggle to
 * expand it when it runs longer. showListing converts the HTML description, stores it in notesText
 * and registers a global layout listener on the short TextView. On the next layout pass the
 * listener calls onLayoutChanged, then updateNotes. That method counts the rendered lines,
 * truncates the text if needed and unregisters the listener, so the check runs once per
 * showListing call. Expanding moves the full text into the long TextView and empties the short
 * one; collapsing does the reverse.
 */
package com.torsavex.android.ui.listingdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.torsavex.android.databinding.ListingDetailsSellerNotesFragmentBinding
import app.graphql.operations.ListingDetailsQuery
import app.listing.details.Listing
import com.torsavex.android.Drawables
import com.torsavex.android.R
import com.torsavex.android.analytics.model.LeadSource

class ListingDetailsSellerNotesFragment : AbstractListingDetailsFragment() {
    /**
     * Nullable and cleared in onDestroyView. Every use goes through ?., so callbacks that arrive
     * after the view is destroyed do nothing.
     */
    var binding: ListingDetailsSellerNotesFragmentBinding? = null
    /**
     * Plain-text form of the latest description, restored into the short view when it fits in
     * three lines.
     */
    var notesText : String = ""

    /**
     * Held as one instance so that updateNotes can remove the exact listener that showListing
     * added.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        onLayoutChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        ListingDetailsSellerNotesFragmentBinding.inflate(inflater).also {
            binding = it
        }.root

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun showListing(listing: Listing, disclaimer: ListingDetailsQuery.Disclaimers?, leadSource: LeadSource?, leadId: String?) {
        // Without a description, the view's visibility is left as it is.
        if (hasNotes(listing)) {
            view?.visibility = View.VISIBLE
            binding?.let { detailBinding ->
                detailBinding.sellerNotesShort.text = notesText
                // FROM_HTML_MODE_COMPACT parses the markup into styled text. toString drops the
                // styling and trim removes surrounding whitespace; a null description becomes an
                // empty string.
                notesText = listing.adDescription?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }?.toString()?.trim() ?: ""
                detailBinding.header.text = view?.context?.getString(R.string.consumer_listing_details_seller_notes_title)
                detailBinding.sellerNotesShort.apply {
                    // The listener is added before the text is set, so the layout pass triggered
                    // by the new text is the one that measures its line count.
                    viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                    text = notesText
                }
            }
        }
    }

    /**
     * Shows the toggle and wires its click to onToggleNotesClicked. The full and three-line texts
     * are captured when this runs, and the header is passed as the view to scroll back to.
     */
    private fun setupViewMore(sellerNotes: String?,sellerNotesShort: TextView, sellerNotesLong: TextView, sellerNotesTitle: TextView, sellerNotesViewMore: TextView, notesEllipsized: String?) {
        sellerNotesViewMore.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                onToggleNotesClicked(this, sellerNotesShort, sellerNotesLong,sellerNotes ,notesEllipsized, sellerNotesTitle, it)
            }
        }
    }

    private fun onToggleNotesClicked(viewMore: TextView,sellerNotesShort: TextView, sellerNotesLong: TextView,sellerNotes: String?, notesEllipsized: String? , scrollTarget: TextView, view: View) {
        // The current state is read from the toggle's label, so the label must match the view-more
        // string exactly for a click to expand the notes.
        val isViewMore = getString(R.string.consumer_listing_details_view_more) == viewMore.text

        if (isViewMore) {
            // Only one of the two TextViews holds text at a time, so only the short or the full
            // version is shown.
            sellerNotesShort.text = ""
            sellerNotesLong.text = sellerNotes
            viewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, Drawables.collapseIcon, 0)
            viewMore.text = getString(R.string.consumer_listing_details_view_less)
        } else {
            sellerNotesLong.text = ""
            sellerNotesShort.text = notesEllipsized
            // Bring the title back into view once the text is collapsed.
            scrollTarget.parent.requestChildFocus(scrollTarget, scrollTarget)
            viewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, Drawables.expandIcon, 0)
            viewMore.text = getString(R.string.consumer_listing_details_view_more)
        }
    }

    /**
     * A null or empty description counts as no notes.
     */
    fun hasNotes(listing: Listing) =
        listing.adDescription?.isNotEmpty() ?: false

    private fun updateNotes(sellerNotes: String?) {
        binding?.apply {
            val sellerNotesLong = sellerNotesLong
            val sellerNotesTitle = header
            val sellerNotesViewMore = sellerNotesViewMore
            val sellerNotesShort = sellerNotesShort
            // Before the first layout pass there is no Layout, so the count is 0 and the text is
            // treated as short.
            val notesLineCount = sellerNotesShort.layout?.lineCount ?: 0
            // For example, text that renders on 5 lines is cut to its first three lines plus the
            // ellipsis text, and the toggle is shown.
            if (notesLineCount > 3) {
                val notesEllipsized = ellipsizeText(sellerNotesShort, 3)
                setupViewMore(sellerNotes ,sellerNotesShort, sellerNotesLong, sellerNotesTitle,sellerNotesViewMore, notesEllipsized)
            } else {
                sellerNotesViewMore.visibility = View.GONE
            }
            sellerNotesShort.apply {
                // Text of three lines or fewer is reset to notesText. Removing the listener here
                // stops later layouts from truncating the text again.
                if (notesLineCount <= 3) text = notesText
                viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        }
    }
    private fun ellipsizeText(textView: TextView?, lineNumToEllipsize: Int): String? {
        // getLineEnd(2) gives the offset just past the third line. Two characters before that
        // offset are dropped to leave room for the suffix; if that line ends at 120, characters 0
        // to 117 are kept.
        val textEnd: Int? = textView?.layout?.getLineEnd(lineNumToEllipsize -1)

        val text =  textEnd?.let { textView?.text?.subSequence(0, it - 2) }
        // The kept text is placed into the ellipsis-with-view-more resource string, and the result
        // is both shown and returned.
        val ellipsizedText = textView?.context?.getString(R.string.consumer_listing_details_ellipsis_text_view_more)?.format(text)
        textView?.text = ellipsizedText
        return ellipsizedText

    }

    private fun onLayoutChanged() {
        // When this runs, the short view still holds the full notesText, so that text becomes the
        // expanded version used by the toggle.
        updateNotes(binding?.sellerNotesShort?.text.toString())
    }
}

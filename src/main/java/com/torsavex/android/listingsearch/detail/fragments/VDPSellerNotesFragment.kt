/*
 * Displays the seller's selling-point notes and, when they run past MAX_LINES, truncates them
 * behind a toggle that shows the full text. onLoaded fills the short text view and waits one
 * layout pass for its line count. It then calls addViewMore, whose click listener moves the
 * content between the short and long views.
 */
package com.torsavex.android.listingsearch.detail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torsavex.android.R
import com.torsavex.android.utils.ellipsizeTextView
import com.torsavex.android.utils.stripHtml

class VDPSellerNotesFragment : VDPMainContainerFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.vdp_seller_notes, container, false)

    override fun onLoaded() {
        super.onLoaded()
        val sellerNotesContent = getVehicle()?.sellingPoints

        // Nothing is filled in unless isVisible accepts the fragment's view and the notes; a null
        // view also skips the block.
        if (view?.let { isVisible(it, sellerNotesContent) } == true) {
            val spannedNotes = sellerNotesContent.stripHtml(2)

            requireView().findViewById<TextView>(R.id.tv_seller_notes_short)?.text = spannedNotes
            // wait for layout so the line count is known
            requireView().findViewById<TextView>(R.id.tv_seller_notes_short)?.post {
                // The view is looked up again because the fragment's view may be gone by the time
                // the posted block runs.
                this.view?.findViewById<TextView>(R.id.tv_seller_notes_short)?.let { view ->
                    if (view.lineCount > MAX_LINES) {
                        val notesEllipsized = view.ellipsizeTextView(MAX_LINES)
                        addViewMore(spannedNotes, notesEllipsized)
                    }
                }
            }
        }
    }

    private fun addViewMore(sellerNotes: String, notesEllipsized: String?) {
        requireView().findViewById<TextView>(R.id.tv_seller_notes_view_more).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_seller_notes_view_more).setOnClickListener {
            // The button's current text holds the toggle state: matching the view_more string
            // expands the notes, and anything else collapses them.
            if (getString(R.string.view_more) == requireView().findViewById<TextView>(R.id.tv_seller_notes_view_more).text) {
                requireView().findViewById<TextView>(R.id.tv_seller_notes_short).text = ""
                requireView().findViewById<TextView>(R.id.tv_seller_notes_long).text = sellerNotes
                requireView().findViewById<TextView>(R.id.tv_seller_notes_view_more).text = getString(R.string.view_less)
                trackLinkInVDPActivity("Expand Seller Notes")
            } else {
                requireView().findViewById<TextView>(R.id.tv_seller_notes_long).text = ""
                requireView().findViewById<TextView>(R.id.tv_seller_notes_short).text = notesEllipsized
                // After collapsing, focus goes to the title so a scrolling ancestor can bring the
                // notes heading back on screen.
                requireView().findViewById<TextView>(R.id.tv_seller_notes_title).let { view ->
                    view.parent.requestChildFocus(
                        view,
                        view,
                    )
                }
                requireView().findViewById<TextView>(R.id.tv_seller_notes_view_more).text = getString(R.string.view_more)
            }
        }
    }

    companion object {
        /**
         * Notes that lay out to 15 lines are cut to 11 with the toggle shown; notes of 11 lines or
         * fewer show in full with no toggle.
         */
        private const val MAX_LINES = 11
    }
}

/*
 * Shows a vehicle's certified pre-owned program once the shared detail data has loaded: its title,
 * logo, a short teaser list and a longer details list the user can swap between. onCreateView
 * inflates a hidden layout, and onLoaded, after the parent's own loading, reads
 * vehicleDetail.cpo.data, fills the views and then shows the layout. bindCPOProgramInfo inflates
 * one row per program item into a given container, and items that carry only info plus a link
 * become tappable rows that open the link outside the app. The teaser and details containers share
 * one spot on screen: one is visible at a time, switched by the view-more text.
 */
package com.torsavex.android.listingsearch.detail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import com.torsavex.android.R
import com.torsavex.android.data.search.vehicle.mashup.model.ProgramDetails
import com.torsavex.android.data.search.vehicle.mashup.model.TitleDetail
import com.torsavex.android.utils.GlideUtils
import com.torsavex.android.utils.attemptToViewExternalUrl
import com.torsavex.android.utils.stripHtml

class VDPCertifiedFragment : VDPMainContainerFragment() {

    /**
     * Appends one row per item to the end of container, keeping list order; a null list adds
     * nothing.
     */
    private fun bindCPOProgramInfo(container: LinearLayout, cpoTeaser: List<TitleDetail>?) {
        cpoTeaser?.let {
            for (item in it) {
                val cpoItem = layoutInflater.inflate(R.layout.vehicle_cpo_program_item, null)
                val titleView = cpoItem.findViewById<TextView>(R.id.cpo_detail_title)
                titleView.text = item.title
                val detailView = cpoItem.findViewById<TextView>(R.id.cpo_detail_info)
                if (detailView != null) {
                    // For ProgramDetails, a non-empty detail wins and is shown with HTML stripped;
                    // otherwise a non-empty info is shown, and only that case can become a link.
                    // Any other TitleDetail shows its detail as is. A ProgramDetails with both
                    // empty keeps the layout's default text.
                    when (item) {
                        is ProgramDetails -> {

                            if (item.detail?.isNotEmpty() == true) {
                                detailView.text = item.detail.stripHtml(2)
                            } else if (item.info?.isNotEmpty() == true) {
                                detailView.text = item.info

                                // Styles the info text as a link with an exit icon on its left;
                                // the 16 passed as drawable padding is in pixels.
                                if (!item.link.isNullOrEmpty()) {
                                    context?.let {
                                        detailView.setTextColor(ContextCompat.getColor(it, R.color.selector_text_color_link_blue))
                                        detailView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_exit_app, 0, 0, 0)
                                        detailView.compoundDrawablePadding = 16
                                    }

                                    detailView.setOnClickListener {
                                        // Only the titles Inspection and Manufacturer Backed send
                                        // a tracking label; other linked rows open the link
                                        // without tracking.
                                        if ("Inspection" == item.title) {
                                            trackLinkInVDPActivity("CPO Inspection")
                                        }
                                        if ("Manufacturer Backed" == item.title) {
                                            trackLinkInVDPActivity("CPO OEM Backed")
                                        }

                                        context?.let { context ->
                                            context.attemptToViewExternalUrl(item.link)
                                        }
                                    }
                                }
                            }

                        }
                        else -> {
                            detailView.text = item.detail
                        }

                    }
                }

                // Rows whose layout lacks the detail view are still added, showing only the title.
                container.addView(cpoItem)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout = inflater.inflate(R.layout.fragment_vdp_certified, container, false)
        layout?.let {
            it.visibility = View.GONE
        }
        return layout
    }

    override fun onLoaded() {
        super.onLoaded()

        vehicleDetail?.let { detail ->
            val cpo = detail.cpo
            // Without cpo data the layout stays hidden from onCreateView.
            if (cpo == null) {
                return
            }

            cpo.data?.let { data ->

                requireView().findViewById<TextView>(R.id.cpo_title)?.let {
                    it.text = String.format("%s Certified", data.programName)
                    // The title text is set even when programName is null or empty, but the view
                    // is then collapsed.
                    it.visibility = if (data.programName?.isNotEmpty() == true) View.VISIBLE else View.GONE
                }
                requireView().findViewById<ImageView>(R.id.cpo_image)?.let {
                    // The logo load starts even when largeLogo is null or empty; the view is then
                    // hidden, so no broken image shows.
                    Glide.with(it).load(String.format("http://www.listings.example/%s", data.largeLogo))
                        .apply(GlideUtils.getRequestOptions())
                        .into(it)
                    it.visibility = if (data.largeLogo?.isNotEmpty() == true) View.VISIBLE else View.GONE
                }

                val programTeaserContainer =
                    requireView().findViewById<LinearLayout>(R.id.program_teaser_container)
                bindCPOProgramInfo(programTeaserContainer, data.programTeaser)

                val programDetailsContainer =
                    requireView().findViewById<LinearLayout>(R.id.program_details_container)
                bindCPOProgramInfo(programDetailsContainer, data.programDetails)

                val disclaimerContainer = data.disclaimer
                val detailsContainer =
                    requireView().findViewById<LinearLayout>(R.id.program_details_container)

                // The disclaimer goes at the end of the details container only, after its rows, so
                // it shows when details are expanded and counts toward that container's child
                // count below.
                disclaimerContainer?.detail?.also {
                    detailsContainer?.also {
                        val disclaimerView =
                            layoutInflater.inflate(R.layout.layout_disclaimer, null) as TextView
                        disclaimerView.text = disclaimerContainer.detail

                        detailsContainer.addView(disclaimerView)
                    }
                }

                // The details list starts collapsed, leaving the teaser as the visible list.
                requireView().findViewById<LinearLayout>(R.id.program_details_container).apply {
                    visibility = View.GONE
                }

                // The toggle is offered only when details has more children than teaser; for
                // example 3 teaser rows against 4 detail rows plus a disclaimer gives 5 > 3, while
                // equal counts hide view-more.
                val detailsLayoutHasMore =
                    requireView().findViewById<LinearLayout>(R.id.program_details_container).childCount > requireView().findViewById<LinearLayout>(
                        R.id.program_teaser_container
                    ).childCount

                if (detailsLayoutHasMore) {
                    requireView().findViewById<TextView>(R.id.cpo_view_more).apply {
                        setOnClickListener {
                            // The current label sets the direction: the view-more label expands
                            // details and hides the teaser, any other label collapses back. Only
                            // expanding is tracked.
                            if (getString(R.string.view_more) == requireView().findViewById<TextView>(
                                    R.id.cpo_view_more
                                ).text
                            ) {
                                requireView().findViewById<TextView>(R.id.cpo_view_more).text =
                                    getString(R.string.view_less)
                                requireView().findViewById<LinearLayout>(R.id.program_teaser_container).visibility =
                                    View.GONE
                                requireView().findViewById<LinearLayout>(R.id.program_details_container).visibility =
                                    View.VISIBLE
                                trackLinkInVDPActivity("CPO Expand")
                            } else {
                                requireView().findViewById<TextView>(R.id.cpo_view_more).text =
                                    getString(R.string.view_more)
                                requireView().findViewById<LinearLayout>(R.id.program_teaser_container).visibility =
                                    View.VISIBLE
                                requireView().findViewById<LinearLayout>(R.id.program_details_container).visibility =
                                    View.GONE
                            }
                        }
                    }

                } else {
                    requireView().findViewById<TextView>(R.id.cpo_view_more).apply {
                        visibility = View.GONE
                    }
                }

                // Shown only after all binding, even when both lists are empty.
                view?.visibility = View.VISIBLE

            }
        }
    }
}

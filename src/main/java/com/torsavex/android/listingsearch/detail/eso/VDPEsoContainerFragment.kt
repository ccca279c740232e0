/*
 * Shows the enhanced special offers block on a vehicle detail page once loading finishes, and only
 * when the vehicle reports enhanced special offers. Each offer category in the loaded content is
 * checked in turn: non-empty categories call an overridable hook and count toward a running total,
 * and each category's child fragment is shown or hidden. When more than two categories have
 * offers, a view more/less link appears; tapping it flips the show-all flag and reruns the whole
 * pass. The public bind helpers inflate one eso_item row per offer into a given LinearLayout. A
 * row with a blank disclaimer becomes a tappable link that launches the lead intent captured in
 * onLoaded.
 */
package com.torsavex.android.listingsearch.detail.eso

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.torsavex.android.R
import com.torsavex.android.data.search.enhancedoffers.AddOnOffer
import com.torsavex.android.data.search.enhancedoffers.CashOffer
import com.torsavex.android.data.search.enhancedoffers.Content
import com.torsavex.android.data.search.enhancedoffers.DealershipExclusiveOffers
import com.torsavex.android.data.search.enhancedoffers.FinanceOffer
import com.torsavex.android.data.search.enhancedoffers.LeaseOffer
import com.torsavex.android.data.search.enhancedoffers.MoreAvailableOffers
import com.torsavex.android.data.search.enhancedoffers.ServiceOffer
import com.torsavex.android.listingsearch.detail.fragments.VDPMainContainerFragment
import com.torsavex.android.simplelogger.SimpleLogger
import com.torsavex.android.tracking.als.iss.ISSLogger
import com.torsavex.android.tracking.als.iss.model.PageType
import com.torsavex.android.utils.TextCarsUtils
import com.torsavex.android.utils.formatWithHtml
import com.torsavex.android.utils.stripHtml
import org.koin.android.ext.android.get

open class VDPEsoContainerFragment : VDPMainContainerFragment() {
    /**
     * When true, setFragmentVisibility shows every category fragment it is given, whatever the
     * count; it is flipped only by the view more/less click.
     */
    var showAllOffers: Boolean = false;
    /**
     * Number of categories found with offers so far in the current notify pass;
     * setFragmentVisibility reads it, so each category must be judged before it is counted.
     */
    var count: Int = 0;
    /**
     * Copied from emailDealerIntent in onLoaded; until then it is null and a tap on the see-dealer
     * disclaimer starts nothing.
     */
    var leadPathIntent: Intent? = null;

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_vdp_eso_container, container, false)
    }

    /**
     * Walks the categories in a fixed order: cash, finance, lease, dealer exclusive, more
     * available. A category that is null is skipped and its fragment keeps its last state. With
     * cash, finance and lease all non-empty and showAllOffers false: cash sees count 0 and is
     * shown, finance sees 1 and is shown, lease sees 2 and is hidden, so only the first two filled
     * categories appear.
     */
    private fun notify(content: Content) {
        // Reset so a rerun after a view more/less tap recounts from zero instead of adding to the
        // previous pass.
        count=0

        // run all fragment specific notifies and callbacks ...
        // and increment visible offer block count...
        content.cashOffers?.let {
            val fragment = childFragmentManager.findFragmentById(R.id.cash_offers_fragment)
            if (it.isNotEmpty()) {
                onCashOffers(it)
                setFragmentVisibility(fragment)
                count++
            } else {
                // Threshold 0 is met by any count, so an empty category is hidden unless
                // showAllOffers is true, in which case its fragment is shown.
                setFragmentVisibility(fragment, 0)
            }
        }

        content.financeOffers?.let {
            val fragment = childFragmentManager.findFragmentById(R.id.finance_offers_fragment)
            if (it.isNotEmpty()) {
                onFinanceOffers(it)
                setFragmentVisibility(fragment)
                count++
            }else{
                setFragmentVisibility(fragment, 0)
            }
        }

        content.leaseOffers?.let {
            val fragment = childFragmentManager.findFragmentById(R.id.lease_offers_fragment)
            if (it.isNotEmpty()) {
                onLeaseOffers(it)
                setFragmentVisibility(fragment)

                count++
            }else{
                setFragmentVisibility(fragment, 0)
            }
        }

        content.dealershipExclusiveOffers?.let {
            val fragment = childFragmentManager.findFragmentById(R.id.dealer_excusive_offers_fragment)
            // These two categories are judged by offerCount rather than by list emptiness.
            if (it.offerCount>0) {
                onDealerExclusiveOffers(it)
                setFragmentVisibility(fragment)
                count++
            }else{
                setFragmentVisibility(fragment, 0)
            }
        }

        content.moreAvailableOffers?.let {
            val fragment = childFragmentManager.findFragmentById(R.id.more_offers_fragment)
            if (it.offerCount>0) {
                onMoreAvailableOffers(it)
                setFragmentVisibility(fragment)
                count++
            }else{
                setFragmentVisibility(fragment, 0)
            }
        }

        // With two or fewer filled categories nothing is hidden, so the link is removed rather
        // than bound.
        if (count>2){

            bindViewMoreLessText()
        }else{
            requireView().findViewById<TextView>(R.id.tv_special_offers_view_details)?.visibility =
                        View.GONE
        }
    }

    // hides the block once the visible count reaches the threshold, unless all offers are shown
    private fun setFragmentVisibility(fragment: Fragment?, threshold: Int=2) {
        // Each call commits its own transaction, and commit only schedules the change, so hide and
        // show take effect asynchronously after notify returns.
        fragment?.let {
            childFragmentManager.beginTransaction().let {
                // Judged before the caller increments count, so the default threshold of 2 hides
                // the third filled category and every one after it.
                if (count >= threshold && !showAllOffers)
                    it.hide(fragment)
                else
                    it.show(fragment)
                it.commit()
            }
        }
    }

    /**
     * Sets the label and arrow from showAllOffers, then installs a click listener that flips the
     * flag and reruns notify with the stored content. Because that rerun calls this method again,
     * the label is refreshed before the listener checks it.
     */
    fun bindViewMoreLessText() {
        SimpleLogger.log("ESO1", "ViewMore = $showAllOffers")
        if (showAllOffers) {
            requireView().findViewById<TextView>(R.id.tv_special_offers_view_details)?.text =
                getString(R.string.view_less)
            requireView().findViewById<TextView>(R.id.tv_special_offers_view_details)
                ?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_arrow_hide,
                    0
                )
        } else {
            requireView().findViewById<TextView>(R.id.tv_special_offers_view_details)?.text =
                getString(R.string.view_more)
            requireView().findViewById<TextView>(R.id.tv_special_offers_view_details)
                ?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_arrow_show,
                    0
                )
        }
        requireView().findViewById<TextView>(R.id.tv_special_offers_view_details)
            ?.setOnClickListener { v ->
                showAllOffers = !showAllOffers
                esoData?.content?.let {
                    notify(it)
                }

                // The label was just rebound by notify, so view_less here means the list has just
                // been expanded.
                if (requireView().findViewById<TextView>(R.id.tv_special_offers_view_details).text==getString(R.string.view_less)) {


                    trackLinkInVDPActivity("view-more-offers")
                    get<ISSLogger>().logClickThru(
                        vehicle,
                        PageType.VDP.name,
                        PageType.ESO_MODULE.name
                    )
                } else {
                    trackLinkInVDPActivity("view-less-offers")

                    // On collapse, the title's parent is asked to give focus to the title,
                    // bringing the top of the block back into focus after the list shrinks.
                    requireView().findViewById<TextView>(R.id.tv_special_offers_title)
                        ?.let { it.parent?.requestChildFocus(requireView().findViewById<TextView>(R.id.tv_special_offers_title), requireView().findViewById<TextView>(R.id.tv_special_offers_title)) }
                }
            }
    }


    // callback to set enhanced offers details
    override fun onLoaded() {
        // Runs only when vehicle is non-null and has enhanced special offers; otherwise the view's
        // visibility and leadPathIntent are left unchanged.
        super.onLoaded()
        vehicle?.let {
            if (it.getHasEnhancedSpecialOffers()) {
                SimpleLogger.log("ESO3", "Special Offer onLoaded")

                view?.visibility = View.VISIBLE
                // Captured here so that disclaimer links bound after this point have an intent to
                // launch.
                leadPathIntent=emailDealerIntent

                esoData?.content?.let {
                    notify(it)
                }

            }
        }

    }


    // On Cash Offers
    open fun onCashOffers(offerData: List<CashOffer>) {
        // Default only logs the size; notify calls it only for a non-empty list, after which the
        // category fragment is shown or hidden.
        SimpleLogger.log("ESO1", "cash : ${offerData.size}")
    }

    // On Finance Offers
    open fun onFinanceOffers(offerData: List<FinanceOffer>) {
        SimpleLogger.log("ESO1", "finance : ${offerData.size}")
    }

    // On Lease Offers
    open fun onLeaseOffers(offerData: List<LeaseOffer>) {
        SimpleLogger.log("ESO1", "lease : ${offerData.size}")
    }

    // On Dealer Offers
    open fun onDealerExclusiveOffers(offerData: DealershipExclusiveOffers) {
        // notify calls this only when offerCount is above zero.
        SimpleLogger.log("ESO1", "dealer : ${offerData.offerCount}")
    }

    // On More Cars Offers
    open fun onMoreAvailableOffers(offerData: MoreAvailableOffers) {
        SimpleLogger.log("ESO1", "more : ${offerData.offerCount}")
    }


    fun addLineSeparator(offerList: LinearLayout){
        // Skipped when the list is empty, so no separator ever sits above the first row.
        if(offerList.childCount>0) {
            val lineSeparator = layoutInflater.inflate(R.layout.line_separator, null)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                3 // 3px hairline border
            )
            // 15dp converted to pixels, e.g. density 2.0 gives 30px above and below the 3px line.
            val marginVal = (15 * resources.displayMetrics.density).toInt()
            params.topMargin = marginVal
            params.bottomMargin = marginVal
            lineSeparator.layoutParams = params
            offerList.addView(lineSeparator, offerList.childCount, params)
        }
    }


    fun bindCashOffers(it: List<CashOffer>, offerList: LinearLayout) {

        // One row per cash offer, each with its own expiry and disclaimer; an empty list adds
        // nothing.
        it.forEachIndexed { index, item ->
            val moduleContents = layoutInflater.inflate(R.layout.eso_item, null)
            // The formatted amount and the label fill the string resource, and the result is
            // rendered as HTML.
            val inputTitle =getString(R.string.vdp_eso_sub_title_cash, TextCarsUtils.getFormattedPrice(item.cashOfferAmount), item.offerLabel)
            moduleContents.findViewById<TextView>(R.id.title)
                .setText(inputTitle.formatWithHtml())
            moduleContents.findViewById<TextView>(R.id.expires).text =
                getString(R.string.vdp_eso_expire_date, item.formattedExpirationDate)
            moduleContents.findViewById<TextView>(R.id.details).visibility = View.GONE
            val disclaimer = moduleContents.findViewById<TextView>(R.id.disclaimer)
            bindDisclaimer(disclaimer, item.offerDisclaimer)
            offerList.addView(moduleContents)
        }
    }

    /**
     * Always adds exactly one row; HTML is stripped from the description before it reaches
     * setOrHide.
     */
    fun bindServiceOffers(it: ServiceOffer, offerList: LinearLayout) {

        val moduleContents = layoutInflater.inflate(R.layout.eso_item, null)

        moduleContents.findViewById<TextView>(R.id.title).setText(it.offerLabel.formatWithHtml())
        moduleContents.findViewById<TextView>(R.id.expires).text =
            getString(R.string.vdp_eso_expire_date, it.formattedExpirationDate)
        setOrHide(moduleContents.findViewById<TextView>(R.id.details), it.offerDescription.stripHtml())
        bindDisclaimer( moduleContents.findViewById<TextView>(R.id.disclaimer), it.offerDisclaimer)
        offerList.addView(moduleContents)
    }

    // Finance Offer
    fun bindFinanceOfferItems(it: FinanceOffer, offerList: LinearLayout) {
        // One row per contract, and only the last row gets the shared disclaimer: with three
        // contracts, rows 0 and 1 hide it and row 2 binds it. An empty contract list adds no row.
        it.offerContract.forEachIndexed { index, item ->
            val moduleContents = layoutInflater.inflate(R.layout.eso_item, null)
            moduleContents.findViewById<TextView>(R.id.title).text =
                getString(R.string.vdp_eso_main_sub_title_finance, item.rate, item.term)
                    .formatWithHtml()

            //  hide this view for finance module
            moduleContents.findViewById<TextView>(R.id.expires).visibility = View.GONE
            //  hide this view for finance module
           moduleContents.findViewById<TextView>(R.id.details).visibility = View.GONE
            // Since the offer has a single disclaimer, it appears once, under the final contract.
            if (index < (it.offerContract.size - 1))
                moduleContents.findViewById<TextView>(R.id.disclaimer).visibility = View.GONE
            else
                bindDisclaimer(
                    moduleContents.findViewById<TextView>(R.id.disclaimer),
                    it.offerDisclaimer
                )
            offerList.addView(moduleContents)
        }

    }

    fun bindLeaseOffersItems(it: LeaseOffer, offerList: LinearLayout) {
        it.offerContract.forEachIndexed { index, item ->
            val moduleContents = layoutInflater.inflate(R.layout.eso_item, null)
            // Null, blank or exactly "0" becomes "$0"; any other text, including "0.00", goes to
            // the price formatter.
            val down =
                if (item.signOnPayment.isNullOrBlank() || item.signOnPayment == "0") "$0" else TextCarsUtils.getFormattedPrice(
                    item.signOnPayment
                )
            val inputTitle = getString(
                R.string.vdp_eso_main_sub_title_lease,
                TextCarsUtils.getFormattedPrice(item.monthlyPayment),
                item.term,
                down
            )
            moduleContents.findViewById<TextView>(R.id.title).text = inputTitle.formatWithHtml()

            //  hide this view for lease module
            moduleContents.findViewById<TextView>(R.id.details).visibility = View.GONE
            // Expiry and disclaimer belong to the whole lease offer, so they show only on the last
            // contract row.
            if (index < (it.offerContract.size - 1)){
                moduleContents.findViewById<TextView>(R.id.expires).visibility = View.GONE
                moduleContents.findViewById<TextView>(R.id.disclaimer).visibility = View.GONE
            }
            else {
                moduleContents.findViewById<TextView>(R.id.expires).text =
                    getString(R.string.vdp_eso_expire_date, it.formattedExpirationDate)

                bindDisclaimer(
                    moduleContents.findViewById<TextView>(R.id.disclaimer),
                    it.offerDisclaimer
                )
            }

            offerList.addView(moduleContents)
        }
    }



    /**
     * Always adds exactly one row; the description is passed to setOrHide as is, without stripping
     * HTML.
     */
    fun bindAddOnOffers(it: AddOnOffer, offerList: LinearLayout) {

        val moduleContents = layoutInflater.inflate(R.layout.eso_item, null)

        moduleContents.findViewById<TextView>(R.id.title).text = it.offerLabel.formatWithHtml()
        moduleContents.findViewById<TextView>(R.id.expires).text =
            getString(R.string.vdp_eso_expire_date, it.formattedExpirationDate)
        setOrHide(moduleContents.findViewById<TextView>(R.id.details), it.description)

        bindDisclaimer(moduleContents.findViewById<TextView>(R.id.disclaimer), it.offerDisclaimer)
        offerList.addView(moduleContents)

    }



    /**
     * The whole body is skipped when the fragment has no context, leaving the row's disclaimer
     * untouched. A blank input becomes a see-dealer link that opens the lead form; any other input
     * is wrapped in the disclaimer template.
     */
    private fun bindDisclaimer(disclaimer: TextView, input: String?) {
        context?.let {
        if (input.isNullOrBlank()) {
            // The link colour is passed into the template as the decimal string of the ARGB int.
            val disclaimerText = getString(
                R.string.vdp_eso_dislaimer_see_dealer,
                ContextCompat.getColor(it, R.color.selector_text_color_link_blue).toString()
            )

            disclaimer.text =  disclaimerText.formatWithHtml()
            // Resolves the theme's selectableItemBackground so the link shows touch feedback; the
            // TypedArray is recycled right after reading, as the platform requires.
            val typedArray =
                it.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
            val attributeResource = typedArray.getResourceId(0, 0)
            typedArray.recycle()
            disclaimer.setBackgroundResource(attributeResource)
            disclaimer.setOnClickListener {
                trackLinkInVDPActivity("Check Availability-Offers-Expanded")

                vehicle?.let { get<ISSLogger>().logClickThru(
                    it,
                    PageType.ESO_MODULE.name,
                    PageType.EMAIL_LEAD_FORM.name
                ) }

                // Each tap sets sourcePageId on the same stored intent before starting it; if the
                // intent is null, the tap only tracks and logs.
                leadPathIntent?.let { it.putExtra(
                    "sourcePageId",
                    PageType.ESO_MODULE.id
                )
                    startActivity(it) }

            }
        }
        else {
            disclaimer.text = getString(
                R.string.vdp_eso_disclaimer,
                input
            ).formatWithHtml()
        }
        // Reached in both branches, so any disclaimer bound while a context is present ends up
        // visible.
        disclaimer.visibility = View.VISIBLE
        }

    }
}

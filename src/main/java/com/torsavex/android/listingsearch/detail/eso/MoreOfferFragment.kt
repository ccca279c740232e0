/*
 * Renders the remaining offers as one eso_main card titled with a count, with the subject hidden.
 * Its container collects cash, finance, lease, service and add-on offers in that order and skips
 * kinds that are null or empty. addLineSeparator is called before each present kind after cash.
 * The card is then attached to the fragment's target container, and the view that OfferFragment
 * hid at creation is shown.
 */
package com.torsavex.android.listingsearch.detail.eso

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.torsavex.android.R
import com.torsavex.android.data.search.enhancedoffers.MoreAvailableOffers

class MoreOfferFragment: OfferFragment() {

    override fun onMoreAvailableOffers(offerData: MoreAvailableOffers) {
        super.onMoreAvailableOffers(offerData)

        val moreOffersLayout = layoutInflater.inflate(R.layout.eso_main, view?.findViewById(R.id.target), false)
        with(moreOffersLayout){
            // offerCount serves both to choose the plural form and as the format argument.
            var moreOffersText = this@MoreOfferFragment.resources.getQuantityString(R.plurals.numberOfMoreOffers, offerData.offerCount, offerData.offerCount)

            // For counts above one, every case-sensitive occurrence of "More " is removed, so a
            // text such as "3 More Offers" would read "3 Offers"; a count of one or less leaves
            // the text unchanged.
            if (offerData.offerCount > 1) {
                moreOffersText = moreOffersText.replace("More ", "")
            }

            val title = findViewById<TextView>(R.id.main_title)
            title.text = moreOffersText

            findViewById<TextView>(R.id.subject).visibility = View.GONE

            // Cash rows come first with no separator before them, so they start right under the
            // title.
            offerData.cashOffers?.let {
                if (it.isNotEmpty()) {
                    val containerLL = findViewById<LinearLayout>(R.id.container)
                    bindCashOffers(it, containerLL)
                }
            }

            offerData.financeOffers?.let {
                if (it.isNotEmpty()) {
                    val containerLL = findViewById<LinearLayout>(R.id.container)
                    addLineSeparator(containerLL)
                    it.forEach { item ->
                        val containerLL = findViewById<LinearLayout>(R.id.container)
                        bindFinanceOfferItems(item, containerLL)
                    }
                }
            }

            offerData.leaseOffers?.let {
                if (it.isNotEmpty()) {
                    val containerLL = findViewById<LinearLayout>(R.id.container)
                    addLineSeparator(containerLL)
                    it.forEach { item ->
                        val containerLL = findViewById<LinearLayout>(R.id.container)
                        bindLeaseOffersItems(item, containerLL)
                    }
                }
            }

            offerData.serviceOffers?.let {
                if (it.isNotEmpty()) {
                    val containerLL = findViewById<LinearLayout>(R.id.container)
                    addLineSeparator(containerLL)
                    it.forEach { item ->
                        val containerLL = findViewById<LinearLayout>(R.id.container)
                        bindServiceOffers(item, containerLL)
                    }
                }
            }

            offerData.addOnOffers?.let {
                if (it.isNotEmpty()) {
                    val containerLL = findViewById<LinearLayout>(R.id.container)
                    addLineSeparator(containerLL)
                    it.forEach { item ->
                        val containerLL = findViewById<LinearLayout>(R.id.container)
                        bindAddOnOffers(item, containerLL)
                    }
                }
            }

            val parent = view
            // Without a fragment view, both the attach and the reveal are skipped and the card is
            // never shown.
            parent?.findViewById<LinearLayout>(R.id.target)?.addView(this)
            parent?.visibility = View.VISIBLE

        }

    }

}

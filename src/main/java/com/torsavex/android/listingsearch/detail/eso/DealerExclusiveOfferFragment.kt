/*
 * Renders dealership-exclusive offers as one eso_main card whose container collects every offer
 * kind in a fixed order: cash, finance, lease, service, then add-on. A kind is bound only when its
 * list is non-null and non-empty. addLineSeparator is called before each kind after cash, so a
 * missing kind leaves no divider behind. Finally the card goes into the fragment's target
 * container, and the fragment view that OfferFragment hid at creation is shown.
 */
package com.torsavex.android.listingsearch.detail.eso

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.torsavex.android.R
import com.torsavex.android.data.search.enhancedoffers.DealershipExclusiveOffers

class DealerExclusiveOfferFragment: OfferFragment() {

    override fun onDealerExclusiveOffers(offerData: DealershipExclusiveOffers) {
        super.onDealerExclusiveOffers(offerData)

        // With attachToRoot false, the target container only supplies layout parameters; the card
        // is added to it at the end, after all rows are bound.
        val dealerLayout = layoutInflater.inflate(R.layout.eso_main, view?.findViewById(R.id.target), false)
        with(dealerLayout){
            val title = findViewById<TextView>(R.id.main_title)
            title.text = getString(R.string.vdp_eso_main_title_dealership)

            val cashOffers = offerData.cashOffers
            cashOffers?.let {
                if (it.isNotEmpty()) {
                    val containerLL = findViewById<LinearLayout>(R.id.container)
                    bindCashOffers(it, containerLL)
                }
            }

            offerData.financeOffers?.let {
                if (it.isNotEmpty()) {
                    val containerLL = findViewById<LinearLayout>(R.id.container)
                    // For example, with cash and finance offers the container holds the cash rows,
                    // then this separator, then one finance block per item; with no cash offers
                    // the container would begin with this separator.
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
            // If the fragment has no view yet, the safe calls skip both the attach and the reveal,
            // so the built card is never shown.
            parent?.findViewById<LinearLayout>(R.id.target)?.addView(this)
            parent?.visibility = View.VISIBLE

        }
    }

}

/*
 * Builds one cash-offer card from the eso_main layout. It titles the card, shows the formatted
 * stacked total as its subject and passes the whole list to bindCashOffers for the rows. It then
 * attaches the card to the fragment's target container and reveals the view that OfferFragment
 * hid.
 */
package com.torsavex.android.listingsearch.detail.eso

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.torsavex.android.R
import com.torsavex.android.data.search.enhancedoffers.CashOffer
import com.torsavex.android.utils.TextCarsUtils

class CashOfferFragment: OfferFragment(){

    override fun onCashOffers(offerData: List<CashOffer>) {
        super.onCashOffers(offerData)
        // The target container is passed only for layout parameters; with attachToRoot false, the
        // card is attached by hand once its content is bound.
        val cashView = layoutInflater.inflate(R.layout.eso_main, view?.findViewById(R.id.target), false)

        with(cashView){

            val title = findViewById<TextView>(R.id.main_title)
            title.text = getString(R.string.vdp_eso_main_title_cash)

            // Reads offerData[0], so the list must hold at least one offer, and only the first
            // offer's stacked total appears in the subject.
            val subject = String.format(getString(R.string.vdp_eso_main_subject_cash), TextCarsUtils.getFormattedPrice(offerData[0].cashOfferStackedTotal))
            val subjectViw = findViewById<TextView>(R.id.subject)
            subjectViw.text = subject

            val containerLL = findViewById<LinearLayout>(R.id.container)
            bindCashOffers(offerData, containerLL)

            val parent = view
            parent?.findViewById<LinearLayout>(R.id.target)?.addView(this)
            parent?.visibility = View.VISIBLE

        }



    }


}

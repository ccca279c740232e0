/*
 * Shows one lease card built from the first lease offer, with the subject line hidden. It binds
 * the rows through bindLeaseOffersItems, attaches the card to the target container and then
 * reveals the fragment view.
 */
package com.torsavex.android.listingsearch.detail.eso

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.torsavex.android.R
import com.torsavex.android.data.search.enhancedoffers.LeaseOffer

class LeaseOfferFragment: OfferFragment() {

    override fun onLeaseOffers(offerData: List<LeaseOffer>) {
        super.onLeaseOffers(offerData)

        // Indexing throws on an empty list, and any offers after the first are ignored.
        val offerToLoad = offerData[0]
        val leaseLayout = layoutInflater.inflate(R.layout.eso_main, view?.findViewById(R.id.target), false)
        with(leaseLayout){
            val title = findViewById<TextView>(R.id.main_title)
            title.text = getString(R.string.vdp_eso_main_title_lease)

            val subject = findViewById<TextView>(R.id.subject)
            subject.visibility = View.GONE

            val containerLL = findViewById<LinearLayout>(R.id.container)
            bindLeaseOffersItems(offerToLoad, containerLL)

            val parent = view
            parent?.findViewById<LinearLayout>(R.id.target)?.addView(this)
            parent?.visibility = View.VISIBLE

        }

    }

}

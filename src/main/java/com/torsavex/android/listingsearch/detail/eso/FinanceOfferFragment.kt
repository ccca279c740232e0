/*
 * Renders finance offers as one eso_main card per offer, all stacked in the fragment's target
 * container. Only the first card carries the section title; a flag set after it hides the title
 * and separator on the others. Each card shows the offer label as its subject and an eso_item row
 * with rate, term and expiration. It then holds whatever bindFinanceOfferItems adds to the same
 * container. The fragment view is revealed once, after the loop.
 */
package com.torsavex.android.listingsearch.detail.eso

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.torsavex.android.R
import com.torsavex.android.data.search.enhancedoffers.FinanceOffer
import com.torsavex.android.utils.formatWithHtml

class FinanceOfferFragment: OfferFragment(){

    override fun onFinanceOffers(offerData: List<FinanceOffer>) {
        super.onFinanceOffers(offerData)
        // Declared outside the loop so it keeps its value across offers; for example, three offers
        // give three cards and only the first is titled.
        var areFilledTitles = false
        offerData.forEach {offerItem ->
            val financeOfferLayout = layoutInflater.inflate(R.layout.eso_main, view?.findViewById(R.id.target), false)
            with(financeOfferLayout){



                    // Only the first offer shows the section title; later ones hide title and separator
                    if(!areFilledTitles){
                        val title = findViewById<TextView>(R.id.main_title)
                        title.text = getString(R.string.vdp_eso_main_title_finance)
                        title.visibility = View.VISIBLE
                        areFilledTitles = true
                    }else{
                        val title = findViewById<TextView>(R.id.main_title)
                        title.visibility = View.GONE
                        val separator = findViewById<View>(R.id.eso_line_separator)
                        separator.visibility = View.GONE
                    }

                //Main subject
                val mainSubject= findViewById<TextView>(R.id.subject)
                mainSubject.text = offerItem.offerLabel
                // The context is null when the fragment is detached, and the subject then keeps
                // the color the layout gives it.
                this@FinanceOfferFragment.context?.let {
                    val color = ContextCompat.getColor(it, R.color.primary_text_default)
                    findViewById<TextView>(R.id.subject).setTextColor(color)
                }


               //Item details

                val esoView = layoutInflater.inflate(R.layout.eso_item, this as? ViewGroup, false)

                //Title
                val subTitle = String.format(getString(R.string.vdp_eso_main_sub_title_finance), offerItem.bestFinanceOfferTerm.rate, offerItem.bestFinanceOfferTerm.term)
                esoView.findViewById<TextView>(R.id.title).text = subTitle.formatWithHtml()

                //Here goes expiration date
                esoView.findViewById<TextView>(R.id.expires).apply {
                    text = String.format(getString(R.string.vdp_eso_expire_date), offerItem.getFormattedExpirationDate())
                }

                //Details and disclaimer
                esoView.findViewById<TextView>(R.id.details).visibility = View.GONE
                esoView.findViewById<TextView>(R.id.disclaimer).visibility = View.GONE

                //Add to parent
                findViewById<LinearLayout>(R.id.container).addView(esoView)



                val containerLL = findViewById<LinearLayout>(R.id.container)
                bindFinanceOfferItems(offerItem, containerLL)


                val parent = view
                parent?.findViewById<LinearLayout>(R.id.target)?.addView(this)
            }
        }
        // Runs even for an empty list, so the view becomes visible with no cards in it.
        this.view?.visibility = View.VISIBLE
    }

}

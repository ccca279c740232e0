package com.torsavex.android.salespersonconnect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import com.torsavex.android.R

/**
 * Row 0 is a fixed "no preference" row, and rows 1..n show list items 0..n-1. For example, 3 sales
 * people give 4 rows.
 */
class SalesPersonAdapter(context: Context?, objects: List<SalesPerson>) : ArrayAdapter<SalesPerson>(context, R.layout.sales_person_connect_item, objects) {
    /**
     * This is a row index, not a list index. 0 means the "no preference" row is selected, which is
     * also the starting state.
     */
    private var selectedItemIndex = 0

    /**
     * There are two row layouts: the "no preference" row and the sales person row.
     */
    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            else -> 1
        }
    }

    /**
     * The extra row is the "no preference" row at position 0.
     */
    override fun getCount(): Int {
        return super.getCount() + 1
    }

    /**
     * Returns null while the "no preference" row is selected. Otherwise it shifts back by one, so
     * row 2 gives list index 1.
     */
    fun getSelectedSalesPerson(): SalesPerson? {
        return if (selectedItemIndex != 0) {
            getItem(selectedItemIndex - 1)
        } else {
            null
        }
    }

    /**
     * [getView] should manage the view and holder for all children of the list, no matter
     * what visual representation those children have.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // set our main view, reusing convertView when the list hands one back
        val view = convertView ?: LayoutInflater.from(context).inflate(if (getItemViewType(position) == 0) R.layout.sales_person_connect_no_preference_item else R.layout.sales_person_connect_item, parent, false)

        // if we don't already have it, create our view holder
        if (view.tag !is ViewHolder) {

            // create wrapper for view
            val holder = ViewHolder()

            with(holder) {

                // create the select checkbox
                selector = view.findViewById(R.id.radio_selector) as CheckBox?

                // create name
                name = view.findViewById(R.id.name) as TextView?

                // create title
                title = view.findViewById(R.id.title) as TextView?

                // create image
                image = view.findViewById(R.id.image) as ImageView?

                // create certification icon image
                certificationIcon = view.findViewById(R.id.certifcation_icon) as ImageView?

                // create rating
                rating = view.findViewById(R.id.rating) as RatingBar?

                // create rating summary
                ratingSummary = view.findViewById(R.id.summary) as TextView?
            }

            // Later binds of a recycled view reuse these lookups. An id missing from a layout
            // leaves that field null, and the binding below skips it.
            view.tag = holder
        }

        // now we set everything up

        // get the view holder
        (view.tag as? ViewHolder)?.apply {

            // store the position
            // with the view holder so our view click listener can use it

            this.position = position

            // if the view is selected, set the checkbox to true

            selector?.apply {
                // Only the row whose position equals the selected index is checked.
                isChecked = selectedItemIndex == position
            }

            // position 0 is the "no preference" row, the rest are sales people
            if (position > 0) {
                // The offset of one skips the "no preference" row.
                val salesPerson = getItem(position - 1)

                // set name
                name?.apply {
                    text = salesPerson.fullName()
                }

                // set title

                title?.apply {
                    text = salesPerson.titleTxt
                }

                // set image

                image?.apply {
                    Glide.with(this@SalesPersonAdapter.context).load(salesPerson.imageUrl).apply(RequestOptions.circleCropTransform()).into(this)
                }

                // certified icon
                certificationIcon?.apply {
                    // Any value except exactly "N", including null, shows the icon.
                    visibility = if (salesPerson.certifiedInd != "N") View.VISIBLE else View.GONE
                }

                // set rating
                rating?.apply {
                    rating = salesPerson.combinedEmpAvgRatingNbr
                }

                // set rating summary
                ratingSummary?.apply {
                    // For example, 4.5 and 12 give "(4.5) 12 reviews".
                    text = "(${salesPerson.combinedEmpAvgRatingNbr}) ${salesPerson.combinedEmpReviewCnt} reviews"
                }
            }
        }

        // set up single on-click-listener for the whole view
        view.setOnClickListener {view ->
            (view.tag as? ViewHolder)?.apply {
                // The position read here is the one stored by the latest bind of this view.
                // Redrawing the list unchecks the previously selected row.
                this.position?.apply {
                    selectedItemIndex = this
                    notifyDataSetChanged()
                }
            }
        }

        return view
    }
}

/*
 * Offers a spinner of maximum-price choices for a listing search, built from a fixed ladder of
 * dollar amounts that is trimmed by category. The list is built at construction so onCreateView
 * can wire it to the inflated spinner through setAdapter. setListingSearchCategory rebuilds and
 * re-wires it while trying to keep the chosen price. The price is saved to shared preferences on
 * pause and restored on resume, unless a suggested search is pending, which resets the spinner to
 * its first entry.
 */
package com.torsavex.android.widget.search

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.fragment.app.Fragment
import com.torsavex.android.R
import com.torsavex.android.StockType
import com.torsavex.android.ad.suggestedsearch.SuggestedSearchManager
import com.torsavex.android.listingsearch.ListingSearchCategory
import org.koin.android.ext.android.inject
import java.text.NumberFormat
import java.util.Locale

class ListingSearchPriceFragment : Fragment() {
    var mAdapter: ArrayAdapter<ListingSearchPrice>? = null
    var mListener: ListingSearchPriceFragmentListener? = null
    internal lateinit var mPrices: MutableList<ListingSearchPrice>
    var mSpinner: Spinner? = null
    /**
     * Whole US dollars with no cents, so 25000 shows as "$25,000".
     */
    val mFormatter = NumberFormat.getCurrencyInstance(Locale.US).apply {
        maximumFractionDigits = 0
    }
    private val suggestedSearchManager: SuggestedSearchManager by inject()
    private val sharedPreferences: SharedPreferences by inject()

    val formattedPrice: String
        get() =
                (mSpinner?.selectedItem as? ListingSearchPrice)?.mDisplayText ?: ""

    /**
     * With no spinner or selection this yields the text "null", which later fails to parse and
     * selects the first entry.
     */
    val price: String
        get() =
                (mSpinner?.selectedItem as? ListingSearchPrice)?.mPrice.toString()

    init {
        initList()
    }

    /**
     * Builds 41 entries. Index 0 is price 0, meaning no maximum. Indices 1 to 25 hold 1000 to
     * 25000 in steps of 1000, and indices 26 to 40 hold 30000 to 100000 in steps of 5000.
     */
    private fun initList() {

        mPrices = ArrayList()

        mPrices.add(ListingSearchPrice(0, "No Max Price"))

        for (i in 1000..25000 step 1000) {
            val label = mFormatter.format(i.toLong())
            mPrices.add(ListingSearchPrice(i, label))
        }

        var i = 30000
        while (i <= 100000) {
            val label = mFormatter.format(i.toLong())
            mPrices.add(ListingSearchPrice(i, label))
            i += 5000
        }

    }

    private fun setAdapter() {
        mAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, mPrices)
        mAdapter?.let {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            mSpinner?.let {
                it.adapter = mAdapter
                // Reports every selection the spinner makes, including ones made through
                // setSelection.
                it.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        if (mListener != null) {
                            mListener!!.onPriceChanged()
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
        }
    }

    /**
     * Picks the entry whose price equals the parsed value. A null, unparsable or missing value
     * falls back to index 0, so 5000 after switching to NEW becomes no maximum.
     */
    internal fun displayUnformattedPrice(price: String?) {
        if (mSpinner == null) {
            return
        }
        if (price != null) {
            var priceInt = 0
            try {
                priceInt = Integer.parseInt(price)
            } catch (e: NumberFormatException) {
                // Not a real price
            }

            var selectedIndex = 0
            for (i in mPrices.indices) {
                if (mPrices[i].mPrice == priceInt) {
                    selectedIndex = i
                }
            }
            mSpinner?.setSelection(selectedIndex)
        } else {
            mSpinner!!.setSelection(0)
        }
    }

    fun setListener(listener: ListingSearchPriceFragmentListener) {
        mListener = listener
    }

    fun setStockType(stockType: StockType) {
        when(stockType){
            StockType.NEW -> {
                setListingSearchCategory(ListingSearchCategory.NEW)
            }
            StockType.CERTIFIED -> {
                setListingSearchCategory(ListingSearchCategory.CPO)
            }
            else -> {
                setListingSearchCategory(ListingSearchCategory.USED)
            }
        }
    }

    fun setListingSearchCategory(listingSearchCategory: ListingSearchCategory) {

        // Read before rebuilding, since setAdapter replaces the adapter and with it the selection.
        val price = price
        initList()
        if (listingSearchCategory == ListingSearchCategory.NEW) {
            // Drops 1000 through 12000, so the lowest NEW maximum is 13000. CPO drops 1000 through
            // 4000, and other categories keep everything.
            mPrices.subList(1, 13).clear()
        } else if (listingSearchCategory == ListingSearchCategory.CPO) {
            mPrices.subList(1, 5).clear()
        }
        setAdapter()
        mAdapter?.notifyDataSetChanged()
        displayUnformattedPrice(price)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host implementing the listener is picked up automatically; setListener can replace it.
        if (context is ListingSearchPriceFragmentListener) {
            mListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.spinner, container, false)
        mSpinner = view as Spinner
        setAdapter()
        return mSpinner
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    override fun onPause() {
        super.onPause()
        // Saves the raw price rather than the label, because displayUnformattedPrice parses it
        // back.
        sharedPreferences.edit().putString("com.torsavex.vehicle.search.vehicle.search.price.value", price).apply()
    }

    override fun onResume() {
        super.onResume()
        if (suggestedSearchManager.hasSuggestedSearch()) {
            mSpinner?.setSelection(0)
        } else {
            displayUnformattedPrice(sharedPreferences.getString("com.torsavex.vehicle.search.vehicle.search.price.value", null))
        }
    }

    /**
     * Only refreshes the adapter and leaves the selection as it is.
     */
    fun reset() {
        if (mSpinner != null) {
            mAdapter?.notifyDataSetChanged()
        }
    }

    class ListingSearchPrice(val mPrice: Int, val mDisplayText: String) {
        /**
         * ArrayAdapter labels rows with toString, so this shows the formatted text.
         */
        override fun toString(): String {
            return mDisplayText
        }
    }

    interface ListingSearchPriceFragmentListener {
        fun onPriceChanged()
    }
}

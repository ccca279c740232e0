/*
 * Lets the user choose a budget range on a range bar and enter a ZIP code, and writes both into a
 * CarChemistryViewModel shared with the host activity. ZIP changes come in through the child
 * ZIPCodeEntryFragment listener and go to liveZipCode. The view model's validZipCode then enables
 * the next button, whose click tracks a link and sets proceedToSamples. Each time
 * selectedListingSearchCategory emits a non-null category, the range bar is set up again: its
 * lower tick changes, and a new listener rejects bad pin moves and publishes minBudget and
 * maxBudget in whole dollars.
 */
package com.torsavex.android.carchemistry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.torsavex.android.R
import com.torsavex.android.activity.LifestyleBudgetLocationActivity
import com.torsavex.android.carchemistry.viewmodel.CarChemistryViewModel
import com.torsavex.android.component.rangebar.RangeBar
import com.torsavex.android.listingsearch.ListingSearchCategory
import com.torsavex.android.location.ZIPCodeEntryFragment
import com.torsavex.android.utils.TextCarsUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LifestyleBudgetLocationFragment : Fragment(), ZIPCodeEntryFragment.OnZIPCodeChangedListener {

    /**
     * The view model is scoped to the activity, so screens that share it see the same LiveData
     * values.
     */
    val viewModel by sharedViewModel<CarChemistryViewModel>()

    /**
     * Lower tick of the bar in thousands of dollars; it is reassigned whenever the category
     * changes.
     */
    private var minValue = 10
    /**
     * Upper tick in thousands; a right pin at this value means there is no maximum price.
     */
    private val maxValue = 45
    /**
     * Starting seek pin value in thousands; it becomes an index by subtracting minValue, e.g. 30 -
     * 10 = 20, or 30 - 15 = 15 for NEW.
     */
    private val defaultValue = 30

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_lifestyle_budget_location, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { activity ->

            val zipCodeFragment =
                childFragmentManager.findFragmentById(R.id.zipcode_entry_fragment) as ZIPCodeEntryFragment
            // Registers this fragment so each ZIP change reaches onZIPCodeChangedListener.
            zipCodeFragment.setListener(this)

            viewModel.validZipCode.observe(viewLifecycleOwner, Observer { isZipValid ->
                requireView().findViewById<Button>(R.id.next)?.isEnabled = isZipValid == true
            })

            requireView().findViewById<Button>(R.id.next)?.setOnClickListener {
                trackLinkInLifestyleBudgetLocationActivity("submit-price-zip")
                viewModel.proceedToSamples.value = true
            }

            viewModel.selectedListingSearchCategory.observe(viewLifecycleOwner, Observer { listingSearchCategory: ListingSearchCategory? ->
                listingSearchCategory?.let {
                    // NEW listings start the range at $15k; every other category starts at $10k.
                    minValue = when (listingSearchCategory) {
                        ListingSearchCategory.NEW -> 15
                        else -> 10
                    }
                    requireView().findViewById<TextView>(R.id.min_value)?.let {
                        it.text = "\$" + minValue.toString() + "k"
                    }
                    requireView().findViewById<RangeBar>(R.id.rangebar).tickStart = minValue
                    requireView().findViewById<RangeBar>(R.id.rangebar).tickEnd = maxValue

                    // Pin indices are relative to the tick start, so the lowest index is always 0
                    val minOffset = minValue - minValue
                    // Index of the top tick, e.g. 45 - 10 = 35, or 45 - 15 = 30 for NEW.
                    val offset = maxValue - minValue

                    // Last accepted pin indices, restored when a move is rejected; they start at
                    // the full range.
                    var prevLeftPinPosition = minOffset
                    var prevRightPinPosition = offset

                    requireView().findViewById<RangeBar>(R.id.rangebar)
                        .setOnRangeBarChangeListener(object : RangeBar.OnRangeBarChangeListener {
                            override fun onRangeChangeListener(
                                rangeBar: RangeBar,
                                leftPinIndex: Int,
                                rightPinIndex: Int,
                                leftPinValue: String,
                                rightPinValue: String
                            ) {
                                // Rejects moves that leave less than 5k between the pins or go
                                // outside the ticks; e.g. left 20 and right 24 gives 20 > 19, so
                                // the pins snap back.
                                if (leftPinValue.toInt() > rightPinValue.toInt() - 5 || leftPinIndex < minOffset || rightPinIndex > offset) {
                                    rangeBar.setRangePinsByIndices(
                                        prevLeftPinPosition,
                                        prevRightPinPosition
                                    )
                                    return
                                }
                                // Clamps the stored indices to the tick range so a later snap-back
                                // stays inside it.
                                prevRightPinPosition =
                                        if (rightPinIndex < offset) rightPinIndex else offset
                                prevLeftPinPosition =
                                        if (leftPinIndex > minOffset) leftPinIndex else minOffset

                                requireView().findViewById<TextView>(R.id.min)?.let {
                                    it.text = toFormattedRange(leftPinValue)
                                }

                                requireView().findViewById<TextView>(R.id.max)?.let {
                                    it.text = toFormattedRange(rightPinValue)
                                }

                                // A right pin at the top maps to NO_MAX_PRICE_VALUE instead of
                                // 45000; a right pin of 30 gives 30000.
                                val maxValue =
                                    if (rightPinValue.toInt() >= maxValue) NO_MAX_PRICE_VALUE else rightPinValue.toInt() * 1000
                                viewModel.minBudget.value = (leftPinValue.toInt() * 1000)
                                viewModel.maxBudget.value = maxValue
                            }
                        })

                    requireView().findViewById<RangeBar>(R.id.rangebar)
                        .setRangePinsByIndices(minOffset, offset)

                    // Places the seek pin at defaultValue after the range pins cover the whole
                    // bar.
                    requireView().findViewById<RangeBar>(R.id.rangebar)
                        .setSeekPinByIndex(defaultValue - minValue)
                }
            })
        }
    }

    override fun onZIPCodeChangedListener(zipCode: String?) {
        viewModel.liveZipCode.value = zipCode
    }

    /**
     * Takes thousands, multiplies by 1000 and formats the result, e.g. "45" becomes the formatted
     * 45000 with a trailing "+"; null or non-numeric input counts as 0.
     */
    private fun toFormattedRange(rangeValue: String?, maxRange: Int = maxValue): String {
        val rangeInK = rangeValue?.toIntOrNull() ?: 0
        val fullRange = rangeInK * 1000
        return if (rangeInK == maxRange)
            "${TextCarsUtils.getFormattedPrice(fullRange.toString())}+"
        else
            TextCarsUtils.getFormattedPrice(fullRange.toString())
    }

    private fun trackLinkInLifestyleBudgetLocationActivity(
        linkName: String
    ) {
        // Tracking happens only when the host is a LifestyleBudgetLocationActivity; for any other
        // host the call does nothing.
        val lifestyleActivity = activity as? LifestyleBudgetLocationActivity
        lifestyleActivity?.trackLink(lifestyleActivity.pageName, linkName)
    }
}

/**
 * Stored as maxBudget when the right pin sits on the top tick.
 */
const val NO_MAX_PRICE_VALUE = 9999999

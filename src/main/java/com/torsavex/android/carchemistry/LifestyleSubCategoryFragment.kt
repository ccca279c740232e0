/*
 * Lets the user pick one subcategory and a stock type, then go on to the budget step. It shares
 * CarChemistryViewModel with its activity, so its selections reach other screens. When the view is
 * created it sets the category to USED and adds one radio button for each subcategory. A tap on a
 * button replaces the chosen subcategory in the view model. The Next button's enabled state
 * follows validSubCategories, and a tap on Next sets proceedToBudget to true.
 */
package com.torsavex.android.carchemistry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.torsavex.android.R
import com.torsavex.android.activity.LifestyleSubCategoryActivity
import com.torsavex.android.carchemistry.model.SubCategory
import com.torsavex.android.carchemistry.viewmodel.CarChemistryViewModel
import com.torsavex.android.listingsearch.ListingSearchCategory
import com.torsavex.android.utils.formatWithHtml
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LifestyleSubCategoryFragment: Fragment() {

    private val viewModel: CarChemistryViewModel by sharedViewModel()
    /**
     * Holds at most one entry, because each tap clears it before adding. The same set object is
     * pushed to the view model each time.
     */
    private val selectedSubCategories = mutableSetOf<SubCategory>()

    /**
     * Does nothing if the host is not a LifestyleSubCategoryActivity.
     */
    private fun trackLinkInLifestyleSubCategoryActivity(linkAction: String) {
        (activity as? LifestyleSubCategoryActivity)?.let {
            it.trackLink(it.pageName, linkAction)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_lifestyle_sub_category, container, false)
    }

    /**
     * Disables Next on each resume while nothing has been picked here; a later true from
     * validSubCategories can enable it again.
     */
    override fun onResume() {
        super.onResume()
        if(selectedSubCategories.isEmpty()) {
            requireView().findViewById<Button>(R.id.next)?.isEnabled = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no activity is attached, none of the listeners or observers below are set up.
        activity?.let { activity ->
            viewModel.selectedListingSearchCategory.value =
                    ListingSearchCategory.USED
            // Observed with the fragment's view lifecycle as owner. Each emission adds one RadioButton
            // per subcategory, in list order.
            viewModel.subCategories.observe(viewLifecycleOwner, object: Observer<List<SubCategory>> {
                override fun onChanged(subCategories: List<SubCategory>) {
                    subCategories?.let { subCategories ->
                        context?.let {
                            for (i in subCategories.indices) {
                                val rb = RadioButton(it)
                                val params = RadioGroup.LayoutParams(
                                        RadioGroup.LayoutParams.MATCH_PARENT,
                                        RadioGroup.LayoutParams.WRAP_CONTENT)
                                // Margins are in pixels: 24 above and below, 0 at the left and 4
                                // at the right.
                                params.setMargins(0, 24, 4, 24)
                                rb.layoutParams = params
                                // A right-to-left layout puts the radio circle at the right, with
                                // the text aligned to the view's end.
                                rb.layoutDirection = View.LAYOUT_DIRECTION_RTL
                                rb.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                                requireView().findViewById<RadioGroup>(R.id.radiogroup_target)?.addView(rb)
                                setRadioButton(rb, subCategories[i])
                            }
                        }
                    }
                }
            })
            requireView().findViewById<Button>(R.id.next).setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View?) {
                    viewModel.proceedToBudget.value = true
                    trackLinkInLifestyleSubCategoryActivity("submit-features")
                }
            })
            // The button is enabled exactly when the emitted value is true.
            viewModel.validSubCategories.observe(viewLifecycleOwner, object: androidx.lifecycle.Observer<Boolean> {
                override fun onChanged(valid: Boolean) {
                    requireView().findViewById<Button>(R.id.next)?.isEnabled = valid == true
                }
            })
            requireView().findViewById<RadioGroup>(R.id.stock_type_selector)
                    .setOnCheckedChangeListener { _, checkedId ->
                        val newCategory: ListingSearchCategory = when (checkedId) {
                            R.id.new_cars -> ListingSearchCategory.NEW
                            R.id.used_cars -> ListingSearchCategory.USED
                            else -> ListingSearchCategory.ALL
                        }
                        viewModel.selectedListingSearchCategory.value = newCategory
                    }
        }
    }

    /**
     * Fills cc_radio_button_text with the display name and the description, then renders the
     * result as HTML.
     */
    private fun setRadioButton(rb: RadioButton?, subCategory: SubCategory) {
        val stringToFormat = getString(R.string.cc_radio_button_text)
        val text = String.format(stringToFormat, subCategory.mobileDispNm, subCategory.dscrp)
        rb?.text = text.formatWithHtml()
        rb?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                selectedSubCategories.clear()
                selectedSubCategories.add(subCategory)
                viewModel.selectedSubCategories.value = selectedSubCategories
                // A null code counts as empty and is reported as "feature-select". The match
                // ignores case, so "mostPopular" reports "popular-select".
                val category = subCategory.code ?: ""
                val reportingParam = if (category.equals("MOSTPOPULAR", true)) {
                    "popular-select"
                } else {
                    "feature-select"
                }
                trackLinkInLifestyleSubCategoryActivity(reportingParam)
            }
        })
    }
}

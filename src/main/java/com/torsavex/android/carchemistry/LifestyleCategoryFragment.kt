/*
 * Lists the lifestyle quiz's categories as tappable text rows. Once the view exists, it observes
 * the quiz response from CarChemistryAPI. Each emission rebuilds the rows, one for each category
 * of every group, in response order. Tapping a row starts LifestyleSubCategoryActivity for that
 * category.
 */
package com.torsavex.android.carchemistry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.torsavex.android.R
import com.torsavex.android.activity.LifestyleSubCategoryActivity
import com.torsavex.android.carchemistry.api.CarChemistryAPI
import com.torsavex.android.utils.formatWithHtml
import org.koin.android.ext.android.inject

/**
 * The match maker's first step: one row for each category of the lifestyle quiz; a tap opens the category's features.
 */
class LifestyleCategoryFragment : Fragment() {

    private val carChemistryAPI: CarChemistryAPI by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_lifestyle_category, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val target = view.findViewById<LinearLayout>(R.id.category_target)
        // Converts 16dp to pixels. For example, a density of 2.0 gives 32 px on each side of a
        // row.
        val padding = (16 * resources.displayMetrics.density).toInt()
        // Observation is tied to the view's lifecycle, not the fragment's, so it ends when the
        // view does. A resource with no data or no groups leaves the current rows as they are.
        carChemistryAPI.getLifestyleQuizResponse().observe(viewLifecycleOwner, Observer { resource ->
            val groups = resource?.data?.categoryGrps ?: return@Observer
            // Clearing first means a repeated emission replaces the list instead of appending a
            // second copy.
            target.removeAllViews()
            for (group in groups) {
                for (category in group.categories.orEmpty()) {
                    // The sample cars and best matches name the category's group.
                    category.groupName = category.groupName ?: group.name
                    target.addView(TextView(requireContext()).apply {
                        setPadding(padding, padding, padding, padding)
                        // A missing description is passed as an empty string, so the format still
                        // gets both arguments.
                        text = getString(R.string.cc_radio_button_text, category.mobileDispNm, category.dscrp.orEmpty()).formatWithHtml()
                        setOnClickListener { startActivity(LifestyleSubCategoryActivity.getStartIntent(requireContext(), category)) }
                    })
                }
            }
        })
    }
}

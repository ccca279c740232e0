/*
 * Lists the view model's active lifestyle filters as tappable breadcrumb chips, grouped into
 * brand, model and colour sections. Tapping a chip removes that filter from
 * LifestyleRemoveFiltersViewModel, may show a snackbar, records tracking, and rebuilds the
 * sections from the updated filterMap. Done and Back both finish with RESULT_OK and no data.
 * Confirming the add-removed-items dialog removes every filter and finishes with an Intent whose
 * action is allFiltersRemovedActionSuccess. The same result is sent once the last filter is tapped
 * away.
 */
package com.torsavex.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import com.mindorks.placeholderview.Utils
import com.torsavex.android.R
import com.torsavex.android.carchemistry.filter.FilterType
import com.torsavex.android.carchemistry.filter.FilterType.VehicleFilterType.VehicleFilterTypes
import com.torsavex.android.carchemistry.filter.LifestyleFilter
import com.torsavex.android.carchemistry.viewmodel.LifestyleRemoveFiltersViewModel
import com.torsavex.android.components.ThemedSnackbar
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.tracking.omniture.OmnitureMap
import com.torsavex.android.ui.Dialogs
import com.torsavex.android.utils.capitalizeTitle
import org.apmem.tools.layouts.FlowLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class LifestyleRemoveFiltersActivity : CarsFragmentActivity() {
    companion object {
        const val requestCode = 1515
        /**
         * Used as the result Intent's action, so the caller can tell that every filter was removed
         * from a plain RESULT_OK.
         */
        const val allFiltersRemovedActionSuccess = "allFiltersRemovedActionSuccess"

        @JvmStatic
        fun getStartIntent(context: Context): Intent {
            return Intent(context.applicationContext, LifestyleRemoveFiltersActivity::class.java)
        }
    }

    val pageName: String
        get() = "Chemistry Match Filters Modal"

    val viewModel: LifestyleRemoveFiltersViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lifestyle_remove_filters)
        hideNavigation()
        bindFilters()
        bindUI()
    }

    override fun onResume() {
        super.onResume()
        trackPageView(pageName)
    }

    override fun onBackPressed() {
        // Back reports success without data, the same as Done.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }


    private fun bindUI() {
        findViewById<Button>(R.id.doneButton).setOnClickListener {
            trackLink(pageName, getString(R.string.cc_omniture_return_user_add_done))

            finishActivityWithResult()
        }

        findViewById<Button>(R.id.add_removed_itemsButton).setOnClickListener {
            val mDialog = Dialogs.getBasicBuilder(this)
            val capitalizeTitle = getString(R.string.cc_add_removed_items).capitalizeTitle()
            mDialog.title(capitalizeTitle)
            mDialog.content(getString(R.string.cc_add_removed_items_content))
            mDialog.positiveText(getString(R.string.cc_add_removed_items_positive))
            mDialog.negativeText(R.string.cc_add_removed_items_negative)
            // onAny receives every button. Only POSITIVE clears all filters and closes the screen,
            // while the negative button just dismisses the dialog.
            mDialog.onAny(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                    when (which) {
                        DialogAction.POSITIVE -> {
                            viewModel.removeAllFilters()

                            trackLink(pageName, getString(R.string.cc_omniture_return_user_add_all))

                            finishActivityWithResult(true)
                        }
                        else -> dialog.dismiss()
                    }
                }
            })
            mDialog.show()
        }
    }

    private fun bindFilters() {
        // Also runs after each chip tap. Sections are rebuilt from the current map, and finishing
        // does not stop the loop, which simply has no keys to visit once the map is empty.
        val filterMap = viewModel.filterMap
        // No filters left: report that every filter has been removed
        if (filterMap.keys.isEmpty()) {
            finishActivityWithResult(true)
        }
        for (key in filterMap.keys) {
            filterMap[key]?.let {
                setBreadCrumbSection(key, it)
            }
        }
    }

    private fun createBreadCrumbView(filterKey: LifestyleFilter<Vehicle>, containerView: View): TextView {
        val inflater = layoutInflater
        // Inflated with a null parent, so the parent's layout params are not applied. FlowLayout
        // params with 8dp right and bottom margins are set by hand below.
        val textView = inflater?.inflate(R.layout.textview_return_user_breadcrumb, null) as TextView
        val layoutParams = FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, 0, Utils.dpToPx(8.0f), Utils.dpToPx(8.0f))
        textView.layoutParams = layoutParams
        textView.setBackgroundResource(R.drawable.breadcrumbs_generic)
        textView.text = filterKey.value
        textView.setOnClickListener {
            // The filter is removed first, so the snackbar check and the containsKey test below
            // see the updated map.
            viewModel.removeFilter(filterKey)
            displaySnackbar(filterKey)

            trackLinkFilters(filterKey.filterType, getString(R.string.cc_omniture_return_user_add_match_type))

            // bindFilters only visits keys that still exist, so a section whose last filter was
            // removed has to be hidden here or its old chips would stay visible.
            if (!viewModel.filterMap.containsKey(filterKey.filterType.key)) {
                containerView.visibility = View.GONE
            }
            bindFilters()
        }

        return textView
    }

    fun setBreadCrumbSection(key: String, filters: List<LifestyleFilter<Vehicle>>) {
        // Only the brand, model and colour keys have a section; filters under any other key are
        // not shown.
        val containerLayout = when {
            key == VehicleFilterTypes.Brand.key -> this.findViewById<View>(R.id.brandInclude)
            key == VehicleFilterTypes.Model.key -> this.findViewById<View>(R.id.modelInclude)
            key == VehicleFilterTypes.Color.key -> this.findViewById<View>(R.id.colorInclude)
            else -> {
                return
            }
        }
        val flayout = containerLayout.findViewById<FlowLayout>(R.id.breadcrumbsFlowLayout)
        // Clearing first keeps repeated calls from bindFilters from adding duplicate chips.
        flayout.removeAllViews()
        containerLayout.visibility = View.VISIBLE
        val titleTextView = containerLayout.findViewById<TextView>(R.id.breadcrumbs_titleTextView)
        // The key itself becomes the section title, with its first letter uppercased.
        titleTextView.text = key.capitalize()
        for (filter in filters) {
            flayout.addView(createBreadCrumbView(filter, containerLayout))
        }
    }

    private fun displaySnackbar(filter: LifestyleFilter<Vehicle>) {
        // No snackbar appears after the last filter is removed, since bindFilters then finishes
        // the screen.
        if (viewModel.filterMap.keys.isEmpty()) {
            return
        }
        // Only vehicle filter types can produce a message. A missing coordinator layout or a null
        // message also skips the snackbar.
        val type = filter.filterType as? FilterType.VehicleFilterType ?: return
        val coordinatorLayout = this.findViewById<CoordinatorLayout>(R.id.coordinator_layout) ?: return
        val addedBackMessage = type.type.getAddedBackMessage(filter.value, this) ?: return
        ThemedSnackbar.make(coordinatorLayout, addedBackMessage, Snackbar.LENGTH_LONG).show()
    }

    fun finishActivityWithResult(removedAll: Boolean = false) {
        if (removedAll) {
            // Intent(String) sets the action to allFiltersRemovedActionSuccess; there are no
            // extras.
            setResult(Activity.RESULT_OK, Intent(allFiltersRemovedActionSuccess))
        } else setResult(Activity.RESULT_OK)
        finish()
    }

    private fun trackLinkFilters(type: FilterType, omniturePrefix: String) {
        // The tracking call carries the removed filter's type key as extra data alongside the page
        // name and link text.
        val omnitureMap = OmnitureMap.forAdditionalData()
        omnitureMap.setGNSelection(type.key)
        trackLink(pageName, omniturePrefix, omnitureMap)
    }

}

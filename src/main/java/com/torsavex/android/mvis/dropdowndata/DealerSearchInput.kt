/*
 * Shows a spinner of makes for a dealer search and keeps the chosen make in the shared view model.
 * A successful drop-down response becomes a make list in makeList. Observing that list rebuilds
 * the spinner, whose selection listener writes selectedMake. getSelectedMake then converts that
 * value for callers.
 */
package com.torsavex.android.mvis.dropdowndata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.torsavex.android.R
import com.torsavex.android.data.reference.model.MVISObject
import com.torsavex.android.mvis.dropdowndata.model.DropDownDataResponse
import com.torsavex.android.mvis.dropdowndata.model.getAllMakes
import com.torsavex.android.mvis.dropdowndata.model.mk
import com.torsavex.android.resource.Resource

class DealerSearchInput: DropDownDataInput() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dealer_search_input, container, false)
    }

    override fun onSuccess(resource: Resource<DropDownDataResponse>) {
        super.onSuccess(resource)
        // With no data or no mk list in the response, an empty array is used, so the spinner still
        // shows the getAllMakes entries.
        val data = resource.data?.mk?.toTypedArray() ?: arrayOf()
        // The "all makes" entries come first, followed by the makes from the response
        val updated = listOf(*getAllMakes(), *data)
        // Setting makeList fires the observer registered in onViewCreated, which rebuilds the
        // spinner from this list.
        viewModel.makeList.value = updated
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the shared view model's category to SEARCH_NEW for this screen.
        viewModel.category.value = DropDownCategory.SEARCH_NEW
        val observer = object: androidx.lifecycle.Observer<List<mk?>?> {
            override fun onChanged(list: List<mk?>?) {
                list?.run {
                    // If the layout has no make_spinner, the update is skipped instead of failing.
                    requireView().findViewById<Spinner>(R.id.make_spinner)?.let { make_spinner ->
                        ArrayAdapter(make_spinner.context, android.R.layout.simple_spinner_item, this).also { adapter ->
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                            // Each change to the list replaces both the adapter and the selection
                            // listener.
                            make_spinner.adapter = adapter
                            make_spinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
                                override fun onNothingSelected(p0: AdapterView<*>?) {}

                                override fun onItemSelected(
                                    adapterView: AdapterView<*>?,
                                    view: View?,
                                    i: Int,
                                    l: Long
                                ) {
                                    // The item is read from the spinner rather than from position
                                    // i. If the cast to mk fails, selectedMake is set to null.
                                    val chosen = requireView().findViewById<Spinner>(R.id.make_spinner).selectedItem as? mk
                                    viewModel.selectedMake.value = chosen
                                }

                            }
                            // Moves the spinner to the position the view model works out for the
                            // cached make in the new list.
                            make_spinner.setSelection(viewModel.cachedMakeIndexInCurrentList())
                        }
                    }
                }
            }
        }
        // Because the observer is tied to viewLifecycleOwner, it only runs while the view exists,
        // so requireView inside onChanged has a view to return.
        viewModel.makeList.observe(viewLifecycleOwner, observer)
    }

    /**
     * Returns null when no make is selected. Otherwise it builds a new MVISObject from the make's
     * id and nm.
     */
    fun getSelectedMake(): MVISObject? {
        return viewModel.selectedMake.value?.let {
            MVISObject(it.id, it.nm)
        }
    }
}

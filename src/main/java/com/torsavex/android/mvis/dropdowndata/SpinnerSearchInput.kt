/*
 * Selections move through the view model's LiveData in a chain. A stock type choice sets
 * viewModel.category, and the view model reloads the drop-down data. The base class then passes a
 * successful load to onSuccess, which fills makeList. makeList builds the make spinner; a make
 * pick sets selectedMake, which fills modelList; modelList builds the model spinner, whose pick
 * sets selectedModel. The getters read those LiveData values, and an id of zero or below stands
 * for the leading placeholder.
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
import com.torsavex.android.StockType
import com.torsavex.android.data.reference.model.MVISObject
import com.torsavex.android.listingsearch.ListingSearchCategory
import com.torsavex.android.listingsearch.ListingSearchCategorySpinnerSelectorFragment
import com.torsavex.android.mvis.dropdowndata.model.DropDownDataResponse
import com.torsavex.android.mvis.dropdowndata.model.allMakes
import com.torsavex.android.mvis.dropdowndata.model.allModels
import com.torsavex.android.mvis.dropdowndata.model.md
import com.torsavex.android.mvis.dropdowndata.model.mk
import com.torsavex.android.resource.Resource

/**
 * The listing search's vehicle picker: the stock type (ListingSearchCategorySpinnerSelectorFragment),
 * then a make and model from the drop-down data of that stock type. The change listener hears of
 * every make or model choice, the category listener of every stock type choice.
 */
class SpinnerSearchInput : DropDownDataInput(), ListingSearchCategorySpinnerSelectorFragment.OnCategoryChangedListener {

    /**
     * Set by the host and told of each stock type choice, after the view model has its new
     * category.
     */
    private var categoryListener: ListingSearchCategorySpinnerSelectorFragment.OnCategoryChangedListener? = null
    /**
     * Set by the host and run after every make or model pick, once the view model holds that pick.
     */
    private var changeListener: Runnable? = null

    /**
     * Looked up on each access. It is usable only once the layout holding the category_selector
     * fragment is inflated; without that fragment the cast throws.
     */
    private val categorySelector: ListingSearchCategorySpinnerSelectorFragment
        get() = childFragmentManager.findFragmentById(R.id.category_selector) as ListingSearchCategorySpinnerSelectorFragment

    fun setCategoryListener(listener: ListingSearchCategorySpinnerSelectorFragment.OnCategoryChangedListener?) {
        categoryListener = listener
    }

    fun setChangeListener(listener: Runnable?) {
        changeListener = listener
    }

    fun getStockType(): StockType = categorySelector.getStockType()

    /** Null while "All Makes" is chosen. */
    fun getSelectedMake(): MVISObject? = viewModel.selectedMake.value?.takeIf { it.id > 0 }?.run { MVISObject(id, nm) }

    /** Null while "All Models" is chosen. */
    fun getSelectedModel(): MVISObject? = viewModel.selectedModel.value?.takeIf { it.id > 0 }?.run { MVISObject(id, nm) }

    /** The chosen model's id followed by its alias models' ids; empty without a model. */
    fun getModelIds(): List<Int> = viewModel.selectedModel.value?.takeIf { it.id > 0 }
            ?.let { model -> listOf(model.id) + (model.md?.map { it.id } ?: listOf()) } ?: listOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_spinner_search_input, container, false)

    /**
     * The placeholder always sits at index 0, ahead of the response's makes. For example, a
     * response with 3 makes gives 4 items. A response without data gives only the placeholder.
     */
    override fun onSuccess(resource: Resource<DropDownDataResponse>) {
        super.onSuccess(resource)
        viewModel.makeList.value = listOf(allMakes) + (resource.data?.mk ?: listOf())
    }

    /**
     * The when covers every ListingSearchCategory value. The view model is updated before the host
     * hears of the change, so the host already sees the reload under way.
     */
    override fun onCategoryChanged(category: ListingSearchCategory) {
        viewModel.category.value = when (category) {
            ListingSearchCategory.ALL -> DropDownCategory.SEARCH_ALL
            ListingSearchCategory.NEW -> DropDownCategory.SEARCH_NEW
            ListingSearchCategory.USED -> DropDownCategory.SEARCH_USED
            ListingSearchCategory.CPO -> DropDownCategory.SEARCH_CPO
        }
        categoryListener?.onCategoryChanged(category)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Routes the selector's stock type choices to onCategoryChanged.
        categorySelector.setListener(this)
        val makeSpinner = view.findViewById<Spinner>(R.id.make_spinner)
        val modelSpinner = view.findViewById<Spinner>(R.id.model_spinner)
        // A new adapter resets the spinner's selection. The saved index is therefore applied after
        // it, so that a make chosen before the list changed stays chosen when the new list still
        // has it.
        viewModel.makeList.observe(viewLifecycleOwner) { list ->
            list?.let { makeSpinner.adapter = spinnerAdapter(makeSpinner, it) }
            makeSpinner.onItemSelectedListener = onSelected { viewModel.selectedMake.value = makeSpinner.selectedItem as? mk }
            makeSpinner.setSelection(viewModel.cachedMakeIndexInCurrentList())
        }
        // Each make brings its own models; "All Models" comes first.
        viewModel.selectedMake.observe(viewLifecycleOwner) { make ->
            viewModel.modelList.value = listOf(allModels) + (make?.md ?: listOf())
        }
        // Unlike the make spinner, no index is restored here, so each new model list starts on its
        // first item, the "All Models" placeholder.
        viewModel.modelList.observe(viewLifecycleOwner) { list ->
            list?.let { modelSpinner.adapter = spinnerAdapter(modelSpinner, it) }
            modelSpinner.onItemSelectedListener = onSelected { viewModel.selectedModel.value = modelSpinner.selectedItem as? md }
        }
    }

    private fun <T> spinnerAdapter(spinner: Spinner, items: List<T>) =
            ArrayAdapter(spinner.context, android.R.layout.simple_spinner_item, items).also {
                it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }

    /**
     * The view model is updated before changeListener runs, so a host that calls getSelectedMake
     * or getModelIds from the listener reads the new pick. An item that is not the expected type
     * is stored as null.
     */
    private fun onSelected(select: () -> Unit) = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {}

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            select()
            changeListener?.run()
        }
    }
}

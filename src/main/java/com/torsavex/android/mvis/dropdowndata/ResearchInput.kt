/*
 * Drives a cascade of make, model and year spinners whose picks live in the shared view model.
 * Data flows one way: onSuccess posts the make list, each list observer rebuilds its spinner's
 * adapter and posts the picked item, and each selection observer builds the next list. So a make
 * pick refreshes the models and a model pick refreshes the years. Two AtomicBoolean flags, raised
 * when the make or model spinner closes with a selection, let the next list rebuild open the
 * following spinner once. The year selection ends the chain by publishing whether all three picks
 * make a valid entry.
 */
package com.torsavex.android.mvis.dropdowndata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torsavex.android.R
import com.torsavex.android.components.LiveStateSpinner
import com.torsavex.android.data.reference.model.MVISObject
import com.torsavex.android.mvis.dropdowndata.model.DropDownDataObject
import com.torsavex.android.mvis.dropdowndata.model.DropDownDataResponse
import com.torsavex.android.mvis.dropdowndata.model.md
import com.torsavex.android.mvis.dropdowndata.model.mk
import com.torsavex.android.mvis.dropdowndata.model.inlineAliases
import com.torsavex.android.mvis.dropdowndata.model.selectMake
import com.torsavex.android.mvis.dropdowndata.model.selectModel
import com.torsavex.android.mvis.dropdowndata.model.selectYear
import com.torsavex.android.resource.Resource


import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each access calls findViewById again, so these extensions keep no view reference between calls.
 */
private val View.make_spinner: LiveStateSpinner get() = findViewById(R.id.make_spinner)
private val View.model_spinner: LiveStateSpinner get() = findViewById(R.id.model_spinner)
private val View.year_spinner: LiveStateSpinner get() = findViewById(R.id.year_spinner)

class ResearchInput : DropDownDataInput() {

    // Written only by the selectedYear observer at the end of onViewCreated; outside code reads it
    // through the read-only validEntry.
    private val mutableValidEntry = MutableLiveData<Boolean>()
    val validEntry: LiveData<Boolean> = mutableValidEntry

    // Raised by the make spinner's CLOSED_SELECTED state and cleared with getAndSet(false) when
    // the model list next rebuilds, so each raise opens the model spinner at most once;
    // shouldOpenYearSpinner works the same way for the model and year spinners.
    val shouldOpenModelSpinner = AtomicBoolean(false)
    val shouldOpenYearSpinner = AtomicBoolean(false)

    // Each of these getters builds an MVISObject from the current pick's id and nm, and returns
    // null while the view model holds no pick.
    val selectedMake: MVISObject?
        get() {
            return viewModel.selectedMake.value?.run {
                MVISObject(id, nm)
            }
        }

    val selectedModel: MVISObject?
        get() {
            return viewModel.selectedModel.value?.run {
                MVISObject(id, nm)
            }
        }

    val selectedYear: MVISObject?
        get() {
            return viewModel.selectedYear.value?.run {
                MVISObject(id, nm)
            }
        }

    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_research_input, container, false)
    }

    override fun onSuccess(resource: Resource<DropDownDataResponse>) {
        super.onSuccess(resource)
        // The selectMake entry always heads the list; if the response carries no data, the spinner
        // shows that entry alone.
        val makeList = listOf(selectMake) + (resource.data?.mk ?: listOf())
        viewModel.makeList.postValue(makeList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            includeYearData = true
            category.value = DropDownCategory.RESEARCH
        }
        this@ResearchInput.view!!.make_spinner.state.observe(viewLifecycleOwner, {
            if (it == LiveStateSpinner.State.CLOSED_SELECTED)
                shouldOpenModelSpinner.set(true)
        })
        this@ResearchInput.view!!.model_spinner.state.observe(viewLifecycleOwner, {
            if (it == LiveStateSpinner.State.CLOSED_SELECTED)
                shouldOpenYearSpinner.set(true)
        })
        viewModel.makeList.observe(viewLifecycleOwner, {
            it?.let { makeList ->
                this@ResearchInput.view!!.make_spinner?.let { spinner ->
                    val adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_item, makeList)
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    spinner.adapter = adapter
                    spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                            // no-op
                        }

                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            // The item is read from the spinner, and as? turns any item that is
                            // not an mk into null, which is then posted as the selected make.
                            val make = this@ResearchInput.view!!.make_spinner.selectedItem as? mk
                            viewModel.selectedMake.postValue(make)
                        }
                    }
                    // A new adapter starts at position 0, so the index comes from the view model
                    // for the current list.
                    spinner.setSelection(viewModel.cachedMakeIndexInCurrentList())
                }
            }
        })
        viewModel.selectedMake.observe(viewLifecycleOwner, {
            // alias models are left out of the list
            val modelList = listOf(selectModel) + (it?.inlineAliases()?.filter { model -> !model.isAlias } ?: listOf())
            // Posting here triggers the modelList observer below, which rebuilds the model
            // spinner; with no make, the list holds only selectModel.
            viewModel.modelList.postValue(modelList)
        })
        viewModel.modelList.observe(viewLifecycleOwner, {
            it?.let { modelList ->
                this@ResearchInput.view!!.model_spinner?.let { spinner ->
                    val adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_item, modelList)
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    spinner.adapter = adapter
                    spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                            // no-op
                        }

                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            val model = this@ResearchInput.view!!.model_spinner.selectedItem as? md
                            viewModel.selectedModel.postValue(model)
                        }
                    }
                    spinner.setSelection(viewModel.cachedModelIndexInCurrentList())
                    // getAndSet clears the flag in the same step, so a later model list rebuild
                    // without a fresh make selection does not reopen the spinner.
                    if (shouldOpenModelSpinner.getAndSet(false))
                        this@ResearchInput.view!!.model_spinner?.autoOpen(1)
                }
            }
        })
        viewModel.selectedModel.observe(viewLifecycleOwner, {
            // With no model, or a model with no eyr, the year list holds only selectYear.
            val yearList = listOf(selectYear) + (it?.eyr ?: listOf())
            viewModel.yearList.postValue(yearList)
        })
        viewModel.yearList.observe(viewLifecycleOwner, {
            this@ResearchInput.view!!.year_spinner.let { spinner ->
                val adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_item, it)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                spinner.adapter = adapter
                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        // no-op
                    }

                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        val year = this@ResearchInput.view!!.year_spinner.selectedItem as? DropDownDataObject
                        viewModel.selectedYear.postValue(year)
                    }
                }
                spinner.setSelection(viewModel.cachedYearIndexInCurrentList())
                // The year spinner opens only if the model spinner closed with a selection since
                // the last year list rebuild.
                if (shouldOpenYearSpinner.getAndSet(false))
                    this@ResearchInput.view!!.year_spinner?.autoOpen(1)
            }
        })
        viewModel.selectedYear.observe(viewLifecycleOwner, {
            // Make and model are read as current values, not observed, so validity is recomputed
            // only when a year is posted; for example, make id 7, model id 0 and year id 3 give
            // false.
            val make = viewModel.selectedMake.value
            val model = viewModel.selectedModel.value
            val year = it
            // an entry is valid once make, model and year all have a positive id
            val valid = make != null && make.id > 0 && model != null && model.id > 0 && year != null && year.id > 0
            mutableValidEntry.postValue(valid)
        })
    }
}

/*
 * Drives a cascading make, model, year and trim picker for book value lookups. Dropdown data
 * arrives through onSuccess, which posts the makes to the shared viewModel's makeList. Each list
 * observer rebuilds its spinner, restores a cached index and posts the picked item to
 * selectedMake, selectedModel or selectedYear, whose observers build the next list. TrimViewModel
 * combines the three selections into a trim resource that fills or hides the trim spinner.
 * validEntry reports whether the chosen trim has a positive numeric id, and three flags open each
 * next spinner once after the previous one closes with a selection.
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
import androidx.lifecycle.Observer
import com.torsavex.android.R
import com.torsavex.android.components.LiveStateSpinner
import com.torsavex.android.data.reference.model.MVISObject
import com.torsavex.android.mvis.dropdowndata.model.DropDownDataObject
import com.torsavex.android.mvis.dropdowndata.model.DropDownDataResponse
import com.torsavex.android.mvis.dropdowndata.model.Trim
import com.torsavex.android.mvis.dropdowndata.model.inlineAliases
import com.torsavex.android.mvis.dropdowndata.model.md
import com.torsavex.android.mvis.dropdowndata.model.mk
import com.torsavex.android.mvis.dropdowndata.model.selectMake
import com.torsavex.android.mvis.dropdowndata.model.selectModel
import com.torsavex.android.mvis.dropdowndata.model.selectYear
import com.torsavex.android.mvis.dropdowndata.viewmodel.TrimViewModel
import com.torsavex.android.resource.Resource
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * These getters call findViewById on every access, so each use looks the spinner up again in the
 * inflated layout.
 */
private val View.make_spinner: LiveStateSpinner get() = findViewById(R.id.make_spinner)
private val View.model_spinner: LiveStateSpinner get() = findViewById(R.id.model_spinner)
private val View.year_spinner: LiveStateSpinner get() = findViewById(R.id.year_spinner)
private val View.trim_spinner: LiveStateSpinner get() = findViewById(R.id.trim_spinner)

class BookValueInput : DropDownDataInput() {

    // The fragment writes here, and outside code reads it only through the read-only validEntry.
    private val mutableValidEntry = MutableLiveData<Boolean>()
    val validEntry: LiveData<Boolean> = mutableValidEntry

    // Koin's viewModel delegate creates the TrimViewModel lazily and scopes it to this fragment.
    val trimViewModel: TrimViewModel by viewModel()

    // Returns false for a null selection, such as a non-Trim item or an empty spinner, and for a
    // blank id, which is rejected before toLong runs. An id of "12" gives true and an id of "0"
    // gives false.
    private fun trimIsGood(): Boolean = selectedStyle?.let {
        it.trimId.isNotBlank() && it.trimId.toLong() > 0L
    } ?: false

    // postValue can be called from any thread; the value reaches observers later on the main
    // thread, and only the last of several quick posts is delivered.
    internal fun validateButtonState() {
        mutableValidEntry.postValue(trimIsGood())
    }

    // Builds a new MVISObject from the current item's id and nm, or returns null when nothing is
    // selected.
    val selectedMake: MVISObject?
        get() = viewModel.selectedMake.value?.let { MVISObject(it.id, it.nm) }

    val selectedModel: MVISObject?
        get() = viewModel.selectedModel.value?.let { MVISObject(it.id, it.nm) }

    val selectedYear: MVISObject?
        get() = viewModel.selectedYear.value?.let { MVISObject(it.id, it.nm) }

    // Reads straight from the spinner, so it throws through requireView if the view is gone, and
    // as? gives null for any item that is not a Trim.
    val selectedStyle: Trim?
        get() = requireView().trim_spinner.selectedItem as? Trim

    // Set when the previous spinner is closed with a selection, so the next one opens automatically
    private val shouldOpenModelSpinner = AtomicBoolean(false)
    // The list observer below each spinner consumes its flag with getAndSet(false), so one
    // selection opens the next spinner at most once.
    private val shouldOpenYearSpinner = AtomicBoolean(false)
    private val shouldOpenTrimSpinner = AtomicBoolean(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_book_value_input, container, false)

    // The selectMake placeholder always sits at index 0. For example, three makes produce a
    // four-item list, and null data produces a list holding only the placeholder.
    override fun onSuccess(resource: Resource<DropDownDataResponse>) {
        super.onSuccess(resource)

        val makes = (resource.data?.mk?.toTypedArray() ?: arrayOf<mk>())

        val ddds = listOf(selectMake, *makes)
        viewModel.makeList.postValue(ddds)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.includeYearData = true
        viewModel.category.value = DropDownCategory.BOOK_VALUE

        // Only the CLOSED_SELECTED state sets the flag; other states leave it as it is.
        requireView().make_spinner.state.observe(
            viewLifecycleOwner,
            Observer { state ->
                if (LiveStateSpinner.State.CLOSED_SELECTED == state) shouldOpenModelSpinner.set(true)
            }
        )

        requireView().model_spinner.state.observe(
            viewLifecycleOwner,
            Observer { state ->
                if (LiveStateSpinner.State.CLOSED_SELECTED == state) shouldOpenYearSpinner.set(true)
            }
        )

        requireView().year_spinner.state.observe(
            viewLifecycleOwner,
            Observer { state ->
                if (LiveStateSpinner.State.CLOSED_SELECTED == state) shouldOpenTrimSpinner.set(true)
            }
        )

        // Each new makeList replaces the adapter and the listener instead of updating them in
        // place.
        viewModel.makeList.observe(
            viewLifecycleOwner,
            Observer { items ->
                items?.let { makes ->
                    requireView().make_spinner?.let { spinner ->
                        spinner.adapter = ArrayAdapter(
                            spinner.context,
                            android.R.layout.simple_spinner_item,
                            makes
                        ).apply {
                            setDropDownViewResource(
                                android.R.layout.simple_spinner_dropdown_item
                            )
                        }
                        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onNothingSelected(p0: AdapterView<*>?) { /* NA */ }

                            // Uses selectedItem rather than the position, so an item that is not
                            // an mk posts null.
                            override fun onItemSelected(p0: AdapterView<*>?, v: View?, p2: Int, p3: Long) {
                                val make = requireView().make_spinner.selectedItem as? mk
                                viewModel.selectedMake.postValue(make)
                            }
                        }
                        // Restores the cached make. A selection change fires onItemSelected, which
                        // posts selectedMake and starts rebuilding the model list.
                        spinner.setSelection(viewModel.cachedMakeIndexInCurrentList())
                    }
                }
            }
        )

        viewModel.selectedMake.observe(
            viewLifecycleOwner,
            Observer { make ->
                val models = (make?.inlineAliases()?.filter { it.isAlias.not() }?.toTypedArray() ?: arrayOf<md>())
                viewModel.modelList.postValue(listOf(selectModel, *models))
            }
        )

        viewModel.modelList.observe(
            viewLifecycleOwner,
            Observer { items ->
                items?.let { models ->
                    requireView().model_spinner?.let { spinner ->
                        spinner.adapter = ArrayAdapter(
                            spinner.context,
                            android.R.layout.simple_spinner_item,
                            models
                        ).apply {
                            setDropDownViewResource(
                                android.R.layout.simple_spinner_dropdown_item
                            )
                        }
                        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onNothingSelected(p0: AdapterView<*>?) { /* NA */ }

                            override fun onItemSelected(p0: AdapterView<*>?, v: View?, p2: Int, p3: Long) {
                                val model = requireView().model_spinner.selectedItem as? md
                                viewModel.selectedModel.postValue(model)
                            }
                        }
                        spinner.setSelection(viewModel.cachedModelIndexInCurrentList())
                    }

                    // Runs after the new adapter is set, so the spinner opens on the freshly built
                    // model list.
                    if (shouldOpenModelSpinner.getAndSet(false)) {
                        requireView().model_spinner?.autoOpen(1)
                    }
                }
            }
        )

        viewModel.selectedModel.observe(
            viewLifecycleOwner,
            Observer { model ->
                val years = model?.eyr?.toTypedArray<DropDownDataObject>() ?: arrayOf()
                viewModel.yearList.postValue(listOf(selectYear, *years))
            }
        )

        viewModel.yearList.observe(
            viewLifecycleOwner,
            Observer { years ->
                years?.let {
                    val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, it)
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    requireView().year_spinner.adapter = adapter
                    requireView().year_spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(p0: AdapterView<*>?) { /* NA */ }

                        override fun onItemSelected(p0: AdapterView<*>?, v: View?, p2: Int, p3: Long) {
                            // as? posts null when the selected item is not a DropDownDataObject.
                            val year = requireView().year_spinner.selectedItem as? DropDownDataObject
                            viewModel.selectedYear.postValue(year)
                        }
                    }
                    // Restores the cached year, and the resulting selection posts selectedYear,
                    // which feeds the trims query below.
                    requireView().year_spinner.setSelection(viewModel.cachedYearIndexInCurrentList())
                }

                // Unlike the model observer, this check sits outside the null test, so a null year
                // list still clears the flag.
                if (shouldOpenYearSpinner.getAndSet(false)) {
                    requireView().year_spinner?.autoOpen(1)
                }
            }
        )

        // All three selection LiveData objects are passed in, and the returned resource's data
        // decides whether the trim spinner is filled or hidden.
        trimViewModel.trims(
            viewModel.selectedMake,
            viewModel.selectedModel,
            viewModel.selectedYear
        ).observe(
            viewLifecycleOwner,
            Observer { trims ->
                trims?.data?.let {
                    requireView().trim_spinner?.apply {
                        adapter = ArrayAdapter(
                            context,
                            android.R.layout.simple_spinner_item,
                            it
                        ).apply {
                            setDropDownViewResource(
                                android.R.layout.simple_spinner_dropdown_item
                            )
                        }
                        // The spinner is shown only while trim data is present.
                        visibility = View.VISIBLE
                        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onNothingSelected(p0: AdapterView<*>?) { /* NA */ }

                            // Validity is recomputed here rather than when the list loads, so a
                            // new trim list does not update validEntry until an item is selected.
                            override fun onItemSelected(p0: AdapterView<*>?, v: View?, p2: Int, p3: Long) {
                                // Within this class, validity is recomputed when a trim is
                                // selected or the trim list is cleared.
                                validateButtonState()
                            }
                        }
                    }

                    // Checked only when trim data exists; with null data the flag stays set until
                    // data arrives.
                    if (shouldOpenTrimSpinner.getAndSet(false)) {
                        requireView().trim_spinner?.autoOpen(1)
                    }
                } ?: requireView().trim_spinner?.apply {
                    adapter = null
                    visibility = View.GONE
                    validateButtonState()
                }
            }
        )
    }
}

package com.torsavex.android.mvis.dropdowndata

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.torsavex.android.components.LiveStateSpinner
import com.torsavex.android.mvis.dropdowndata.model.DropDownDataResponse
import com.torsavex.android.mvis.dropdowndata.viewmodel.DropDownDataViewModel
import com.torsavex.android.resource.Resource
import com.torsavex.android.resource.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base of the make/model dropdown fragments: the view model loads the dropdown data for the
 * category a subclass sets, and each loaded response is handed to onSuccess.
 */
abstract class DropDownDataInput : Fragment() {

    val viewModel: DropDownDataViewModel by viewModel()

    open fun onSuccess(resource: Resource<DropDownDataResponse>) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.dropDownData.observe(viewLifecycleOwner, Observer { resource ->
            if (resource?.status == Status.SUCCESS) onSuccess(resource)
        })
    }
}

/**
 * Opens the dropdown when it holds more items than the leading placeholders, so a spinner with
 * nothing to pick stays closed.
 */
fun LiveStateSpinner.autoOpen(placeholders: Int) {
    if ((adapter?.count ?: 0) > placeholders) post { performClick() }
}

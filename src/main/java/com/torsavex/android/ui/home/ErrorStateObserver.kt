/*
 * Reacts to the refinements view model's error state for a ListingSearchWidgetFragment. When
 * refreshing refinements fails and the fragment is online, it shows a retry snackbar, unless the
 * view model still needs a location. When the fragment is offline, it shows a no-connection
 * snackbar. Every retry calls updateRefinements on the fragment's view model again. Null values
 * and other states show nothing, and so does a fragment without a context or view.
 */
package com.torsavex.android.ui.home

import androidx.lifecycle.Observer

import com.torsavex.android.R
import com.torsavex.android.ext.snackbar
import com.torsavex.android.ext.snackbarNoConnection
import com.torsavex.android.network.isOnline
import com.torsavex.android.ui.refinements.RefinementsViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText

/**
 * The fragment is held only to read its context, view, online status and view model each time a
 * value arrives.
 */
class ErrorStateObserver(private val fragment: ListingSearchWidgetFragment) : Observer<RefinementsViewModel.ErrorState?> {
    override fun onChanged(value: RefinementsViewModel.ErrorState?) {
        value?.let { _ ->
            fragment.context?.let { ctx ->
                when (value) {
                    RefinementsViewModel.ErrorState.UPDATE_REFINEMENTS_FAILED -> {
                        //just show an error
                        when {
                            fragment.isOnline -> {
                                // While vm.needLocation is true, a failure while online is silent
                                // and no snackbar appears.
                                if(!fragment.vm.needLocation) {
                                    fragment.view?.snackbar(ctx.getString(R.string.no_content),
                                    Snackbar.LENGTH_LONG,
                                    ctx.getString(R.string.try_again)) {
                                        fragment.vm.updateRefinements()
                                    }?.show()
                                }
                            }
                            else ->  {
                                // Its action refetches first, then refreshes the zip field if the
                                // connection is back by the time the action runs.
                                fragment.view?.snackbarNoConnection (
                                    {
                                        fragment.vm.updateRefinements()

                                        //updating the UI
                                        if(fragment.isOnline) {
                                            // Setting the zip field to its own current text fires
                                            // the text-change listeners on that field again, so
                                            // whatever reacts to zip input reruns after
                                            // reconnecting.
                                            fragment.view?.findViewById<TextInputEditText>(R.id.zip_code_edit_text)?.setText(
                                            fragment.view?.findViewById<TextInputEditText>(R.id.zip_code_edit_text)?.text)
                                        }
                                    }
                                )?.show()
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }
}

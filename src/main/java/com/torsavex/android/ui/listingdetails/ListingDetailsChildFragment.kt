/*
 * Base fragment for the listing-details child screens. It takes the listing-details view model
 * from the host activity's scope, so sibling fragments share one instance. Once the view exists,
 * it forwards each non-null data emission and each error to the subclass hooks. Before data
 * reaches a subclass, it rebuilds the vehicle's context variables and tags them with the listing
 * number.
 */
package com.torsavex.android.ui.listingdetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.torsavex.android.apollo.ListingDetailsQuery
import com.torsavex.android.ext.localContextVars
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class ListingDetailsChildFragment : Fragment() {
    val detailsViewModel: ListingDetailsViewModel by sharedViewModel()

    val successObserver = object : Observer<ListingDetailsQuery.Data> {
        override fun onChanged(data: ListingDetailsQuery.Data?) {
            data?.let {
                data?.let {
                    // Replaces the map on every emission. If the vehicle is null the field becomes
                    // null, and the put below is skipped.
                    localContextVars = it.vehicle?.localContextVars()

                    localContextVars?.put(
                        "resultSelected",
                        detailsViewModel.listingNumber
                    )
                }

                // Called after the map is rebuilt, so the subclass reads context variables for
                // this emission.
                observeListingDetailsData(it)

            }
        }

    }

    val errorObserver: Observer<Exception> = Observer<Exception> { responseException ->
        observeError(responseException)
    }

    abstract fun observeListingDetailsData(data: ListingDetailsQuery.Data)
    abstract fun observeError(responseException: Exception)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so the observers detach when the view is destroyed.
        // Subclasses that override this must call super.
        detailsViewModel.listingDetailsData.observe(viewLifecycleOwner, successObserver)
        detailsViewModel.error.observe(viewLifecycleOwner, errorObserver)
    }

    var localContextVars : MutableMap<String,String>? = mutableMapOf()
}

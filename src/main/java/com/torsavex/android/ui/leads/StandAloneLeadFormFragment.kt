/*
 * Shows a lead form for one listing, with its layout binding inflated in onCreateView. When the
 * view is created, it points the injected listing-details store at the listing id from the
 * navigation arguments. On every resume it waits for the store's photos flow to settle on a
 * success or a failure, then sends a single screen event.
 */
package com.torsavex.android.ui.leads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.event.ScreenEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticscontext.LeadContext
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.data.ApiSuccess
import com.torsavex.android.data.Failure
import com.torsavex.android.databinding.StandAloneLeadFormFragmentBinding
import com.torsavex.android.listingdetails.repository.ListingDetailsStore
import com.torsavex.android.util.autoCleared
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import org.koin.android.ext.android.inject

class StandAloneLeadFormFragment : Fragment() {
    // Logs the screen view once, as soon as the listing details have loaded.
    fun logScreen() {
        // The filter drops any emission that is neither ApiSuccess nor Failure, and take(1) ends
        // the flow after the first one. Each resume therefore sends exactly one event. The
        // collection runs in the view lifecycle scope, so it is cancelled if the view is destroyed
        // first.
        leadFormRepository
            .observePhotos()
            .filter { it is ApiSuccess || it is Failure }
            .take(1)
            .onEach {
                // When no listing data is present, listing is null and the event is sent without a
                // LeadContext.
                val listing = it.successOrNull()?.data
                analyticsTracker.track(
                    ScreenEvent(
                        Screen.leadFormScreen(),
                        listing?.let { notNullListing ->
                            LeadContext(
                                args.leadSource,
                                ListingContext(
                                    notNullListing,
                                    args.verticalPosition.toIntOrNull()
                                ),
                                null
                            )
                        }
                    )
                )
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    val args: StandAloneLeadFormFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StandAloneLeadFormFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        logScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(leadFormRepository) {
            val currentState = observeError().value
            // If the store already holds this listing id, it is not set again. If there is no
            // current value, the id is always set.
            if (currentState?.listingId != args.listingId) {
                setListingId(
                    args.listingId,
                    args.verticalPosition.toIntOrNull()
                )
            }
        }
    }

    var binding: StandAloneLeadFormFragmentBinding by autoCleared()
    private val analyticsTracker: AnalyticsListener by inject()
    private val leadFormRepository: ListingDetailsStore by inject()
}

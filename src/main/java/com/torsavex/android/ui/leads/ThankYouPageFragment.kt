/*
 * Shows the thank-you screen after a lead, hosts an embedded recommendations fragment and sends a
 * screen analytics event. Lazy fields read from the navigation arguments set up the
 * activity-scoped recommendation view model in onViewCreated and the listing store in onResume.
 * When the store's photo flow first reports success, the loaded listing is combined with the lead
 * source, position and lead id into a LeadContext and tracked.
 */
package com.torsavex.android.ui.leads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.listing.details.Listing
import com.torsavex.android.data.ApiSuccess
import com.torsavex.android.databinding.ThankYouPageFragmentBinding
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticscontext.LeadContext
import analytics.event.ScreenEvent
import com.torsavex.android.listingdetails.repository.ListingDetailsStore
import com.torsavex.android.ui.home.RecommendedFragment
import com.torsavex.android.ui.home.RecommendedFragmentHostType
import com.torsavex.android.ui.home.RecommendedViewModel
import com.torsavex.android.util.autoCleared
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ThankYouPageFragment : Fragment() {
    private val navArgs: ThankYouPageFragmentArgs by navArgs()

    private val listingRepository: ListingDetailsStore by inject()
    private var binding: ThankYouPageFragmentBinding by autoCleared()
    var recommendedFragment: RecommendedFragment? = null
    private val recommendedViewModel: RecommendedViewModel by activityViewModel()
    private val analyticsApi: AnalyticsListener by inject()

    private val listingId: String by lazy { navArgs.listingId }
    private val searchId: String by lazy { navArgs.leadId }
    private val leadSource: LeadSource by lazy { navArgs.leadSource }
    /**
     * The vertical position arrives as a string: "7" becomes 7, and any non-numeric value becomes
     * null, which then goes to both the store and the analytics context.
     */
    private val position: Int? by lazy { navArgs.verticalPosition.toIntOrNull() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ThankYouPageFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so each return to this screen sets the listing again and
        // starts another one-shot collection below.
        listingRepository.setListingId(listingId, position)

        // Report the first successful listing load only
        listingRepository.observePhotos()
            .filter { it is ApiSuccess }
            .take(1)
            .map { result -> result.successOrNull()?.data }
            .onEach { listing -> listing?.let { sendListingEvent(it) } }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getFragment returns the fragment held by the recommendedCars container view, and keeping
        // it in the public field lets other code reach it.
        binding.recommendedCars.getFragment<RecommendedFragment>().also {
            recommendedFragment = it
            // These settings go on the activity-scoped view model, so any other user of that same
            // instance in this activity sees them too.
            recommendedViewModel.hostType = RecommendedFragmentHostType.THANK_YOU_PAGE
            recommendedViewModel.leadSource = leadSource
        }
    }

    private fun sendListingEvent(listing: Listing) {
        // The arguments are positional, and searchId here holds the value of the leadId navigation
        // argument.
        val context = LeadContext(
            leadSource,
            listing,
            position,
            searchId,
        )

        analyticsApi.track(ScreenEvent(Screen.leadThankYouScreen(), context))
    }
}

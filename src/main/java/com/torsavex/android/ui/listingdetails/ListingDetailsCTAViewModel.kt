/*
 * Turns the listing taken from the store's observePhotos stream into the state of two
 * call-to-action buttons, and handles their clicks. For each emitted listing, init rebuilds the
 * whole ListingDetailsCTAUIState: label, visibility and click listener for a primary contact
 * button and for a secondary call-or-offer button. Click handlers record a UserInteraction through
 * the analytics API and then navigate. The contact and call paths write navDirections into the
 * shared uiState and clear it again; the offer path asks the Navigator directly. The seller type
 * and the offers treatment from the use case decide what the secondary button does.
 */
package com.torsavex.android.ui.listingdetails

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.R
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.action.UserInteraction
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.ext.phoneCall
import com.torsavex.android.listingdetails.repository.ListingDetailsStore
import app.listing.details.Listing
import com.torsavex.android.navigation.NavActionDirection
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.permissions.model.PhoneCall
import com.torsavex.android.split.usecase.GetP2POffersNegotiationsTreatmentUseCase
import com.torsavex.android.ui.listingdetails.models.ListingDetailsCTAUIState
import com.torsavex.android.ui.listingdetails.offers.view.ListingDetailsOfferLeadFormFragmentArgs
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import com.torsavex.android.util.PhoneNumberUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ListingDetailsCTAViewModel(
    private val listingDetailsRepository: ListingDetailsStore,
    private val featureFlagManager: FeatureFlagManager,
    private val analyticsApi: AnalyticsApi,
    private val userRepository: UserRepository,
    private val getP2POffersNegotiationsTreatmentUseCase: GetP2POffersNegotiationsTreatmentUseCase,
    private val navigator: Navigator,
) : ViewModel() {
    /**
     * Every writer replaces this whole value with a copy or a fresh state, and only the read-only
     * uiStateFlow is exposed.
     */
    private val uiState = MutableStateFlow(ListingDetailsCTAUIState())
    val uiStateFlow: StateFlow<ListingDetailsCTAUIState> = uiState.asStateFlow()

    /**
     * Emits null as the initial value and whenever successOrNull() yields null. WhileSubscribed
     * keeps the upstream running only while something collects, here the collection started by
     * init.
     */
    private val listingFlow: StateFlow<Listing?> =
        listingDetailsRepository.observePhotos()
            .map { state -> state.successOrNull()?.data }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = null,
            )

    /**
     * A null listing gets GONE because isDealerListing is false for it.
     */
    private fun getPhoneCallVisibility(listing: Listing?): Int =
        if (isDealerListing(listing)) View.VISIBLE else View.GONE

    /**
     * The secondary button carries both the call and the offer options, so it shows if either
     * would; VISIBLE with GONE gives VISIBLE, and any pair without VISIBLE gives GONE.
     */
    private fun combineVisibilities(
        phoneCallVisibility: Int,
        offerButtonVisibility: Int,
    ): Int =
        if (phoneCallVisibility == View.VISIBLE || offerButtonVisibility == View.VISIBLE) {
            View.VISIBLE
        } else {
            View.GONE
        }

    /**
     * Until this is called the buttons keep the default state. The collection lasts as long as
     * viewModelScope, and the map step waits on the suspend treatment lookups.
     */
    fun init(isaServerContext: String?) {
        // Rebuild the CTA state for every listing emitted by the repository
        listingFlow
            .map { listing ->
                val phoneCallVisibility = getPhoneCallVisibility(listing)
                val offerButtonVisibility = getOfferButtonVisibility(listing)
                // A fresh state is built rather than copied, so any navDirections from the
                // previous state falls back to the constructor default; the listeners capture this
                // emission's listing.
                ListingDetailsCTAUIState(
                    primaryButtonResource = getSellerTypeLabelRes(listing),
                    primaryButtonVisibility = getDirectMessagingVisibility(listing),
                    primaryButtonClickListener = View.OnClickListener { contactSeller(listing, isaServerContext) },
                    secondaryButtonResource = getSecondaryButtonResource(listing),
                    secondaryButtonVisibility = combineVisibilities(phoneCallVisibility, offerButtonVisibility),
                    secondaryButtonClickListener = createSecondaryButtonClickListener(listing, isaServerContext),
                )
            }
            .onEach { state -> uiState.value = state }
            .launchIn(viewModelScope)
    }

    fun dispatchPhoneCall(
        phoneCall: PhoneCall,
        listing: Listing,
        position: Int?,
        isaServerContext: String?,
    ) {
        analyticsApi.track(
            UserInteraction(
                Screen.listingDetailScreen(),
                listOf(Element.CALL),
                ListingContext(listing, position),
            ),
        )

        uiState.value = uiState.value.copy(
            navDirections = MainGraphDirections.actionToCall(
                phoneCall = phoneCall,
                source = LeadSource.VDP,
                context = ListingContext(listing, position),
            ),
        )
        // Cleared right away, so after this returns the stored state holds no pending navigation.
        uiState.value = uiState.value.copy(navDirections = null)
    }

    /**
     * The position and trip id are read when the click fires, not when the listener is built; a
     * missing trip id becomes an empty string. The position is captured for the dispatch callback.
     */
    fun createPhoneClickListener(
        listing: Listing?,
        isaServerContext: String?,
    ) =
        View.OnClickListener {
            val position = listingDetailsRepository.observeError().value?.listingPosition
            PhoneNumberUtils.requestPhoneCall(
                scope = viewModelScope,
                listing = listing,
                getTripId = userRepository.tripId.orEmpty(),
                listingDetailsRepository = listingDetailsRepository,
                dispatchPhoneCall = { phoneCall, listing ->
                    dispatchPhoneCall(phoneCall, listing, position, isaServerContext)
                },
            )
        }

    /**
     * Private seller with messaging true gets the direct-message label. Private with false gets
     * the contact-private-seller label, or the thread label once a buyer thread exists. A dealer,
     * a null listing, or a private seller with a null flag gets the generic label.
     */
    private fun getSellerTypeLabelRes(listing: Listing?): Int {
        return when {
            listing?.p2pMessagingEnabled == true && listing.sellerType == VehicleSellerType.PRIVATE ->
                R.string.listing_details_cta_direct_message
            listing?.p2pMessagingEnabled == false && listing.sellerType == VehicleSellerType.PRIVATE ->
                if (listing.buyerMessageThreadId == null) {
                    R.string.listing_details_cta_contact_private_seller
                } else {
                    R.string.listing_details_cta_private_seller_message_thread
                }
            else -> R.string.listing_details_cta_contact_seller
        }
    }

    /**
     * Hidden only when P2P_DIRECT_MESSAGING is off and the listing's messaging is true; a null
     * listing or a null or false value keeps it visible.
     */
    private fun getDirectMessagingVisibility(listing: Listing?): Int =
        if (featureFlagManager.isEnabled(FeatureFlag.P2P_DIRECT_MESSAGING) || listing?.p2pMessagingEnabled != true) {
            View.VISIBLE
        } else {
            View.GONE
        }

    /**
     * A null listing gives false, since its phoneCall is null.
     */
    fun isDealerListing(listing: Listing?) =
        listing?.sellerType != VehicleSellerType.PRIVATE && listing?.phoneCall != null

    /**
     * Branch order sets priority: an existing buyer thread beats direct messaging, which beats the
     * lead form. The lead form gets the position as a string, empty when unknown.
     */
    private fun contactSeller(listing: Listing?, isaServerContext: String?) {
        listing ?: return
        val position = listingDetailsRepository.observeError().value?.listingPosition
        val isDirectMessagingEnabled = listing.p2pMessagingEnabled == true

        val interaction = when {
            listing.buyerMessageThreadId != null ->
                buildContactInteraction(
                    Element.MESSAGE_THREAD_DETAILS,
                    listing,
                    position,
                    MainGraphDirections.actionToMessageThread(listing.buyerMessageThreadId),
                    isaServerContext,
                )
            isDirectMessagingEnabled ->
                buildContactInteraction(
                    Element.MESSAGE_CENTER,
                    listing,
                    position,
                    MainGraphDirections.actionToMessageCenter(),
                    isaServerContext,
                )
            else ->
                buildContactInteraction(
                    Element.LEAD_FORM,
                    listing,
                    position,
                    MainGraphDirections.actionToLeadForm(
                        listing.listingId, LeadSource.VDP, position?.toString().orEmpty(), isaServerContext,
                    ),
                    isaServerContext,
                )
        }

        // The direction was already written by buildContactInteraction, so it is published before
        // tracking and cleared straight after.
        analyticsApi.track(interaction)
        uiState.value = uiState.value.copy(navDirections = null)
    }

    /**
     * Besides building the event, this writes navDirections into uiState, leaving a pending
     * navigation until the caller clears it.
     */
    fun buildContactInteraction(
        element: Element,
        listing: Listing,
        listingPosition: Int?,
        navDirections: NavDirections,
        isaServerContext: String?,
    ): UserInteraction {
        val screen = Screen.listingDetailScreen()
        val elements = listOf(element)
        val context = ListingContext(listing, listingPosition)
        uiState.value = uiState.value.copy(navDirections = navDirections)
        return UserInteraction(screen, elements, context)
    }

    /**
     * For a null listing, tracking is skipped but navigation to the offer lead form still runs,
     * with an empty listing id.
     */
    fun createOffersClickListener(
        listing: Listing?,
        isaServerContext: String?,
    ) =
        View.OnClickListener {
            if (listing != null) {
                analyticsApi.track(
                    UserInteraction(
                        Screen.listingDetailScreen(),
                        Element.PRIVATE_SELLER_MAKE_AN_OFFER,
                        ListingContext(listing, null, LeadSource.VDP),
                    ),
                )
            }

            viewModelScope.launch {
                navigator.navigateToDirections(
                    NavActionDirection(
                        R.id.action_to_listingDetailsOfferLeadForm,
                        ListingDetailsOfferLeadFormFragmentArgs(listing?.listingId.orEmpty()).toBundle(),
                    ),
                )
            }
        }

    /**
     * Uses the same order as getSecondaryButtonResource so the listener matches the label; any
     * other treatment yields a listener that does nothing.
     */
    private suspend fun createSecondaryButtonClickListener(
        listing: Listing?,
        isaServerContext: String?,
    ): View.OnClickListener {
        return when {
            // Dealer listings get the call listener, matching the call-dealer label.
            // Otherwise the offers treatment decides.
            isDealerListing(listing) -> createPhoneClickListener(listing, isaServerContext)
            getP2POffersNegotiationsTreatmentUseCase.getTreatment() == "experience_b" ->
                createOffersClickListener(listing, isaServerContext)
            else -> View.OnClickListener { /*disabled*/ }
        }
    }

    /**
     * The dealer check comes first, so a dealer gets the call label whatever the treatment.
     */
    private suspend fun getSecondaryButtonResource(listing: Listing?) =
        when {
            isDealerListing(listing) -> R.string.listing_details_cta_call_dealer
            isOffersNegotiationsEnabled() -> R.string.listing_details_cta_make_offer
            else -> R.string.listing_details_cta_secondary_default
        }

    /**
     * Queried on every call; building one state reads the treatment three times for a non-dealer
     * listing and once for a dealer listing.
     */
    private suspend fun isOffersNegotiationsEnabled() =
        getP2POffersNegotiationsTreatmentUseCase.getTreatment() == "experience_b"

    fun hasDealerInfo(listing: Listing?) = listing?.dealer != null

    /**
     * The treatment is queried first, even for a null listing, before the dealer check.
     */
    private suspend fun getOfferButtonVisibility(listing: Listing?) =
        if (isOffersNegotiationsEnabled() && hasDealerInfo(listing)) View.VISIBLE else View.GONE
}

/*
 * Fetches recommended listings, cuts them down to a short sorted list, and records analytics when
 * one is shown or tapped. getRecommendedCars loads the data asynchronously into the
 * recommendations LiveData, and the tracking methods read that list back by index. The analytics
 * screen comes from hostType, which the host sets. The class also forwards the user, saved and
 * analytics interfaces to the objects passed in, so callers can use it as any of them.
 */
package com.torsavex.android.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import com.torsavex.android.recommended.api.RecommendedApi
import com.torsavex.android.saved.repository.SavedRepository
import com.torsavex.android.user.repository.UserRepository
import analytics.event.ModuleActionEvent
import analytics.event.ScreenActionEvent
import app.graphql.operations.RecommendedQuery
import kotlinx.coroutines.launch
import app.listing.details.Listing
import org.koin.core.component.KoinComponent

class RecommendedViewModel(
    private val recommendedVehiclesApi: RecommendedApi,
    private val analyticsApi: AnalyticsListener,
    userRepository: UserRepository,
    savedRepository: SavedRepository
) : ViewModel(),
    UserRepository by userRepository,
    AnalyticsListener by analyticsApi,
    SavedRepository by savedRepository,
    KoinComponent {
    private val _recommendations = MutableLiveData<List<Listing>?>()
    val recommendations: LiveData<List<Listing>?>
        get() = _recommendations
    /**
     * Unset until the host assigns it. getScreen checks isInitialized first, so it returns null
     * instead of throwing before then.
     */
    lateinit var hostType: RecommendedFragmentHostType
    var leadSource: LeadSource? = null
    override fun onCleared() {
        super.onCleared()
        _recommendations.value = null
    }

    /**
     * Runs in viewModelScope, so the request is cancelled along with the view model. Only a
     * successful fetch replaces the list; otherwise the previous value stays.
     */
    fun getRecommendedCars() {
        viewModelScope.launch {
            recommendedVehiclesApi.fetchRecommended().onSuccess { recommendedResponse ->
                _recommendations.value = prepareRecommendations(recommendedResponse)
            }
        }
    }

    /**
     * The index is zero-based, but the reported position is index + 1. If getScreen returns null,
     * the elvis return leaves the method before anything is tracked.
     */
    fun trackRecommendationClick(listing: Listing, index: Int) {
        analyticsApi.track(
            ScreenActionEvent(
                screen = getScreen() ?: return,
                analyticsId = ScreenModule.RECOMMENDED_LISTING,
                context = ListingContext(
                    listing = listing,
                    position = index + 1
                )
            )
        )
    }
    fun trackRecommendationViewed(index: Int) {
        // listing index used for analytics is starting at 1, not 0. We only need to increment by 1.
        val listingIndex = index + 1
        val recommendation = recommendations.value
        // Sends nothing if the list is missing or too short; for example, index 5 with five items
        // is skipped.
        if (recommendation != null && index < recommendation.size) {
            val listing = recommendation[index]

            val screen = getScreen()
            if (screen != null) {
                // Only the home and thank-you screens map to a module. Any other screen leaves
                // module null, and no event is sent.
                val module = when (screen) {
                    Screen.homeScreen(), Screen.leadThankYouScreen() -> {
                        ScreenModule.RECOMMENDED_LISTING
                    }
                    else -> null
                }
                module?.let {
                    analyticsApi.track(
                        ModuleActionEvent(
                            screen = screen,
                            screenPath = listOf(it),
                            context = ListingContext(
                                listing = listing,
                                position = listingIndex,
                                source = leadSource
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Sorts by similarity, highest first, and drops entries with no make or no id. It then builds
     * a Listing from each remaining entry, discards any that fail, and keeps the first five. A
     * null response stays null. For example, similarities 0.9, 0.4 and 0.7 come out as 0.9, 0.7,
     * 0.4.
     */
    private fun prepareRecommendations(recommendedResponse: List<RecommendedQuery.Recommendation>?): List<Listing>? {
        return recommendedResponse?.let {
            it
                .sortedWith(RecommendationComparator())
                .filter {
                    it.listing?.listingProperties?.inventory?.inventoryDisplay?.make.isNullOrEmpty().not()
                }
                .filter {
                    it.listing?.listingProperties?.id.isNullOrEmpty().not()
                }
                .mapNotNull {
                    // requireNotNull throws when properties are missing, and runCatching turns
                    // that, or any constructor failure, into null so that mapNotNull skips the
                    // entry.
                    runCatching { Listing(requireNotNull(it.listing?.listingProperties)) }.getOrNull()
                }
                // Limit list to max of 5 results
                .take(5)
        }
    }

    fun getScreen(): Screen? {
        val analyticsScreen = if (::hostType.isInitialized) {
            when (hostType) {
                RecommendedFragmentHostType.HOME_PAGE -> Screen.homeScreen()
                RecommendedFragmentHostType.THANK_YOU_PAGE -> Screen.leadThankYouScreen()
                else -> null
            }
        } else {
            null
        }

        return analyticsScreen
    }

    private class RecommendationComparator : Comparator<RecommendedQuery.Recommendation> {
        override fun compare(o1: RecommendedQuery.Recommendation, o2: RecommendedQuery.Recommendation): Int {
            // The arguments are swapped to sort in descending order. compareValues ranks null
            // below any value, so any null similarity sorts last.
            return compareValues(o2.similarity, o1.similarity)
        }
    }
}

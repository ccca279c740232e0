/*
 * Runs the search results page GraphQL query through Apollo and turns its payload into an
 * SRPModel. searchSrp builds the query from filters, paging, sort and optional inputs, then chains
 * Result steps: execute and surface errors, swap failures for a connectivity error when offline,
 * require the srpSearch payload, then map it. Each result entry goes through toItemModel, which
 * picks a listing card, ad unit or text item. Listing cards are built by toListingItemModel, and
 * every analytics context uses the file-level toExternalAnalyticsContext helper. Suggested filters
 * are mapped only when the injected carsonsPicks flag allows them.
 */
package com.torsavex.android.listingsearch.api

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import app.graphql.adapter2.AnalyticsContextProperties
import com.torsavex.android.ad.model.AdUnitModule
import com.torsavex.android.ad.model.toAdSizeLayout
import app.graphql.input.SelectedSearchFilterInput
import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.api.apollo.ApolloErrorMessage
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.apollo.SearchResultsPageSearchQuery
import com.torsavex.android.apollo.type.ListingSearchSortField
import connectivity.ConnectivityChecker
import com.torsavex.android.listingsearch.filters.model.AppliedFilter
import com.torsavex.android.listingsearch.domain.SelectedSearchFilterParcel
import com.torsavex.android.listingsearch.domain.toInput
import com.torsavex.android.listingsearch.model.SRPItemModel
import com.torsavex.android.listingsearch.model.SRPListingItemModel
import com.torsavex.android.listingsearch.model.SRPListingModel
import com.torsavex.android.listingsearch.model.SRPModel
import com.torsavex.android.listingsearch.model.SRPTextItemModel
import com.torsavex.android.listingsearch.model.Sort
import com.torsavex.android.listingsearch.model.SortSelector
import com.torsavex.android.model.SuggestedFiltersModel
import com.torsavex.android.model.interaction.toViewInteractions
import com.torsavex.android.model.toMediaElementModel
import com.torsavex.android.model.toRichTextTokens
import com.torsavex.android.model.toSDUIButton
import com.torsavex.android.model.toStackElementMember
import com.torsavex.android.split.usecase.ShowCarsonsPicksInSearchResults
import com.torsavex.fuse.models.SaveModel
import com.torsavex.fuse.models.SaveVariant
import kotlinx.collections.immutable.toPersistentList
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

public class SRPApiImpl(private val apolloClient: ApolloClient) : SRPApi, KoinComponent {
    /**
     * Resolved through Koin's lazy inject, so it is first looked up inside the mapping step, after
     * a response has already arrived.
     */
    private val carsonsPicks: ShowCarsonsPicksInSearchResults by inject()

    /**
     * Searches for SRP results based on the provided parameters.
     *
     * @param selectedInputs A list of [SelectedSearchFilterInputParcel] objects.
     * @param page The page number to fetch.
     * @param pageSize The number of items per page.
     * @param sort The sort order of the results.
     * @return A [Result] containing the [SRPModel] or an [Exception] if the operation fails.
     */
    override suspend fun searchSrp(
        selectedInputs: List<SelectedSearchFilterInput>,
        page: Int,
        pageSize: Int,
        sort: String?,
        carsonInput: String?,
        searchInstanceId: String?,
        searchSource: String?
    ): Result<SRPModel> {
        // A null sort fails requireNotNull and a name that matches no ListingSearchSortField entry
        // fails valueOf; both end as null, so the query is sent with an absent sort rather than
        // failing. For example, sort = null gives sortValue = null and then Optional.Absent.
        val sortValue = runCatching { ListingSearchSortField.valueOf(requireNotNull(sort)) }.getOrNull()
        // NetworkOnly skips the normalized cache, so each call goes to the network and never
        // returns cached results.
        val call =
            apolloClient.query(
                SearchResultsPageSearchQuery(
                    selectedSearchFilters = selectedInputs,
                    page = page,
                    pageSize = pageSize,
                    searchInstanceId = Optional.presentIfNotNull(searchInstanceId),
                    searchSource = Optional.presentIfNotNull(searchSource),
                    sort = Optional.presentIfNotNull(sortValue),
                    agenticSearchQuery = Optional.presentIfNotNull(carsonInput)
                )
            ).fetchPolicy(FetchPolicy.NetworkOnly)

        return runCatching {
            val response = call.execute()
            // Apollo reports fetch failures in response.exception instead of throwing, so it is
            // rethrown here to move the Result onto its failure path.
            response.exception?.let { throw it }
            // Only errors carrying the unauthorized marker fail here; other GraphQL errors let the
            // response continue, and it fails later only if srpSearch is missing.
            if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(response)) throw UnauthorizedException()
            response
        }.recoverCatching { throwable ->
            // Report failures while offline as a missing connection
            throw if (!ConnectivityChecker.instance.isConnected()) {
                InternetNotAvailableException()
            } else {
                // When connected, the original failure, including UnauthorizedException, is
                // rethrown unchanged, so callers still see its type.
                throwable
            }
        }.mapCatching { response ->
            requireNotNull(response.data?.srpSearch) { "srpSearch response is null" }
        }.mapCatching { search ->
            val suggestedFiltersModel =
                if (carsonsPicks.shouldShowCarsonsPicks()) {
                    // Even with the flag on, a response without suggestedFilters yields a null
                    // model.
                    search.suggestedFilters?.let { suggestedFilters ->
                        val button = suggestedFilters.button?.buttonProperties?.toSDUIButton()
                        // The button is optional, while title and description are always converted
                        // to rich text tokens.
                        SuggestedFiltersModel(
                            title = suggestedFilters.title.textProperties.toRichTextTokens(),
                            description = suggestedFilters.description.textProperties.toRichTextTokens(),
                            carsonIcon = suggestedFilters.carsonIcon,
                            button = button
                        )
                    }
                } else {
                    // With the flag off, any suggestedFilters in the response are ignored.
                    null
                }
            // Missing totals default to 0, entries that toItemModel cannot classify are dropped
            // from results, and absent selected filters become an empty list. For
            // adTargetingParams, associate keeps the last value when a key repeats.
            SRPModel(
                appliedFilters = search.appliedFilters.map { it.selectedSearchAppliedFilterProperties }
                    .map { AppliedFilter(it.name, it.displayLabel, it.value) }
                    .toPersistentList(),
                title = search.title.textDisplayProperties.text,
                totalResults = search.metadata.totalListings ?: 0,
                totalPages = search.metadata.totalPages ?: 0,
                results = search.results.mapNotNull { it.toItemModel() },
                sortSelector = SortSelector(
                    label = search.sortSelector.buttonTitle,
                    options = search.sortSelector.options.map {
                        // The value is the sort enum's raw string, the same form searchSrp later
                        // parses back with valueOf.
                        Sort(
                            label = it.name,
                            value = it.value.rawValue,
                            isSelected = it.isSelected
                        )
                    }
                ),
                savedSearchId = search.savedSearchIdentifier,
                searchInstanceId = search.searchInstanceId,
                rootContext = search.analytics.analyticsContextProperties.toExternalAnalyticsContext(),
                selectedSearchFilters = search.metadata.selectedSearchFilters
                    ?.map { it.selectedSearchFilterProperties }
                    ?.map { SelectedSearchFilterParcel(it.filter, it.enabled, null, it.radiusMiles, it.value, it.values, it.zipCode).toInput() }
                    ?: emptyList(),
                adTargetingParams = search.adTargetingParameters.associate { it.key to it.value },
                suggestedFiltersModel = suggestedFiltersModel,
                savedSearchAnalyticsContext = search.savedSearchAnalyticsContext.analyticsContextProperties.toExternalAnalyticsContext()
            )
        }
    }

    /**
     * Checks run in a fixed order: a listing card wins over an ad module, which wins over text.
     * Text tokens are built before the when even if a card is present. An entry with none of the
     * three returns null.
     */
    private fun SearchResultsPageSearchQuery.Result.toItemModel(): SRPItemModel? {
        val card = onSrpListingGridCard
        val adModuleProperties = adUnitModuleProperties?.adModuleProperties
        val textTokens = textProperties?.toRichTextTokens()
        return when {
            card != null -> card.toListingItemModel()
            adModuleProperties != null ->
                with(adModuleProperties) {
                    // Builds the ad unit from the layout, path and fingerprint, converting the
                    // layout to the app's ad size form.
                    AdUnitModule(
                        adSizeLayout.toAdSizeLayout(),
                        adUnitPath,
                        fingerprint
                    )
                }

            textTokens != null ->
                SRPTextItemModel(textTokens)

            else -> null
        }
    }

    /**
     * Maps one grid card to a listing item: gallery images become media elements, body and footer
     * stacks become stack members, and the saved flag is shown with a bordered icon style.
     */
    private fun SearchResultsPageSearchQuery.OnSrpListingGridCard.toListingItemModel(): SRPItemModel =
        SRPListingItemModel(
            listingModel = SRPListingModel(
                mediaElementModels = this.gallery.truncatedGalleryProperties.images
                    .map { it.mediaElementProperties.toMediaElementModel() },
                body = this.body.stack1.toStackElementMember(),
                footer = this.footer.stack1.toStackElementMember(),
                saveModel = SaveModel(
                    this.isSaved,
                    SaveVariant.IconStyle.IconBorder()
                ),
                listingId = this.listingId,
                sponsoredType = this.sponsoredType.rawValue,
                attributionType = this.attributionType?.rawValue,
                savedListingAnalyticsContext = this.savedListingAnalyticsContext.analyticsContextProperties.toExternalAnalyticsContext(),
                onViewInteractions = this.hasViewInteractionProperties.toViewInteractions(),
                externalAnalyticsContext = this.analytics.analyticsContextProperties.toExternalAnalyticsContext()
            )
        )
}

/**
 * Keeps only the fingerprint and context, in that order, and is shared by the root, saved search,
 * saved listing and per-card analytics.
 */
private fun AnalyticsContextProperties.toExternalAnalyticsContext() = ExternalAnalyticsContext(fingerprint, context)

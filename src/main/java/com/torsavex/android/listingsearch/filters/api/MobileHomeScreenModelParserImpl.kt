/*
 * Converts a home-screen GraphQL result into a MobileHomeScreenModel holding AI search
 * suggestions, filter sections and the search button state. parse wraps the whole conversion in
 * runCatching, so an exception thrown anywhere, such as a requireNotNull on a missing title,
 * becomes a failed Result instead of escaping. Each section item is routed by its UI type to a
 * geo, single-select or multi-select builder. Items of other types, or whose component fragment
 * does not match the type, become null and are dropped. Options pass through convertOptionGroup
 * and convertOption, which also turn optional hex strings into colour ints.
 */
package com.torsavex.android.listingsearch.filters.api

import android.graphics.Color
import com.torsavex.android.apollo.MobileHomeScreenQuery
import com.torsavex.android.apollo.fragment.FilterOptionProperties
import com.torsavex.android.apollo.fragment.FilterSectionProperties
import com.torsavex.android.apollo.fragment.GroupedOptionsProperties
import com.torsavex.android.apollo.type.ListingSearchFilterUi
import com.torsavex.android.listingsearch.filters.model.Criterion
import com.torsavex.android.listingsearch.filters.model.CriterionOption
import com.torsavex.android.listingsearch.filters.model.CriterionOptionGroup
import com.torsavex.android.listingsearch.filters.model.ListingSearchFilterModel
import com.torsavex.android.listingsearch.filters.model.LocationCriterion
import com.torsavex.android.listingsearch.filters.model.MultiSelectCriterion
import com.torsavex.android.listingsearch.filters.model.SingleSelectCriterion
import com.torsavex.android.listingsearch.filters.model.SuggestedCriteria
import com.torsavex.android.listingsearch.model.MobileHomeScreenModel
import com.torsavex.android.listingsearch.model.SearchButtonModel
import com.torsavex.android.log.CarsLogger
import com.torsavex.fuse.models.CarsonSearchSuggestion
import kotlinx.collections.immutable.toImmutableList

class MobileHomeScreenModelParserImpl: MobileHomeScreenModelParser {

    override suspend fun parse(mobileHomeScreen: MobileHomeScreenQuery.MobileHomeScreen): Result<MobileHomeScreenModel> =
        runCatching {
            // A missing prefix becomes an empty string, while the suffix is taken as-is, so each
            // suggestion always has a non-null prefix.
            val searchSuggestions = mobileHomeScreen.aiSearchForm.suggestedAiSearches.map {
                CarsonSearchSuggestion(
                    prefix = it.searchStringPrefix ?: "",
                    suffix = it.searchString,
                )
            }

            // A null sections list stays null in the model rather than becoming empty. A null
            // entry inside the list still reaches convertSection, where requireNotNull on the
            // title throws and fails the whole parse.
            val sections = mobileHomeScreen.searchFilters.sections?.map { convertSection(it) }
            val searchButton = SearchButtonModel(
                searchButtonText = mobileHomeScreen.searchFilters.searchButtonText,
                searchButtonEnabled = mobileHomeScreen.searchFilters.searchButtonEnabled
            )

            MobileHomeScreenModel(
                title = mobileHomeScreen.homeFiltersTitle,
                searchSuggestions = searchSuggestions,
                sections = sections,
                searchButton = searchButton,
            )
        }

    @Suppress("ktlint:standard:function-naming")
    private suspend fun convertItem(item: FilterSectionProperties.Item): Criterion? {
        // Built for every item; when suggestedCriterion is absent, all three fields are null. It
        // is passed as analyticsSub to the select builders, while the geo path does not use it.
        val suggestedCriterion = SuggestedCriteria(
            suggestionText = item.suggestedCriterion?.suggestedCriterionProperties?.suggestionText,
            inputKey = item.suggestedCriterion?.suggestedCriterionProperties?.listingSearchFilterInputKey,
            enabled = item.suggestedCriterion?.suggestedCriterionProperties?.enabled,
        )
        // Any UI value not listed, including unrecognised enum values, is logged and returns null,
        // so mapNotNull in convertSection skips that item.
        return when (item.listingSearchFilterUi) {
            ListingSearchFilterUi.GEO -> convertGeoCriterion(item)
            ListingSearchFilterUi.SINGLE_SELECT -> createSingleSelectCriterion(item, suggestedCriterion)
            ListingSearchFilterUi.MULTI_SELECT -> createMultiSelectCriterion(item, suggestedCriterion)
            else -> {
                CarsLogger.log("Unknown filter type: ${item.listingSearchFilterUi}")
                null
            }
        }
    }

    private suspend fun convertSection(it: MobileHomeScreenQuery.Section?): ListingSearchFilterModel.Section {
        val items = it?.filterSectionProperties?.items
        // A null items list yields empty criteria. Items that convert to null are skipped, so a
        // section can end up with no criteria at all.
        val criterion = (items?.mapNotNull { item -> convertItem(item) } ?: emptyList()).toImmutableList()

        // The title is mandatory: when it is null, requireNotNull throws IllegalArgumentException,
        // which parse turns into a failed Result.
        return ListingSearchFilterModel.Section(
            title = requireNotNull(it?.filterSectionProperties?.title),
            criteria = criterion,
        )
    }

    private suspend fun convertGeoCriterion(item: FilterSectionProperties.Item): Criterion? {
        // Returns null, dropping the item, when the component is not a geo component.
        val geoComponent = item.listingSearchFilter.componentProperties?.onGeoComponent ?: return null
        val locationKey = item.listingSearchFilterInputKey
        // The zip picker uses the item's input key as its key and the geo zipKey as its inputKey.
        // It is never featured and carries no analytics sub. Options from every geo group are
        // flattened into one unnamed group; for example, groups of 3 and 2 options become a single
        // group of 5, and their group names are discarded.
        val zipCriterion = SingleSelectCriterion(
            key = locationKey,
            title = geoComponent.title,
            required = geoComponent.isRequired,
            inputKey = geoComponent.zipKey,
            isFeatured = false,
            placeholder = geoComponent.placeholder,
            groupedOptions = listOf(
                CriterionOptionGroup(
                    groupName = null,
                    options = geoComponent.options?.map { groupedOpt ->
                        groupedOpt.groupedOptions?.options?.map { it.filterOptionProperties }
                            .orEmpty()
                    }?.flatten()?.map(::convertOption) ?: emptyList() // We expect 1 group on options
                )
            ),
            analyticsSub = null,
        )

        // Unlike the select builders, this requires a non-null item title, so a geo item without a
        // title fails the entire parse rather than being skipped.
        return LocationCriterion(
            key = locationKey,
            title = requireNotNull(item.title),
            required = geoComponent.isRequired,
            inputKey = geoComponent.zipKey,
            distanceKey = geoComponent.distanceKey,
            zipCriterion = zipCriterion,
            error = item.error,
        )
    }

    private fun createMultiSelectCriterion(
        item: FilterSectionProperties.Item,
        suggestedCriteria: SuggestedCriteria,
    ): MultiSelectCriterion? {
        // Returns null when the fragment is not a multi-select component, so an item whose UI type
        // and component disagree is dropped.
        val multiSelectProperties =
            item.listingSearchFilter.componentProperties?.onMultiSelectComponent ?: return null

        // A null options list gives no groups, and groups that convertOptionGroup rejects (null or
        // empty options) are left out.
        return MultiSelectCriterion(
            key = item.listingSearchFilterInputKey,
            title = item.title,
            required = multiSelectProperties.isRequired,
            inputKey = multiSelectProperties.name,
            placeholder = multiSelectProperties.placeholder,
            isMultiple = multiSelectProperties.isMultiple,
            groupedOptions = multiSelectProperties.options?.map { it.groupedOptions }
                ?.mapNotNull(::convertOptionGroup)
                ?: emptyList(),
            analyticsSub = suggestedCriteria,
        )
    }

    private fun createSingleSelectCriterion(
        item: FilterSectionProperties.Item,
        suggestedCriteria: SuggestedCriteria,
    ): SingleSelectCriterion? {
        // As in the multi-select builder, a missing single-select fragment returns null and the
        // item is skipped.
        val singleSelectProperties =
            item.listingSearchFilter.componentProperties?.onSingleSelectComponent ?: return null

        return SingleSelectCriterion(
            key = item.listingSearchFilterInputKey,
            title = item.title,
            required = singleSelectProperties.isRequired,
            inputKey = singleSelectProperties.name,
            isFeatured = singleSelectProperties.isFeatured,
            placeholder = singleSelectProperties.placeholder,
            groupedOptions = singleSelectProperties.options?.map { it.groupedOptions }
                ?.mapNotNull(::convertOptionGroup) ?: emptyList(),
            analyticsSub = suggestedCriteria,
        )
    }

    private fun convertOption(props: FilterOptionProperties): CriterionOption {
        // Color.parseColor throws on malformed input; runCatching turns that into a null hexCode,
        // so a bad colour never fails the parse.
        return CriterionOption(
            name = props.name,
            isSelected = props.isSelected,
            isEnabled = props.isEnabled,
            value = props.value,
            isDefault = props.isDefault,
            summary = props.summary,
            hexCode = props.hexCode?.let { hexCode ->
                runCatching { Color.parseColor(hexCode) }.getOrNull()
            },
        )
    }

    private fun convertOptionGroup(props: GroupedOptionsProperties): CriterionOptionGroup? {
        val options = props.options?.map { convertOption(it.filterOptionProperties) }
            ?: return null
        // An empty option list is treated like a null one, so mapNotNull in the select builders
        // discards groups that have nothing to show.
        return if (options.isNotEmpty()) {
            CriterionOptionGroup(groupName = props.groupName, options = options)
        } else {
            null
        }
    }

}

/*
 * Converts a GraphQL filter-view response into the app's filter model. parse wraps the whole
 * conversion in a Result. It turns reset inputs into a map keyed by filter, and each section into
 * a titled list of criteria. Each item is dispatched on its UI type to one criterion builder, and
 * option fragments become option groups and options. The geo branch also has side effects: it may
 * switch the location handler to zip entry, and it pushes the radius and zip code into the search
 * location repository before building the location criterion.
 */
package com.torsavex.android.listingsearch.filters.domain

import android.graphics.Color
import com.apollographql.apollo3.api.Optional
import com.torsavex.android.apollo.ListingSearchFilterViewQuery
import com.torsavex.android.apollo.fragment.ComponentProperties
import com.torsavex.android.apollo.fragment.OptionProperties
import com.torsavex.android.apollo.type.ListingSearchFilterUi
import com.torsavex.android.apollo.type.SelectedSearchFilterInput
import com.torsavex.android.listingsearch.filters.model.Criterion
import com.torsavex.android.listingsearch.filters.model.CriterionOption
import com.torsavex.android.listingsearch.filters.model.CriterionOptionGroup
import com.torsavex.android.listingsearch.filters.model.KeywordCriterion
import com.torsavex.android.listingsearch.filters.model.ListingSearchFilterModel
import com.torsavex.android.listingsearch.filters.model.LocationCriterion
import com.torsavex.android.listingsearch.filters.model.MultiSelectCriterion
import com.torsavex.android.listingsearch.filters.model.SingleSelectCriterion
import com.torsavex.android.listingsearch.filters.model.SuggestedCriteria
import com.torsavex.android.listingsearch.filters.model.ToggleCriterion
import com.torsavex.android.listingsearch.repository.SearchLocationRepository
import com.torsavex.android.location.model.LocationSource
import com.torsavex.android.location.repository.LocationHandler
import com.torsavex.android.log.CarsLogger
import kotlinx.collections.immutable.toImmutableList
import kotlin.coroutines.cancellation.CancellationException

/**
 * Both constructor dependencies are touched only by the geo branch of convertCriteria.
 */
internal class ListingSearchFilterModelParserImpl(
    private val locationHandler: LocationHandler,
    private val searchLocationRepository: SearchLocationRepository,
) : ListingSearchFilterModelParser {
    /**
     * A missing result count, button text, section title or geo item title makes requireNotNull
     * throw, so the whole parse becomes a failure rather than a partial model. A
     * CancellationException is rethrown from onFailure, so coroutine cancellation still
     * propagates.
     */
    override suspend fun parse(
        listingSearchFilterView: ListingSearchFilterViewQuery.ListingSearchFilterView,
    ): Result<ListingSearchFilterModel> = runCatching {
        // resetFilters stays null when the response has no reset inputs, while null sections
        // become an empty list. associateBy keeps the last input when two share a filter key.
        ListingSearchFilterModel(
            totalSearchResults = requireNotNull(listingSearchFilterView.resultCount).toInt(),
            searchButtonText = requireNotNull(listingSearchFilterView.searchButtonText),
            searchButtonEnabled = listingSearchFilterView.searchButtonEnabled,
            resetFilters = listingSearchFilterView.resetInputs
                ?.map { input ->
                    val selectedFilter = input.selectedSearchFilterProperties
                    // Every field is wrapped in Optional.present even when its value is null, so a
                    // null is sent as an explicit null instead of being left out.
                    SelectedSearchFilterInput(
                        enabled = Optional.present(selectedFilter.enabled),
                        filter = selectedFilter.filter,
                        radiusMiles = Optional.present(selectedFilter.radiusMiles),
                        value = Optional.present(selectedFilter.value),
                        values = Optional.present(selectedFilter.values),
                        zipCode = Optional.present(selectedFilter.zipCode),
                    )
                }
                ?.associateBy { it.filter },
            sections = listingSearchFilterView.sections?.map { it.convertSection() } ?: emptyList(),
        )
    }.onFailure { if (it is CancellationException) throw it }

    /**
     * Items whose conversion yields null are skipped, so a section can end up with fewer criteria
     * than items, or none.
     */
    private suspend fun ListingSearchFilterViewQuery.Section.convertSection(): ListingSearchFilterModel.Section =
        ListingSearchFilterModel.Section(
            title = requireNotNull(title),
            criteria = buildList {
                // Null items give an empty criteria list.
                items?.forEach { item ->
                    item.convertCriteria()?.also(::add)
                }
            }.toImmutableList(),
        )

    private suspend fun ListingSearchFilterViewQuery.Item.convertCriteria(): Criterion? {
        val filterId = listingSearchFilterInputKey
        val filterTitle = title
        // The suggestion is built for every item, but only the single-select and multi-select
        // criteria use it. Without a suggested criterion, all three of its fields are null but the
        // object itself is not.
        val suggestion = SuggestedCriteria(
            suggestedText = suggestedCriterion?.suggestionText,
            filter = suggestedCriterion?.listingSearchFilterInputKey,
            isEnabled = suggestedCriterion?.enabled,
        )
        // In each branch, if the expected component fragment is absent, let yields null and the
        // item is dropped silently.
        return when (listingSearchFilterUi) {
            // Option groups with no options come back null and are filtered out, so an empty group
            // is never shown.
            ListingSearchFilterUi.SINGLE_SELECT ->
                listingSearchFilter.componentProperties.onSingleSelectComponent?.let { component ->
                    SingleSelectCriterion(
                        id = filterId,
                        title = filterTitle,
                        isEnabled = component.uiEnabled,
                        displayType = component.valueDisplay,
                        isSoftSearchable = component.optionsSoftSearchable,
                        searchPrompt = component.softSearchPrompt,
                        criterionOptionGroups = component.options?.map { fragment ->
                            fragment.optionProperties.toCriterionOptionGroup()
                        }?.filterNotNull().orEmpty(),
                        suggestedCriteria = suggestion,
                    )
                }
            // Built the same way as the single-select branch. Only the criterion type differs.
            ListingSearchFilterUi.MULTI_SELECT ->
                listingSearchFilter.componentProperties.onMultiSelectComponent?.let { component ->
                    MultiSelectCriterion(
                        id = filterId,
                        title = filterTitle,
                        isEnabled = component.uiEnabled,
                        displayType = component.valueDisplay,
                        isSoftSearchable = component.optionsSoftSearchable,
                        searchPrompt = component.softSearchPrompt,
                        criterionOptionGroups = component.options?.map { fragment ->
                            fragment.optionProperties.toCriterionOptionGroup()
                        }?.filterNotNull().orEmpty(),
                        suggestedCriteria = suggestion,
                    )
                }
            // isEnabled comes from uiEnabled (whether the control is usable), while the checked
            // state comes from the component's enabled flag.
            ListingSearchFilterUi.TOGGLE ->
                listingSearchFilter.componentProperties.onToggleComponent?.let { component ->
                    ToggleCriterion(
                        id = filterId,
                        title = filterTitle,
                        isEnabled = component.uiEnabled,
                        isChecked = component.enabled,
                    )
                }
            // A null keyword list becomes an empty immutable list.
            ListingSearchFilterUi.KEYWORDS ->
                listingSearchFilter.componentProperties.onKeywordComponent?.let { component ->
                    KeywordCriterion(
                        id = filterId,
                        title = filterTitle,
                        isEnabled = component.uiEnabled,
                        values = component.values.orEmpty().toImmutableList(),
                    )
                }
            ListingSearchFilterUi.GEO -> {
                // The location state is read at parse time, so each parse compares against the
                // device's current zip code.
                listingSearchFilter.componentProperties.onGeoComponent?.let { component ->
                    val currentZipCode = locationHandler.zipCodeFromLocation.value
                    val locationSource = locationHandler.locationSource.value
                    // The filter's zip code differs from the device location, so it now counts as entered by hand
                    if (locationSource == LocationSource.DEVICE_LOCATION && currentZipCode != component.zipCode) {
                        locationHandler.setLocationSource(LocationSource.ZIP_ENTRY)
                    }
                    // The radius arrives as text. For example, "50" stores 50, while "" or "50.5"
                    // fails toIntOrNull and stores 0.
                    searchLocationRepository.setRadius(component.radiusMiles.toIntOrNull() ?: 0)
                    // This runs after the radius is stored. It asks the repository for the
                    // coordinates of the filter's zip code.
                    searchLocationRepository.getSearchCoordinates(component.zipCode)
                    // Unlike the other branches, a null title fails the parse here. The radius is
                    // modelled as a single-select with the same id and one untitled group. That
                    // group flattens the options of every option fragment, so their group names
                    // are dropped. The zip code error comes from the item, not from the geo
                    // component.
                    LocationCriterion(
                        id = filterId,
                        title = requireNotNull(title),
                        isEnabled = component.uiEnabled,
                        radius = SingleSelectCriterion(
                            id = filterId,
                            title = component.radiusTitle,
                            isEnabled = component.uiEnabled,
                            displayType = component.radiusDisplay,
                            isSoftSearchable = false,
                            searchPrompt = null,
                            criterionOptionGroups = listOf(
                                CriterionOptionGroup(
                                    title = null,
                                    criterionOptions = component.options
                                        ?.flatMap { it.optionProperties.options.orEmpty() }
                                        ?.map { it.toCriteriaOption() }.orEmpty(),
                                ),
                            ),
                            suggestedCriteria = null,
                        ),
                        zipCode = component.zipCode,
                        zipCodeTitle = component.zipCodeTitle,
                        zipCodeError = error,
                    )
                }
            }
            else -> {
                // Any UI type without a branch is logged, and the item is dropped from its
                // section.
                CarsLogger.e("Unknown filter type: $listingSearchFilterUi")
                // A null return is how an item is excluded; convertSection skips null results.
                null
            }
        }
    }

    /**
     * Returns null when options is null or empty, which lets the callers drop the group entirely.
     */
    private fun OptionProperties.toCriterionOptionGroup(): CriterionOptionGroup? =
        options?.map { it.toCriteriaOption() }
            .orEmpty()
            .takeIf { it.isNotEmpty() }
            ?.let {
                CriterionOptionGroup(
                    title = groupName,
                    criterionOptions = it,
                )
            }

    /**
     * An unparseable hex code gives a null color instead of an error. For example, "#FF0000"
     * parses to 0xFFFF0000, while "#12" makes parseColor throw and runCatching turns that into
     * null.
     */
    private fun OptionProperties.Option.toCriteriaOption(): CriterionOption =
        CriterionOption(
            name = name,
            value = value,
            isSelected = selected,
            isEnabled = enabled,
            isDefault = default,
            summaryText = summary,
            color = hexCode?.let { runCatching { Color.parseColor(it) }.getOrNull() },
        )
}

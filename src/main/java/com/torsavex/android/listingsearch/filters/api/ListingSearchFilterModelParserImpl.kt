/*
 * Turns a GraphQL listing search filter view into a ListingSearchFilterModel, returning
 * Result.failure instead of throwing when a required value is missing. parse handles the top-level
 * fields and reset inputs, then passes each section to convertSection, which sends each item to a
 * converter chosen by its UI type. Items with an unknown UI type, or without the matching
 * component fragment, become null and are dropped rather than failing the parse. The class holds
 * no state, so calls need no particular order.
 */
package com.torsavex.android.listingsearch.filters.api

import android.graphics.Color
import com.apollographql.apollo.api.Optional
import com.torsavex.android.apollo.type.ListingSearchFilterUi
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
import app.graphql.adapter2.OptionProperties
import app.graphql.input.SelectedSearchFilterInput
import app.logging.Logger
import app.graphql.operations.ListingSearchFilterViewQuery

internal class ListingSearchFilterModelParserImpl : ListingSearchFilterModelParser {

    /**
     * Every exception thrown during conversion ends up in the catch below, including the title
     * checks inside convertSection and convertGeo. So one section or geo item without a title
     * fails the whole model, not just that part.
     */
    override suspend fun parse(
        view: ListingSearchFilterViewQuery.ListingSearchFilterView
    ): Result<ListingSearchFilterModel> = try {
        val resultCount = view.resultCount?.toInt() ?: throw IllegalArgumentException("Required value was null.")
        val searchButtonText = view.searchButtonText ?: throw IllegalArgumentException("Required value was null.")
        val searchButtonEnabled = view.searchButtonEnabled
        // Each field is wrapped with Optional.present, so the input marks it as provided even when
        // its value is null. The list is keyed by filter, so if two reset inputs share a filter,
        // the later one wins. If resetInputs is null, the map is null too.
        val resetInputs = view.resetInputs?.map { input ->
            input.selectedSearchFilterProperties.run {
                SelectedSearchFilterInput(
                    enabled = Optional.present(enabled),
                    filter = filter,
                    radiusMiles = Optional.present(radiusMiles),
                    zipCode = Optional.present(zipCode),
                    value = Optional.present(value),
                    values = Optional.present(values)
                )
            }
        }?.associateBy { input ->
            input.filter
        }
        var criteriaResponse = ListingSearchFilterModel(
            resultCount,
            searchButtonText,
            searchButtonEnabled,
            view.sections?.map { section ->
                convertSection(section)
            } ?: emptyList(),
            resetInputs
        )
        Result.success(criteriaResponse)
    } catch (ex: Throwable) {
        Result.failure(ex)
    }

    private suspend fun convertSection(
        section: ListingSearchFilterViewQuery.Section
    ): ListingSearchFilterModel.Section {
        val title = section.title ?: throw IllegalArgumentException("Required value was null.")
        // mapNotNull removes items that convertFilter turned into null, so unsupported filters
        // disappear quietly.
        val criteria = section.items?.mapNotNull { filter ->
            convertFilter(filter)
        } ?: emptyList()
        return ListingSearchFilterModel.Section(title, criteria)
    }

    private suspend fun convertFilter(item: ListingSearchFilterViewQuery.Item): Criterion? {
        // This is built for every item, with null fields when no suggestion is present. Only the
        // multi-select and single-select converters use it.
        val suggestedCriterion = SuggestedCriteria(
            item.suggestedCriterion?.suggestionText,
            item.suggestedCriterion?.listingSearchFilterInputKey,
            item.suggestedCriterion?.enabled
        )
        // The else branch covers any other UI value. It logs the value and skips the item instead
        // of failing the parse.
        return when (item.listingSearchFilterUi) {
            ListingSearchFilterUi.GEO -> convertGeo(item)
            ListingSearchFilterUi.MULTI_SELECT -> convertMultiSelect(item, suggestedCriterion)
            ListingSearchFilterUi.SINGLE_SELECT -> convertSingleSelect(item, suggestedCriterion)
            ListingSearchFilterUi.KEYWORDS -> convertKeywords(item)
            ListingSearchFilterUi.TOGGLE -> convertToggle(item)
            else -> {
                Logger.instance.info("Unknown filter type: ${item.listingSearchFilterUi}")
                null
            }
        }
    }

    private suspend fun convertGeo(item: ListingSearchFilterViewQuery.Item): Criterion? {
        // If the item does not carry the geo fragment, it is dropped even though its UI type says
        // GEO.
        val filterComponent = item.listingSearchFilter.componentProperties.onGeoComponent
            ?: return null
        val criteriaId = item.listingSearchFilterInputKey
        // Here a missing title throws, while the other converters pass a null title through.
        val criteriaTitle = item.title ?: throw IllegalArgumentException("Required value was null.")
        // All option groups are merged into one flat list and their group names are lost. Null
        // groups add nothing. For example, groups of 2 and 3 options give 5 options.
        val optionGroups =
            filterComponent.options?.flatMap { it?.optionProperties?.options ?: emptyList() }
                ?.map {
                    convertOption(it)
                } ?: emptyList()
        // The merged options go into a single group with no name.
        val filterGroups = listOf(CriterionOptionGroup(null, optionGroups))
        // The radius picker is a SingleSelectCriterion that reuses the location's input key. It
        // has soft search turned off, no prompt and no suggestion.
        return LocationCriterion(
            criteriaId,
            criteriaTitle,
            filterComponent.uiEnabled,
            SingleSelectCriterion(
                criteriaId,
                filterComponent.radiusTitle,
                filterComponent.uiEnabled,
                filterComponent.radiusDisplay,
                false,
                null,
                filterGroups,
                null
            ),
            filterComponent.zipCode,
            filterComponent.zipCodeTitle,
            item.error
        )
    }

    private fun convertMultiSelect(
        item: ListingSearchFilterViewQuery.Item,
        suggestedCriterion: SuggestedCriteria
    ): MultiSelectCriterion? {
        val filterComponent = item.listingSearchFilter.componentProperties.onMultiSelectComponent
            ?: return null
        // Null option entries are skipped, and convertOptionGroup returns null for empty groups,
        // so only groups with at least one option remain.
        val options = filterComponent.options?.mapNotNull { option ->
            option?.let { convertOptionGroup(it.optionProperties) }
        } ?: emptyList()
        return MultiSelectCriterion(
            item.listingSearchFilterInputKey,
            item.title,
            filterComponent.uiEnabled,
            filterComponent.valueDisplay,
            filterComponent.optionsSoftSearchable,
            filterComponent.softSearchPrompt,
            options,
            suggestedCriterion
        )
    }

    private fun convertSingleSelect(
        item: ListingSearchFilterViewQuery.Item,
        suggestedCriterion: SuggestedCriteria
    ): SingleSelectCriterion? {
        val filterComponent = item.listingSearchFilter.componentProperties.onSingleSelectComponent
            ?: return null
        val options = filterComponent.options?.mapNotNull { option ->
            option?.let { convertOptionGroup(it.optionProperties) }
        } ?: emptyList()
        return SingleSelectCriterion(
            item.listingSearchFilterInputKey,
            item.title,
            filterComponent.uiEnabled,
            filterComponent.valueDisplay,
            filterComponent.optionsSoftSearchable,
            filterComponent.softSearchPrompt,
            options,
            suggestedCriterion
        )
    }

    private fun convertKeywords(item: ListingSearchFilterViewQuery.Item): KeywordCriterion? {
        val optionsComponent = item.listingSearchFilter.componentProperties.onKeywordComponent
            ?: return null
        // A null value list becomes empty. Null entries are removed and duplicates are merged by
        // the set, so ["a", null, "a"] gives {"a"}.
        val keywords = optionsComponent.values ?: emptyList()
        return KeywordCriterion(
            item.listingSearchFilterInputKey,
            item.title,
            optionsComponent.uiEnabled,
            keywords.filterNotNull().toSet()
        )
    }

    private fun convertToggle(item: ListingSearchFilterViewQuery.Item): ToggleCriterion? {
        val filterComponent = item.listingSearchFilter.componentProperties.onToggleComponent
            ?: return null
        // uiEnabled controls whether the control is usable, and the component's enabled field is
        // the toggle's current state.
        return ToggleCriterion(
            item.listingSearchFilterInputKey,
            item.title,
            filterComponent.uiEnabled,
            filterComponent.enabled
        )
    }

    /**
     * Returns null when the options are null or empty, so the mapNotNull calls in the select
     * converters leave that group out entirely.
     */
    private fun convertOptionGroup(optionProperties: OptionProperties): CriterionOptionGroup? {
        val optionList = optionProperties.options?.map {
            convertOption(it)
        } ?: emptyList()
        if (optionList.isEmpty()) return null
        return CriterionOptionGroup(optionProperties.groupName, optionList)
    }

    /**
     * Used both for the flattened geo options and for grouped select options. It maps the fields
     * by position into CriterionOption.
     */
    private fun convertOption(
        option: OptionProperties.Option
    ) = CriterionOption(
        option.name,
        option.selected,
        option.enabled,
        option.value,
        option.default,
        option.summary,
        // A hex code that cannot be parsed yields no color
        option.hexCode?.let { runCatching { Color.parseColor(it) }.getOrNull() }
    )
}

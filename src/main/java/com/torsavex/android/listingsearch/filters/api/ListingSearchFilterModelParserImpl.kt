package com.torsavex.android.listingsearch.filters.api

import K1.Y_2
import android.graphics.Color
import com.torsavex.android.apollo.type.ListingSearchFilterUi
import com.torsavex.android.listingsearch.filters.model.MultiSelectCriterion
import com.torsavex.android.listingsearch.filters.model.SingleSelectCriterion
import listingsearch.filters.selection.CriteriaAction
import listingsearch.filters.selection.CriteriaResponse
import listingsearch.filters.selection.CriterionOptions
import listingsearch.filters.selection.FilterGroup
import listingsearch.filters.selection.KeywordCriterion
import listingsearch.filters.selection.LocationCriterion
import listingsearch.filters.selection.SuggestedCriteria
import listingsearch.filters.selection.ToggleCriterion
import app.graphql.adapter2.OptionProperties
import app.graphql.input.SelectedSearchFilterInput
import app.logging.Logger
import app.graphql.operations.ListingSearchFilterViewQuery

internal class ListingSearchFilterModelParserImpl : FilterOptionsApi {

    override suspend fun parse(
        view: ListingSearchFilterViewQuery.ListingSearchFilterView
    ): Result<CriteriaResponse> = try {
        // A missing result count or button text throws, and the catch below turns that into a
        // failed Result rather than a partial response.
        val resultCount = view.resultCount?.toInt() ?: throw IllegalArgumentException("Required value was null.")
        val searchButtonText = view.searchButtonText ?: throw IllegalArgumentException("Required value was null.")
        val searchButtonEnabled = view.searchButtonEnabled
        // Duplicate filter keys collapse to the last input with that key. A null list stays null
        // instead of becoming an empty map.
        val resetInputs = view.resetInputs?.map { input ->
            input.selectedSearchFilterProperties.run {
                SelectedSearchFilterInput(
                    enabled = Y_2.a.c(enabled),
                    filter = filter,
                    radiusMiles = Y_2.a.c(radiusMiles),
                    zipCode = Y_2.a.c(zipCode),
                    value = Y_2.a.c(value),
                    values = Y_2.a.c(values)
                )
            }
        }?.associateBy { input ->
            input.filter
        }
        var criteriaResponse = CriteriaResponse(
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
    ): CriteriaResponse.Section {
        // A section without a title aborts the entire parse, not just this section.
        val title = section.title ?: throw IllegalArgumentException("Required value was null.")
        // Items whose converter returns null are dropped, so a section can end up with no
        // criteria.
        val criteria = section.items?.mapNotNull { filter ->
            convertFilter(filter)
        } ?: emptyList()
        return CriteriaResponse.Section(title, S8.a_2.e(criteria))
    }

    private suspend fun convertFilter(item: ListingSearchFilterViewQuery.Item): CriteriaAction? {
        // Built for every item, even when the server sends no suggestion, in which case all three
        // fields are null. Only the select types use it.
        val suggestedCriterion = SuggestedCriteria(
            item.suggestedCriterion?.suggestionText,
            item.suggestedCriterion?.listingSearchFilterInputKey,
            item.suggestedCriterion?.enabled
        )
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

    private suspend fun convertGeo(item: ListingSearchFilterViewQuery.Item): CriteriaAction? {
        // An item whose declared UI type lacks the matching component fragment is skipped rather
        // than failing the parse.
        val filterComponent = item.listingSearchFilter.componentProperties.onGeoComponent
            ?: return null
        val criteriaId = item.listingSearchFilterInputKey
        // A geo item without a title fails the whole parse. The select, keyword and toggle
        // converters pass a null title through.
        val criteriaTitle = item.title ?: throw IllegalArgumentException("Required value was null.")
        // All option groups are flattened into one unnamed group for the radius picker. Unlike the
        // select converters, this group is kept even when it is empty.
        val optionGroups =
            filterComponent.options?.flatMap { it.optionProperties.options ?: emptyList() }
                ?.map {
                    convertOption(it)
                } ?: emptyList()
        val filterGroups = listOf(FilterGroup(null, optionGroups))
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
        // Groups with no options come back null and are dropped here.
        val options = filterComponent.options?.mapNotNull { option ->
            convertOptionGroup(option.optionProperties)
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
            convertOptionGroup(option.optionProperties)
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
        val keywords = optionsComponent.values ?: emptyList()
        return KeywordCriterion(
            item.listingSearchFilterInputKey,
            item.title,
            optionsComponent.uiEnabled,
            S8.a_2.f(keywords)
        )
    }

    private fun convertToggle(item: ListingSearchFilterViewQuery.Item): ToggleCriterion? {
        val filterComponent = item.listingSearchFilter.componentProperties.onToggleComponent
            ?: return null
        return ToggleCriterion(
            item.listingSearchFilterInputKey,
            item.title,
            filterComponent.uiEnabled,
            filterComponent.enabled
        )
    }

    private fun convertOptionGroup(optionProperties: OptionProperties): FilterGroup? {
        val optionList = optionProperties.options?.map {
            convertOption(it)
        } ?: emptyList()
        // An empty or missing option list yields no group, so empty headers never reach the select
        // criteria.
        if (optionList.isEmpty()) return null
        return FilterGroup(optionProperties.groupName, optionList)
    }

    private fun convertOption(
        option: OptionProperties.Option
    ) = CriterionOptions(
        option.name,
        option.isSelected,
        option.isEnabled,
        option.value,
        option.isDefault,
        option.summary,
        // A hex code that cannot be parsed yields no color
        option.hexCode?.let { runCatching { Color.parseColor(it) }.getOrNull() }
    )
}

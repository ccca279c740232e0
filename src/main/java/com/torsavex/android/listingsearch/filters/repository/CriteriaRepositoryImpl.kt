/*
 * Turns the filter-view query result from the api into the app's criteria model of sections,
 * criteria and options. getCriteriaResponse hands the api's Result to mapCatching, which reads the
 * listing count and passes each section to convertSection. convertSection passes each item to
 * convertCriteria, which picks a criterion type from the item's UI kind and builds its options
 * through toCriteriaOption. An exception thrown at any of these steps, such as a required null
 * value or a non-numeric value during the MIN_MAX sort, ends up as a failed Result and does not
 * propagate. The two option comparators are used only for the MIN_MAX kind.
 */
package com.torsavex.android.listingsearch.filters.repository

import android.content.res.Resources
import com.torsavex.android.R
import com.torsavex.android.apollo.ListingSearchFilterViewQuery
import com.torsavex.android.apollo.fragment.ListingSearchFilterOptionProperties
import com.torsavex.android.apollo.type.ListingSearchFilterUi
import com.torsavex.android.apollo.type.SelectedSearchFilterInput
import com.torsavex.android.data.SearchFilterParcel
import com.torsavex.android.listingsearch.filters.api.CriteriaApi
import com.torsavex.android.listingsearch.filters.domain.KeywordHandler
import com.torsavex.android.listingsearch.filters.model.CriteriaSection
import com.torsavex.android.listingsearch.filters.model.Criterion
import com.torsavex.android.listingsearch.filters.model.CriterionOption
import com.torsavex.android.listingsearch.filters.model.CriterionOptionGroup
import com.torsavex.android.listingsearch.filters.model.KeywordCriterion
import com.torsavex.android.listingsearch.filters.model.ListingSearchFilterModel
import com.torsavex.android.listingsearch.filters.model.LocationCriterion
import com.torsavex.android.listingsearch.filters.model.MaxCriterion
import com.torsavex.android.listingsearch.filters.model.MinCriterion
import com.torsavex.android.listingsearch.filters.model.MinMaxCriterion
import com.torsavex.android.listingsearch.filters.model.MultiSelectCriterion
import com.torsavex.android.listingsearch.filters.model.SingleSelectCriterion
import com.torsavex.android.listingsearch.filters.model.ToggleCriterion
import com.torsavex.android.listingsearch.filters.view.CriteriaScreenContract
import timber.log.Timber

/**
 * Resources is read only to get the localized title of the GEO search-within selector.
 */
class CriteriaRepositoryImpl(
    private val api: CriteriaApi,
    private val resources: Resources,
) : CriteriaRepository {

    /**
     * A failure from the api passes through unchanged; otherwise the conversion runs inside
     * mapCatching, so a throw anywhere below it becomes Result.failure.
     */
    override suspend fun getCriteriaResponse(
        filters: List<SelectedSearchFilterInput>,
    ): Result<ListingSearchFilterModel> =
        api.getCriteriaResponse(filters)
            .mapCatching { result ->
                ListingSearchFilterModel(
                    listingCount = result.resultCount
                        ?.toInt()
                        ?.toString()
                        ?: throw IllegalArgumentException("Required value was null."),
                    sections = result.sections
                        ?.map(::convertSection)
                        .orEmpty(),
                )
            }

    override suspend fun getSearchFilter(
        inputs: List<SelectedSearchFilterInput>,
    ): Result<SearchFilterParcel> {
        return Result.success(SearchFilterParcel())
    }

    /**
     * A section with a null title throws and fails the whole response, whereas items that convert
     * to null are only dropped from the section.
     */
    private fun convertSection(section: ListingSearchFilterViewQuery.Section) =
        CriteriaSection(
            title = section.title
                ?: throw IllegalArgumentException("Required value was null."),
            criteria = section.items
                ?.mapNotNull(::convertCriteria)
                .orEmpty(),
        )

    /**
     * Dispatches on the item's UI kind; a null return means the item is left out of its section.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    private fun convertCriteria(item: ListingSearchFilterViewQuery.Item): Criterion? {
        // Items without an input key or a title are skipped before their UI kind is looked at.
        val key = item.listingSearchFilterInputKey ?: return null
        val title = item.title ?: return null
        val filter = item.listingSearchFilter
        // If the component is missing, GEO, both multi-select kinds, MIN_MAX and SINGLE_SELECT
        // still build a disabled criterion with no options, while RANGE_MIN, RANGE_MAX, TEXT and
        // TOGGLE return null.
        return when (item.listingSearchFilterUi) {
            ListingSearchFilterUi.GEO -> {
                val geo = filter?.componentProperties?.onGeoComponent
                LocationCriterion(
                    key = key,
                    title = title,
                    isEnabled = geo?.uiEnabled ?: false,
                    modes = SingleSelectCriterion(
                        key = key,
                        title = resources.getString(R.string.search_within),
                        isEnabled = true,
                        optionGroups = listOf(
                            CriterionOptionGroup(
                                name = null,
                                options = geo?.options.orEmpty()
                                    .mapNotNull { it.optionProperties.onListingSearchFilterOption?.listingSearchFilterOptionProperties }
                                    .mapNotNull(::toCriteriaOption),
                            ),
                        ),
                    ),
                    zip = geo?.zipCode,
                    error = item.error,
                )
            }

            ListingSearchFilterUi.GROUPED_MULTI_SELECT -> {
                val groupedMultiSelect = filter?.componentProperties?.onGroupedMultiSelectComponent
                MultiSelectCriterion(
                    key = key,
                    title = title,
                    isEnabled = groupedMultiSelect?.uiEnabled ?: false,
                    optionGroups = groupedMultiSelect?.options?.mapNotNull {
                        it.optionProperties
                            .onGroupedListingSearchFilterOptions
                    }?.mapNotNull {
                        // Groups without a parent name are dropped, and null entries inside a
                        // group's options are skipped before conversion.
                        val parentName = it.parentName ?: return@mapNotNull null
                        CriterionOptionGroup(
                            name = parentName,
                            options = it.options.orEmpty()
                                .mapNotNull { it?.listingSearchFilterOptionProperties }
                                .mapNotNull(::toCriteriaOption),
                        )
                    }
                        .orEmpty(),
                )
            }

            ListingSearchFilterUi.MIN_MAX -> {
                val minMax = filter?.componentProperties?.onMinMaxComponent
                val max = minMax?.max
                val min = minMax?.min
                val maxOptions = minMax?.maxOptions.orEmpty()
                    .mapNotNull {
                        it.optionProperties
                            .onListingSearchFilterOption
                            ?.listingSearchFilterOptionProperties
                    }.mapNotNull { toCriteriaOption(it) }
                val minOptions = minMax?.minOptions.orEmpty()
                    .mapNotNull {
                        it.optionProperties
                            .onListingSearchFilterOption
                            ?.listingSearchFilterOptionProperties
                    }.mapNotNull { toCriteriaOption(it) }
                // The set orders options by their value string and keeps only one option per
                // value; because max options are added first, a value present in both lists keeps
                // the max-side option. For example, max "10","20" and min "5","10" give
                // "10","20","5".
                val options = sortedSetOf(CriterionOptionComparator()).apply {
                    addAll(maxOptions)
                    addAll(minOptions)
                }.map { it!!.copy(isChecked = it.value == max || it.value == min) }
                // Re-sorts numerically, so the example becomes 5, 10, 20; any option value that is
                // not an integer throws here and fails the whole response.
                val sorted = options.sortedWith(CriterionOptionValueComparator()).toMutableList()
                // The sentinels are added only when real options exist, giving "No min" first and
                // "No max" last. Each sentinel is checked when its bound is null, and both carry
                // an empty value.
                if (sorted.isNotEmpty()) {
                    sorted.add(
                        index = sorted.lastIndex + 1,
                        element = CriterionOption(
                            label = "No max",
                            isChecked = max == null,
                            isVisible = true,
                            value = "",
                            count = null,
                            hexCode = null,
                        ),
                    )
                    sorted.add(
                        index = 0,
                        element = CriterionOption(
                            label = "No min",
                            isChecked = min == null,
                            isVisible = true,
                            value = "",
                            count = null,
                            hexCode = null,
                        ),
                    )
                }
                val minMaxOptions = if (sorted.isNotEmpty()) {
                    sorted
                } else {
                    emptyList()
                }

                MinMaxCriterion(
                    key = key,
                    title = title,
                    isEnabled = minMax?.uiEnabled?.takeUnless {
                        minMaxOptions.isEmpty()
                    } ?: false,
                    options = minMaxOptions,
                )
            }

            ListingSearchFilterUi.MULTI_SELECT -> {
                val multiSelect = filter?.componentProperties?.onMultiSelectComponent
                MultiSelectCriterion(
                    key = key,
                    title = title,
                    isEnabled = multiSelect?.uiEnabled ?: false,
                    optionGroups = listOf(
                        CriterionOptionGroup(
                            name = null,
                            options = multiSelect?.options.orEmpty()
                                .mapNotNull { it.optionProperties.onListingSearchFilterOption?.listingSearchFilterOptionProperties }
                                .mapNotNull(::toCriteriaOption),
                        ),
                    ),
                )
            }

            ListingSearchFilterUi.RANGE_MIN -> {
                // Every range field is required, and a min or max that does not parse as an
                // integer drops the criterion.
                val range = filter?.componentProperties?.onRangeMinComponent ?: return null
                val min = range.min?.toIntOrNull() ?: return null
                val max = range.max?.toIntOrNull() ?: return null
                val step = range.step ?: return null
                val singular = range.unitSingular ?: return null
                val plural = range.unit ?: return null
                // The preselected "All" option with an empty value is placed before the steps for
                // the minimum picker.
                val any = CriterionOption("All", isChecked = true, isVisible = true, value = "", count = null, hexCode = null)
                // For example, min 1, max 5, step 2 gives 1, 3 and 5, labelled "1 " plus the
                // singular unit and "3 " or "5 " plus the plural unit. If min exceeds max the list
                // is empty, and a step that is zero or negative throws, which fails the response.
                val options = min.rangeTo(max).step(step).mapTo(mutableListOf()) {
                    CriterionOption(
                        label = "$it ${if (it == 1) singular else plural}",
                        isChecked = false,
                        isVisible = true,
                        value = "$it",
                        count = null,
                        hexCode = null,
                    )
                }
                MinCriterion(
                    key = key,
                    title = title,
                    isEnabled = range.uiEnabled ?: false,
                    options = listOf(any) + options,
                )
            }

            ListingSearchFilterUi.RANGE_MAX -> {
                val range = filter?.componentProperties?.onRangeMaxComponent ?: return null
                val min = range.min?.toIntOrNull() ?: return null
                val max = range.max?.toIntOrNull() ?: return null
                val step = range.step ?: return null
                val singular = range.unitSingular ?: return null
                val plural = range.unit ?: return null
                val options = min.rangeTo(max).step(step).mapTo(mutableListOf()) {
                    CriterionOption(
                        label = "$it ${if (it == 1) singular else plural}",
                        isChecked = false,
                        isVisible = true,
                        value = "$it",
                        count = null,
                        hexCode = null,
                    )
                }
                // For the maximum picker the same "All" option is appended after the steps
                // instead.
                val any = CriterionOption("All", isChecked = true, isVisible = true, value = "", count = null, hexCode = null)
                MaxCriterion(
                    key = key,
                    title = title,
                    isEnabled = range.uiEnabled ?: false,
                    options = options + any,
                )
            }

            ListingSearchFilterUi.SINGLE_SELECT -> {
                val singleSelect = filter?.componentProperties?.onSingleSelectComponent
                SingleSelectCriterion(
                    key = key,
                    title = title,
                    isEnabled = singleSelect?.uiEnabled ?: false,
                    optionGroups = listOf(
                        CriterionOptionGroup(
                            name = null,
                            options = singleSelect?.options.orEmpty()
                                .mapNotNull { it.optionProperties.onListingSearchFilterOption?.listingSearchFilterOptionProperties }
                                .mapNotNull(::toCriteriaOption),
                        ),
                    ),
                )
            }

            ListingSearchFilterUi.TEXT -> {
                val text = filter?.componentProperties?.onTextComponent ?: return null
                KeywordCriterion(
                    key = key,
                    title = title,
                    isEnabled = text.uiEnabled ?: false,
                    keywords = with(KeywordHandler) { (text.value ?: "").parse() },
                )
            }

            ListingSearchFilterUi.TOGGLE -> {
                // The switch state comes from the component's enabled field, and uiEnabled only
                // controls whether the control is interactive.
                val toggle = filter?.componentProperties?.onToggleComponent ?: return null
                ToggleCriterion(
                    key = key,
                    title = title,
                    isEnabled = toggle.uiEnabled ?: false,
                    isChecked = toggle.enabled ?: false,
                )
            }

            else -> null.also {
                // Any other UI kind is logged and dropped rather than failing the response.
                Timber.w("Ignoring unsupported filter type: ${item.listingSearchFilterUi}")
            }
        }
    }

    private fun locationCriteria(
        state: CriteriaScreenContract.State.Success,
    ): Pair<CriteriaSection, LocationCriterion> =
        locationCriteria(state.sections)

    private fun locationCriteria(
        sections: List<CriteriaSection>,
    ): Pair<CriteriaSection, LocationCriterion> =
        sections.first { section ->
            section.criteria.any { it is LocationCriterion }
        }.let { section ->
            section to section.criteria.filterIsInstance<LocationCriterion>().first()
        }

    /**
     * Options without a name or a value are dropped.
     */
    private fun toCriteriaOption(props: ListingSearchFilterOptionProperties): CriterionOption? {
        val label = props.name ?: return null
        val value = props.value ?: return null
        val isChecked = props.selected ?: false
        val count = props.count?.toIntOrNull()
        // Only a parsed count of zero or less hides an option; a missing or non-numeric count
        // leaves it visible.
        val isVisible = count == null || count > 0
        // The hex code is parsed as a base-10 integer, so a string containing letters becomes
        // null.
        val hexCode = props.hexCode?.toIntOrNull()
        return CriterionOption(
            label = label,
            value = value,
            isChecked = isChecked,
            count = count,
            isVisible = isVisible,
            hexCode = hexCode,
        )
    }
}

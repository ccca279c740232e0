/*
 * Renders a two-thumb range picker over an ordered list of options, bracketed by the model's
 * minimum and maximum options, with an optional pair of min/max dropdowns above it. The composable
 * keeps three pieces of shared state: the minimum label, the maximum label and a 0..1 slider
 * range. Dropdown picks, thumb drags and preselected items in a new list all rewrite that state
 * through the helper functions below. Labels map to fractions by their index in the option list,
 * and fractions map back to indices by scaling. The caller learns of changes through onSelection,
 * which receives the resolved minimum and maximum items.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.torsavex.fuse

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torsavex.fuse.models.FuseRangeSliderOptionModel
import com.torsavex.fuse.theme.FuseTypography
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.math.abs

/**
 * Applies a new minimum label. It stores the label, moves only the start of the slider range to
 * that label's fraction while keeping the end, and then reports the pair. minItem and maxItem are
 * read after the label write, so the derived minimum reflects newLabel. That is either the
 * matching list item or a FuseMinSliderItem when no title matches.
 */
private fun onMinLabelChanged(
    list: List<FuseRangeSliderOptionModel>,
    onSelection: (FuseRangeSliderOptionModel, FuseRangeSliderOptionModel) -> Unit,
    selectedMinLabel: MutableState<String>,
    sliderRange: MutableState<ClosedFloatingPointRange<Float>>,
    minItem: State<FuseRangeSliderOptionModel>,
    maxItem: State<FuseRangeSliderOptionModel>,
    newLabel: String,
) {
    selectedMinLabel.value = newLabel
    sliderRange.value = minFractionFromLabel(list, newLabel)..sliderRange.value.endInclusive
    onSelection(minItem.value, maxItem.value)
}

/**
 * Mirror of onMinLabelChanged for the upper end: only endInclusive moves, to the new label's
 * fraction, and the start is kept.
 */
private fun onMaxLabelChanged(
    list: List<FuseRangeSliderOptionModel>,
    onSelection: (FuseRangeSliderOptionModel, FuseRangeSliderOptionModel) -> Unit,
    selectedMaxLabel: MutableState<String>,
    sliderRange: MutableState<ClosedFloatingPointRange<Float>>,
    minItem: State<FuseRangeSliderOptionModel>,
    maxItem: State<FuseRangeSliderOptionModel>,
    newLabel: String,
) {
    selectedMaxLabel.value = newLabel
    sliderRange.value = sliderRange.value.start..maxFractionFromLabel(list, newLabel)
    onSelection(minItem.value, maxItem.value)
}

/**
 * Builds the full option list, holds the label and range state across recompositions, and picks
 * the entry UI from model.entryMode. onSelection defaults to a no-op.
 */
@Composable
fun FuseDualRangeSlider(
    model: FuseDualRangeSliderModel,
    modifier: Modifier = Modifier,
    onSelection: (FuseRangeSliderOptionModel, FuseRangeSliderOptionModel) -> Unit = { _, _ -> },
) {
    run {
        Column(modifier) {
            // Full step list: the minimum option first, then model.options in the order set by
            // sortOrder, then the maximum option last. With three options, items has five entries,
            // indexed 0..4.
            val options =
                listOf(model.minOption.sliderOption) +
                    when (model.sortOrder) {
                        FuseMinMaxSort.ASCENDING -> model.options
                        FuseMinMaxSort.DESCENDING -> model.options.reversed()
                    } +
                    listOf(model.maxOption.sliderOption)
            // The slider always works in 0..1, so thumb positions are fractions of the option list
            // rather than option values.
            val totalRange = remember { 0f..1f }
            // Current thumb positions, remembered without a key so they survive recomposition.
            val sliderRange = remember { mutableStateOf(totalRange) }

            run {
                val items = options
                val minimum = model
                // Seeds the minimum from the first selected item, and the maximum below uses the
                // last. With one selected item both start on the same title; with none both start
                // empty until the effect fills them. These are only evaluated on first
                // composition.
                val minimumLabel = remember { mutableStateOf(items.find { it.isSelected }?.title ?: "") }
                // Resolves the minimum label to its list item, recomputing whenever minimumLabel
                // changes. If no title matches, a FuseMinSliderItem is built from the label and
                // the model's minimum value.
                val minimumModel = remember {
                    derivedStateOf {
                        items.find { it.title == minimumLabel.value } ?: FuseMinSliderItem(minimum, minimumLabel)
                    }
                }
                val maximum = model
                val maximumLabel =
                    remember { mutableStateOf(items.findLast { it.isSelected }?.title ?: "") }
                val maximumItem = remember {
                    derivedStateOf { items.find { it.title == maximumLabel.value } ?: FuseMaxSliderItem(maximum, maximumLabel) }
                }
                // Sync the selected labels and the slider range with the options preselected in the list
                LaunchedEffect(items) {
                    // The number of selected items picks the sync strategy. None resets to the
                    // model's bounds, one pins a single end and two set both ends. With three or
                    // more selected, no branch runs and the state is left as is.
                    val primaryCount = items.count { it.isSelected }
                    if (primaryCount != 0) {
                        if (primaryCount == 1) {
                            val primary = items.first { it.isSelected }
                            // The single selected item is matched against the model's min and max
                            // option values; if it matches neither, nothing changes. When it is
                            // the minimum, the maximum is reset to the model's maximum title and
                            // the range is rebuilt from both.
                            if (primary.value == model.minOption.value) {
                                if (minimumLabel.value != primary.title) {
                                    onMinLabelChanged(items, onSelection, minimumLabel, sliderRange, minimumModel, maximumItem, primary.title)
                                }
                                // Written directly rather than through onMaxLabelChanged, so the
                                // reset end triggers no extra onSelection call.
                                maximumLabel.value = model.maxOption.title
                                val min = minFractionFromLabel(items, minimumLabel.value)
                                val max = maxFractionFromModel(items, model)
                                sliderRange.value = min..max
                            } else if (primary.value == model.maxOption.value) {
                                if (maximumLabel.value != primary.title) {
                                    onMaxLabelChanged(items, onSelection, maximumLabel, sliderRange, minimumModel, maximumItem, primary.title)
                                }
                                minimumLabel.value = model.minOption.title
                                val min = minFractionFromModel(items, model)
                                val max = maxFractionFromLabel(items, maximumLabel.value)
                                sliderRange.value = min..max
                            }
                        } else if (primaryCount == 2) {
                            // find and findLast give the first and last selected titles.
                            val minimumValue = items.find { it.isSelected }?.title
                            val maximumValue = items.findLast { it.isSelected }?.title
                            // When both ends differ from the current labels, both are written
                            // before one combined onSelection call. Otherwise at most one end
                            // changed, so at most one helper runs, and that helper reports on its
                            // own.
                            if (minimumValue != null && minimumLabel.value != minimumValue &&
                                maximumValue != null && maximumLabel.value != maximumValue
                            ) {
                                minimumLabel.value = minimumValue
                                maximumLabel.value = maximumValue
                                sliderRange.value =
                                    minFractionFromLabel(items, minimumValue)..maxFractionFromLabel(
                                        items,
                                        maximumValue,
                                    )
                                onSelection(minimumModel.value, maximumItem.value)
                            } else {
                                if (minimumValue != null && minimumLabel.value != minimumValue) {
                                    onMinLabelChanged(items, onSelection, minimumLabel, sliderRange, minimumModel, maximumItem, minimumValue)
                                }

                                if (maximumValue != null && maximumLabel.value != maximumValue) {
                                    onMaxLabelChanged(items, onSelection, maximumLabel, sliderRange, minimumModel, maximumItem, maximumValue)
                                }
                            }

                            // Final reconciliation: the range is rewritten only when it differs
                            // from the fractions of the current labels.
                            val lowerBound = sliderRange.value.start
                            val min = minFractionFromLabel(items, minimumLabel.value)
                            val upperBound = sliderRange.value.endInclusive
                            val max = maxFractionFromLabel(items, maximumLabel.value)
                            if (lowerBound != min || upperBound != max) {
                                sliderRange.value = min..max
                            }
                        }
                    } else {
                        // With nothing preselected, both labels fall back to the model's min and
                        // max titles. The range comes from the items whose values lie closest to
                        // those options.
                        minimumLabel.value = model.minOption.title
                        maximumLabel.value = model.maxOption.title
                        val min = minFractionFromModel(items, model)
                        val max = maxFractionFromModel(items, model)
                        sliderRange.value = min..max
                    }
                }
                // One step per gap between options; with five items this passes 4 as RangeSlider's
                // steps.
                val numberOfSteps = items.lastIndex
                when (model.entryMode) {
                    is FuseDualRangeSliderEntryMode.SingleSelect -> {
                        val minLabel = minimumLabel.value
                        val maxLabel = maximumLabel.value
                        val enabled = model.sliderVisible
                        // Each dropdown pick carries the chosen label: the minimum dropdown feeds
                        // onMinLabelChanged and the maximum one feeds onMaxLabelChanged.
                        val maxOnMinSelect = { option: DropDownSelectorOption ->
                            onMinLabelChanged(items, onSelection, minimumLabel, sliderRange, minimumModel, maximumItem, option.label)
                        }
                        val minOnMaxSelect = { option: DropDownSelectorOption ->
                            onMaxLabelChanged(items, onSelection, maximumLabel, sliderRange, minimumModel, maximumItem, option.label)
                        }
                        MinMaxDropdownRow(model, minLabel, maxLabel, enabled, maxOnMinSelect, minOnMaxSelect)
                    }
                    is FuseDualRangeSliderEntryMode.Text -> {
                    }
                }

                // Visibility follows entryMode.sliderVisible while enabled follows
                // model.sliderVisible. The caption above the slider is shown only in Text mode.
                if (model.entryMode.sliderVisible) {
                    val selection = sliderRange.value
                    val minLabel = minimumLabel.value
                    val maxLabel = maximumLabel.value
                    val clearDropdownFilterText = model.entryMode is FuseDualRangeSliderEntryMode.Text
                    val enabled = model.sliderVisible
                    // Reports after the drag ends, via onValueChangeFinished, using whatever
                    // labels onRangeChanged left behind.
                    val onFinishedSelect = {
                        onSelection(minimumModel.value, maximumItem.value)
                    }
                    // Avoid recreating range change callback each time
                    val onRangeChange = remember(items) {
                        { it: ClosedFloatingPointRange<Float> ->
                            onRangeChanged(items, sliderRange, minimumLabel, maximumLabel, it)
                        }
                    }
                    DualThumbRangeSlider(
                        totalRange,
                        items,
                        selection,
                        minLabel,
                        maxLabel,
                        numberOfSteps,
                        showSelectionLabel = clearDropdownFilterText,
                        enabled = enabled,
                        onSelectionComplete = onFinishedSelect,
                        onValueChange = onRangeChange,
                    )
                }
            }
        }
    }
}

/**
 * Draws an optional "min - max" caption, then the RangeSlider, then the first and last item titles
 * under its two ends. items must be non-empty, since items[0] is read unconditionally.
 */
@Composable
internal fun DualThumbRangeSlider(
    valueRange: ClosedFloatingPointRange<Float>,
    items: List<FuseRangeSliderOptionModel>,
    value: ClosedFloatingPointRange<Float>,
    minimumText: String,
    maximumText: String,
    maximumIndex: Int,
    showSelectionLabel: Boolean,
    enabled: Boolean,
    onSelectionComplete: () -> Unit,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
) {
    Column(Modifier) {
        if (showSelectionLabel) {
            Text(
                text = buildString {
                    append(minimumText)
                    append(" - ")
                    append(maximumText)
                },
                color = FuseTypography.textColor(enabled),
                style = FuseTypography.rangeTextStyle(),
            )
        }

        // One colors object is passed to both thumbs and to the track.
        val disabledAdjustedColors = carsSliderColors()
        RangeSlider(
            value = value,
            onValueChange = onValueChange,
            enabled = enabled,
            valueRange = valueRange,
            steps = maximumIndex,
            onValueChangeFinished = onSelectionComplete,
            startThumb = { SliderThumb(disabledAdjustedColors, enabled) },
            endThumb = { SliderThumb(disabledAdjustedColors, enabled) },
            track = { rangeSliderState ->
                SliderTrack(rangeSliderState, disabledAdjustedColors, enabled)
            },
        )
        Row(Modifier.fillMaxWidth()) {
            Text(
                text = items[0].title,
                color = FuseTypography.textColor(enabled),
                style = FuseTypography.minMaxLabelStyle(),
            )
            Spacer(Modifier.weight(1f))

            Text(
                text = items[items.lastIndex].title,
                color = FuseTypography.textColor(enabled),
                style = FuseTypography.minMaxLabelStyle(),
            )
        }
    }
}

/**
 * Two equally weighted dropdowns split the row around a centred "to". Each one gets a model built
 * from both current labels, so its choices are limited by the other end.
 */
@Composable
private fun MinMaxDropdownRow(model: FuseDualRangeSliderModel, minimumText: String, maximumText: String, enabled: Boolean, minOnSelect: (DropDownSelectorOption) -> Unit, maxOnSelect: (DropDownSelectorOption) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        DropDownSelector(
            createMinDropDownSelectorModel(
                model,
                minimumText,
                maximumText,
                enabled,
            ),
            Modifier.weight(1f),
            minOnSelect,
        )
        Text("to", Modifier.padding(horizontal = 8.dp), FuseTypography.textColor(enabled), textAlign = TextAlign.Center)

        DropDownSelector(
            createMaxDropDownSelectorModel(
                model,
                minimumText,
                maximumText,
                enabled,
            ),
            Modifier.weight(1f),
            maxOnSelect,
        )
    }
}

/**
 * Finds the item whose value is nearest the model's maximum and divides its index by lastIndex, so
 * the last item gives 1.0. For example, index 3 of 5 items gives 3/4 = 0.75.
 */
private fun maxFractionFromModel(items: List<FuseRangeSliderOptionModel>, model: FuseDualRangeSliderModel): Float {
    val fraction = items.closestIndexByValue(model.maxOption.value.toFloat()).toFloat() /
        items.lastIndex.toFloat()
    return fraction.coerceIn(0f, 1f)
}

/**
 * Fraction for a maximum title is index / lastIndex, clamped. An unknown title gives indexOfFirst
 * = -1, which clamps to 0.
 */
private fun maxFractionFromLabel(items: List<FuseRangeSliderOptionModel>, maximum: String): Float {
    val lastIndex = items.indexOfFirst { it.title == maximum }
    return (lastIndex.toFloat() / items.lastIndex.toFloat()).coerceIn(0f, 1f)
}

/**
 * Same nearest-value lookup for the minimum, but the index is divided by the item count: index 2
 * of 5 items gives 2/5 = 0.4.
 */
private fun minFractionFromModel(items: List<FuseRangeSliderOptionModel>, model: FuseDualRangeSliderModel): Float {
    val fraction = items.closestIndexByValue(model.minOption.value.toFloat()).toFloat() /
        (items.lastIndex + 1).toFloat()
    return fraction.coerceIn(0f, 1f)
}

/**
 * Fraction for a minimum title is index / size, clamped; an unknown title's -1 clamps to 0.
 */
private fun minFractionFromLabel(items: List<FuseRangeSliderOptionModel>, minimum: String): Float {
    val lastIndex = items.indexOfFirst { it.title == minimum }
    return (lastIndex.toFloat() / (items.lastIndex + 1).toFloat()).coerceIn(0f, 1f)
}

/**
 * Builds the maximum dropdown from model.options as given, without the min and max options.
 * Ascending order keeps options from the current minimum onward; descending keeps those up to and
 * including it. With options a, b, c, d and minimum b, ascending offers b, c, d and descending
 * offers a, b. The model's maximum option is prepended as the first choice, and a new object is
 * built on every recomposition.
 */
@Composable
private fun createMaxDropDownSelectorModel(
    model: FuseDualRangeSliderModel,
    minimumAndTo: String,
    maximumAndNext: String,
    enabled: Boolean,
): DropDownSelectorModel = object : DropDownSelectorModel {
    // When the minimum title is missing, exclusiveMinimumIndex becomes size and rootMaximum
    // becomes 0, so either sub-list spans every option.
    private val maximumSubList = model.options.let { options ->
        val exclusiveMinimumIndex = options.indexOfFirst { it.title == minimumAndTo }.let { if (it == -1) options.lastIndex else it } + 1
        val rootMaximum = options.indexOfFirst { it.title == minimumAndTo }.let { if (it == -1) 0 else it }
        when (model.sortOrder) {
            FuseMinMaxSort.ASCENDING -> options.subList(rootMaximum, options.size)
            FuseMinMaxSort.DESCENDING -> options.subList(0, exclusiveMinimumIndex)
        }
    }

    override val label = model.maxOption.sliderOption.title
    override val options = listOf<DropDownSelectorOption>(
        MaxDropDownCurrentOption(model, maximumAndNext),
    ) + maximumSubList.mapIndexed { _, it -> MaxDropDownListOption(it, maximumAndNext) }

    override val isEnabled = enabled
}

/**
 * Mirror for the minimum dropdown, limited by the current maximum. Ascending keeps options up to
 * and including it; descending keeps options from it onward. With a, b, c, d and maximum c,
 * ascending offers a, b, c and descending offers c, d. A missing title again yields the whole
 * list, with the model's minimum option first.
 */
@Composable
private fun createMinDropDownSelectorModel(
    model: FuseDualRangeSliderModel,
    minimumAndTo: String,
    maximumAndNext: String,
    enabled: Boolean,
): DropDownSelectorModel = object : DropDownSelectorModel {
    private val minimumSubList = model.options.let { options ->
        val exclusiveMaximumIndex = options.indexOfFirst { it.title == maximumAndNext }.let { if (it == -1) options.lastIndex else it } + 1
        val minRoot = options.indexOfFirst { it.title == maximumAndNext }.let { if (it == -1) 0 else it }
        when (model.sortOrder) {
            FuseMinMaxSort.ASCENDING -> options.subList(0, exclusiveMaximumIndex)
            FuseMinMaxSort.DESCENDING -> options.subList(minRoot, options.size)
        }
    }

    override val label = model.minOption.sliderOption.title
    override val options = listOf<DropDownSelectorOption>(
        MinDropDownCurrentOption(model, minimumAndTo),
    ) + minimumSubList.mapIndexed { _, it -> MinDropDownListOption(it, minimumAndTo) }

    override val isEnabled = enabled
}

/**
 * Strict comparison, so a difference of exactly delta counts as moved.
 */
private fun isWithinDelta(a: Float, b: Float, delta: Float): Boolean = abs(a - b) < delta
/**
 * Default tolerance of 0.02 on the 0..1 scale, used to tell which thumb moved.
 */
private fun isWithinDelta(a: Float, b: Float): Boolean = isWithinDelta(a, b, 0.02f)

/**
 * Returns the index of the entry whose numeric value is nearest to value. Entries whose value does
 * not parse are dropped before indexing. minBy throws NoSuchElementException when none parse.
 */
private fun List<FuseRangeSliderOptionModel>.closestIndexByValue(value: Float): Int {
    val closestIndex = mapNotNull { it.value.toFloatOrNull() }
        .withIndex()
        .minBy { entry -> abs(entry.value - value) }
        .index

    return closestIndex.coerceIn(0, lastIndex)
}

/**
 * Handles a drag. If both ends moved by at least 0.02, both labels and the range update together;
 * otherwise each moved end updates its own label. A change applies only when the start index does
 * not exceed the end index, and smaller moves leave the stored range untouched. Example with five
 * items, current 0.2..0.8 and new 0.5..0.8: only the start moved, rangeStartIndex gives 2 and
 * rangeEndIndex gives 3. The minimum label becomes items[2].title and the range becomes 0.5..0.8.
 */
private fun onRangeChanged(
    items: List<FuseRangeSliderOptionModel>,
    sliderRange: MutableState<ClosedFloatingPointRange<Float>>,
    minimumText: MutableState<String>,
    maximumText: MutableState<String>,
    it: ClosedFloatingPointRange<Float>,
) {
    if (!isWithinDelta(it.start, sliderRange.value.start) && !isWithinDelta(it.endInclusive, sliderRange.value.endInclusive)) {
        val lowerValueIndex = rangeStartIndex(it, items)
        val upperValueIndex = rangeEndIndex(it, items)
        if (lowerValueIndex <= upperValueIndex) {
            val lowerValue = items[lowerValueIndex]
            val upperValue = items[upperValueIndex]
            minimumText.value = lowerValue.title
            maximumText.value = upperValue.title
            sliderRange.value = it
        }
    } else {
        if (!isWithinDelta(it.start, sliderRange.value.start)) {
            val lowerValueIndex = rangeStartIndex(it, items)
            val upperValueIndex = rangeEndIndex(it, items)

            if (lowerValueIndex <= upperValueIndex) {
                val lowerValue = items[lowerValueIndex]
                minimumText.value = lowerValue.title
                sliderRange.value = it
            }
        }
        // Compared against the range as the start branch may have left it. On this path at most
        // one end moved by 0.02 or more, so at most one of the two branches applies.
        if (!isWithinDelta(it.endInclusive, sliderRange.value.endInclusive)) {
            val lowerValueIndex = rangeStartIndex(it, items)
            val upperValueIndex = rangeEndIndex(it, items)
            if (upperValueIndex >= lowerValueIndex) {
                val upperValue = items[upperValueIndex]
                maximumText.value = upperValue.title
                sliderRange.value = it
            }
        }
    }
}

/**
 * End fraction times lastIndex, truncated and clamped: with five items, 0.8 gives 3 and 1.0 gives
 * 4.
 */
private fun rangeEndIndex(it: ClosedFloatingPointRange<Float>, items: List<FuseRangeSliderOptionModel>): Int = (it.endInclusive * items.lastIndex)
    .toInt()
    .coerceIn(0, items.lastIndex)

/**
 * Start fraction times the item count, truncated and clamped to the last index: with five items,
 * 0.4 gives 2 and 1.0 gives 5, clamped to 4.
 */
private fun rangeStartIndex(it: ClosedFloatingPointRange<Float>, items: List<FuseRangeSliderOptionModel>): Int = (it.start * items.size)
    .toInt()
    .coerceIn(0, items.lastIndex)

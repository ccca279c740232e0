/*
 * Builds the Compose UI for a deal gauge: a module with a header, a three-segment price gauge and
 * a footer that opens a popover with a deal breakdown. DealGaugeModuleView stacks the header,
 * DealGaugeView and a FusePopover. The popover's trigger is the footer text and its content is
 * DealGaugePopover. Each text goes through toTextSnippets, and every interaction callback wraps
 * its interactions in VehicleDetailsPageEvent.InteractionsEvent and passes them to the one onEvent
 * handler the caller supplies. DealGaugeView places the list price on a disabled slider and
 * positions a price label over the thumb using window positions measured after layout, so the
 * label only reaches its final place on a later pass.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.torsavex.android.model.DealGaugePopoverModel
import com.torsavex.android.model.DealGaugeProgressBarsModel
import com.torsavex.android.model.toTextSnippets
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.vehicledetails.model.DealGaugeModule
import com.torsavex.fuse.FuseBadge
import com.torsavex.fuse.FusePopover
import com.torsavex.fuse.FuseText
import com.torsavex.fuse.theme.fuseColors
import com.torsavex.fuse.theme.FuseTypography

/**
 * Renders the Deal Gauge module, including header, progress bars, and the popover trigger.
 *
 * @param module        The [DealGaugeModule] data model.
 * @param onEvent       Callback for handling interaction events.
 */
@Composable
fun DealGaugeModuleView(
    module: DealGaugeModule,
    onEvent: (VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier gets 16dp of padding, and the children below stack top to bottom with
    // fixed spacers between them.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FuseText(
            snippets = toTextSnippets(module.header) { interactions ->
                onEvent(VehicleDetailsPageEvent.InteractionsEvent(interactions))
            },
        )
        Spacer(modifier = Modifier.height(17.dp))
        // The gauge adds its own 16dp of horizontal padding inside the column's 16dp, so its track
        // is narrower than the header and footer.
        DealGaugeView(
            model = module.progressBar,
            onEvent = onEvent,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        Spacer(modifier = Modifier.height(13.dp))
        // The footer text is the trigger, and popoverContent ignores the lambda argument it
        // receives, so the popover body is always DealGaugePopover built from module.popover.
        FusePopover(
            popoverCta = { openPopover ->
                FuseText(
                    snippets = toTextSnippets(module.footer) { interactions ->
                        onEvent(VehicleDetailsPageEvent.InteractionsEvent(interactions))
                        // The interaction is forwarded before openPopover runs, so each
                        // interaction the footer snippets report is both sent to onEvent and opens
                        // the popover.
                        openPopover()
                    },
                )
            },
            popoverContent = { _ ->
                DealGaugePopover(
                    model = module.popover,
                    onEvent = onEvent,
                )
            },
        )
    }
}

/**
 * Displays the detailed deal gauge analysis in a scrollable popover card.
 *
 * @param model   The [DealGaugePopoverModel] containing summary, badge, details, and footer.
 * @param onEvent Handles interaction events within the popover.
 * @param modifier Modifier for styling.
 */
@Composable
fun DealGaugePopover(
    model: DealGaugePopoverModel,
    onEvent: (VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembering the scroll state keeps the scroll position across recompositions, and
    // verticalScroll lets a long breakdown scroll inside the popover.
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier
            .padding(16.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FuseText(
            snippets = toTextSnippets(model.header) { interactions ->
                onEvent(VehicleDetailsPageEvent.InteractionsEvent(interactions))
            },
        )
        Spacer(modifier = Modifier.height(16.dp))

        // The first bordered card holds the badge and the breakdown text, with 8dp above and
        // between them inside 12dp of padding.
        Card(
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface,
            ),
            border = BorderStroke(1.dp, MaterialTheme.fuseColors.border),
        ) {
            Column(
                modifier = Modifier.padding(12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(8.dp))
                FuseBadge(model.dealBreakdownBadge)
                Spacer(modifier = Modifier.height(8.dp))
                FuseText(
                    snippets = toTextSnippets(model.dealBreakdownText) { interactions ->
                        onEvent(VehicleDetailsPageEvent.InteractionsEvent(interactions))
                    },
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The second card holds the analysis summary followed by every analysis section.
        Card(
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface,
            ),
            border = BorderStroke(1.dp, MaterialTheme.fuseColors.border),

        ) {
            Column(
                modifier = Modifier.padding(12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                FuseText(
                    snippets = toTextSnippets(model.dealGaugeAnalysisSummary) { interactions ->
                        onEvent(VehicleDetailsPageEvent.InteractionsEvent(interactions))
                    },
                )
                Spacer(modifier = Modifier.height(16.dp))
                // mapIndexed is used only to emit content and its result list is discarded. The
                // 16dp gap goes only before sections after the first, so an empty list adds
                // nothing after the summary's spacer.
                model.dealGaugeAnalysisSections.items.mapIndexed { index, section ->
                    if (index > 0) {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        FuseText(
                            snippets = toTextSnippets(section.header) { interactions ->
                                onEvent(VehicleDetailsPageEvent.InteractionsEvent(interactions))
                            },
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        // Items follow the same rule with a 12dp gap, placed only between items
                        // and never before the first one.
                        section.items.mapIndexed { itemIndex, item ->
                            if (itemIndex > 0) {
                                Spacer(modifier = Modifier.height(12.dp))
                            }
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // A marker Text with 4dp of end padding sits before each item in a
                                // top-aligned Row, so multi-line items keep the marker on their
                                // first line.
                                Text(
                                    text = "\u2022",
                                    modifier = Modifier.padding(end = 4.dp),
                                    style = FuseTypography.body,
                                )
                                FuseText(
                                    snippets = toTextSnippets(item) { interactions ->
                                        onEvent(VehicleDetailsPageEvent.InteractionsEvent(interactions))
                                    },
                                )
                            }
                        }
                    }
                }
            }
        }
        // The footer sits outside both cards and scrolls with the rest of the column.
        Spacer(modifier = Modifier.height(16.dp))
        FuseText(
            snippets = toTextSnippets(model.footer) { interactions ->
                onEvent(VehicleDetailsPageEvent.InteractionsEvent(interactions))
            },
        )
    }
}

/**
 * Draws the progress bar showing deal boundaries (great/good/fair) and the thumb position.
 *
 * @param model    The [DealGaugeProgressBarsModel] with prices and boundary values.
 * @param onEvent  Forwards interaction events.
 * @param modifier Modifier for container styling.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DealGaugeView(
    model: DealGaugeProgressBarsModel,
    onEvent: (VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The good-deal range takes the middle half of the slider, the ranges below and above it a quarter each.
    val sliderFraction = when {
        // Below the good range, the price's place within boundaryMin..boundaryGoodMin gives 0..1,
        // and the final multiply by MaxBoundary turns that into 0..0.25. With boundaryMin 10000
        // and boundaryGoodMin 20000, a price of 15000 gives 0.5, then 0.125.
        model.listPrice < model.boundaryGoodMin -> {
            (model.listPrice - model.boundaryMin).toFloat() /
                (model.boundaryGoodMin - model.boundaryMin)
        }
        // Above the good range, the place within boundaryGoodMax..boundaryMax is lifted by
        // LastBoundary into 3..4, which scales to 0.75..1. With 30000..40000, a price of 35000
        // gives 3.5, then 0.875. The else branch, which includes both good boundaries, stretches
        // by MiddleBoundary and adds 1: 25000 in 20000..30000 gives 0.5*2+1 = 2, then 0.5.
        model.listPrice > model.boundaryGoodMax -> {
            (model.listPrice - model.boundaryGoodMax).toFloat() /
                (model.boundaryMax - model.boundaryGoodMax) + LastBoundary
        }
        else -> {
            (model.listPrice - model.boundaryGoodMin).toFloat() /
                (model.boundaryGoodMax - model.boundaryGoodMin) * MiddleBoundary + 1
        }
    } * MaxBoundary

    // remember is keyed on the fraction, so a later model with another price or other
    // boundaries gives a new state and moves the thumb.
    val sliderState = remember(sliderFraction) { SliderState(sliderFraction) }
    var width by remember { mutableFloatStateOf(0f) }
    // Both offsets are window coordinates in pixels and stay Offset.Zero until the first layout
    // reports them. Until then positionOffset is 0 and the label sits at the slider's left edge.
    var thumbPosition by remember { mutableStateOf(Offset.Zero) }
    var sliderPosition by remember { mutableStateOf(Offset.Zero) }
    // The label's measured width in pixels is 0 until the Surface reports its size, so the
    // left-shift for thumbs past the middle only takes effect on a later pass.
    var labelWidth by remember { mutableIntStateOf(0) }
    val trackHeight = 4.dp
    val arrowHeight = 8.dp
    val arrowWidth = 16.dp
    val borderColor = MaterialTheme.fuseColors.border
    // The var is read at full 24dp when the shape is built, and only afterwards may it be negated
    // to compute the label's horizontal nudge.
    var cornerRadius = 24.dp
    // Density converts the arrow's dp sizes into pixels for the path: at density 2, the 16dp by
    // 8dp arrow becomes 32 by 16 pixels.
    val density = LocalDensity.current.density
    val arrowWidthPx = arrowWidth.value * density
    val arrowHeightPx = arrowHeight.value * density

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // The shape is created before cornerRadius can be negated, so the label's corners are 24dp
        // in both cases.
        val shape = RoundedCornerShape(cornerRadius)
        // This is the distance in pixels from the slider box's left edge to the thumb's left edge;
        // because both are window positions, where the module sits on screen does not matter.
        val positionOffset = thumbPosition.x - sliderPosition.x
        // Past the middle the price label is moved to the left of the thumb.
        val labelOffset = if (sliderState.value > 0.5f) -labelWidth + 4 else -4
        // Past the middle the nudge is +24dp*1.5 = 36dp. Otherwise cornerRadius becomes -24dp and
        // the nudge is -24dp*0.5 = -12dp, so exactly 0.5 takes the left-hand case.
        val cornerFactor = if (sliderState.value > 0.5f) {
            1.5f
        } else {
            cornerRadius = -cornerRadius
            0.5f
        }
        val cornerOffset = cornerRadius * cornerFactor

        // The label and arrow column starts at the thumb's left edge and is lifted DealGaugePrice
        // dp, that is 4dp, above its normal place.
        Column(
            modifier = Modifier.offset(
                x = with(LocalDensity.current) { positionOffset.toDp() },
                y = (-DealGaugePrice).dp,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The total x shift is labelOffset converted from pixels plus cornerOffset in dp. The
            // width this Surface reports feeds labelWidth, which changes labelOffset on the next
            // pass.
            Surface(
                modifier = Modifier
                    .offset(x = with(LocalDensity.current) { labelOffset.toDp() } + cornerOffset)
                    .wrapContentSize()
                    .shadow(
                        elevation = 4.dp,
                        shape = shape,
                        spotColor = MaterialTheme.fuseColors.shadow,
                    )
                    .border(1.dp, borderColor, shape)
                    .onGloballyPositioned { coordinates ->
                        labelWidth = coordinates.size.width
                    },
                shape = shape,
                color = MaterialTheme.colorScheme.surface,
            ) {
                // The price text gets 16dp of side padding and 6dp of vertical padding inside the
                // rounded label.
                FuseText(
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 6.dp,
                    ),
                    snippets = toTextSnippets(model.displayPrice) { interactions ->
                        onEvent(VehicleDetailsPageEvent.InteractionsEvent(interactions))
                    },
                )
            }
            // Arrow below the price label pointing at the thumb.
            val path = Path().apply {
                // The path is an open triangle: down to the tip at half width and back up. Its top
                // edge is never drawn, so the stroke shows only the two slanted sides under the
                // label.
                moveTo(0f, 0f)
                lineTo(arrowWidthPx / 2f, arrowHeightPx)
                lineTo(arrowWidthPx, 0f)
            }
            // arrowShape is built from the same path and used as the Canvas background shape, so
            // the surface-colored fill follows the stroked outline.
            val arrowShape = PathShape(path)
            // With the column starting at the thumb's left edge, x = 20dp/2 - 16dp/2 = 2dp centers
            // the 16dp arrow under the 20dp thumb. The -1dp y shift overlaps the label's 1dp
            // border.
            Canvas(
                modifier = Modifier
                    .offset(
                        x = DealGaugeSliderSize / 2 - arrowWidth / 2,
                        y = (-1).dp,
                    )
                    .width(arrowWidth)
                    .height(arrowHeight)
                    .background(MaterialTheme.colorScheme.surface, arrowShape),
            ) {
                // The two sides are stroked 1dp wide in the same border color as the label's
                // outline.
                drawPath(
                    path = path,
                    color = borderColor,
                    style = Stroke(width = 1.dp.toPx()),
                )
            }
        }
        // This Box reports the slider's window position, which is subtracted from the thumb's
        // position above.
        Box(
            modifier = Modifier.onGloballyPositioned { coordinates ->
                width = coordinates.size.width.toFloat()
                sliderPosition = coordinates.positionInWindow()
            },
        ) {
            // enabled = false makes the slider display-only; its value comes from sliderFraction
            // through the remembered state. The 20dp height matches the thumb's diameter.
            Slider(
                state = sliderState,
                modifier = Modifier
                    .height(DealGaugeSliderSize)
                    .fillMaxWidth(),
                enabled = false,
                thumb = { _ ->
                    Column(
                        modifier = Modifier.onGloballyPositioned { coordinates ->
                            thumbPosition = coordinates.positionInWindow()
                        },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Box(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                        ) {
                            // The outer dot is a 20dp circle in progressDotColor, with the 10dp
                            // inner dot below centered on top of it.
                            Surface(
                                modifier = Modifier
                                    .size(DealGaugeSliderSize)
                                    .align(Alignment.Center),
                                shape = CircleShape,
                                color = MaterialTheme.fuseColors.color(model.progressDotColor),
                            ) {
                            }
                            Surface(
                                modifier = Modifier
                                    .size(DealGaugeSliderSize / 2)
                                    .align(Alignment.Center),
                                shape = CircleShape,
                                color = MaterialTheme.fuseColors.color(model.progressSecondaryDotColor),
                            ) {
                            }
                        }
                    }
                },
                track = { _ ->
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // The track weights 1, MiddleBoundary and 1 split it into a quarter, a
                        // half and a quarter, matching the ranges sliderFraction maps prices into.
                        // A progress of 1f fills each segment with solid color, and the 2dp
                        // padding leaves gaps between the segments.
                        LinearProgressIndicator(
                            progress = { 1f },
                            modifier = Modifier
                                .padding(2.dp)
                                .weight(1f)
                                .height(trackHeight),
                            color = MaterialTheme.fuseColors.color(model.greatDealColor),
                        )
                        LinearProgressIndicator(
                            progress = { 1f },
                            modifier = Modifier
                                .padding(2.dp)
                                .weight(MiddleBoundary.toFloat())
                                .height(trackHeight),
                            color = MaterialTheme.fuseColors.color(model.goodDealColor),
                        )
                        LinearProgressIndicator(
                            progress = { 1f },
                            modifier = Modifier
                                .padding(2.dp)
                                .weight(1f)
                                .height(trackHeight),
                            color = MaterialTheme.fuseColors.color(model.fairDealColor),
                        )
                    }
                },
            )
        }
        // Weights of 1, 2 and 1 place the middle Row over the good-deal half of the track, inset
        // by 8dp on each side.
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier.weight(2f),
                verticalAlignment = Alignment.Top,
            ) {
                FuseText(
                    snippets = toTextSnippets(model.displayBoundaryGoodMin) { interactions ->
                        onEvent(VehicleDetailsPageEvent.InteractionsEvent(interactions))
                    },
                )
                // This spacer pushes the upper good boundary label to the right end of the middle
                // half, while the lower boundary label stays at its left end.
                Spacer(modifier = Modifier.weight(1f))
                FuseText(
                    snippets = toTextSnippets(model.displayBoundaryGoodMax) { interactions ->
                        onEvent(VehicleDetailsPageEvent.InteractionsEvent(interactions))
                    },
                )
            }
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Scales the 0..4 quarter units computed in sliderFraction down to the slider's 0..1 range.
 */
private const val MaxBoundary = 1.0f / 4.0f
/**
 * The good range spans two quarter units, and the same value sets the middle track segment's
 * weight.
 */
private const val MiddleBoundary = 2
/**
 * The quarter unit where the range above boundaryGoodMax begins.
 */
private const val LastBoundary = 3
/**
 * The number of dp the price label column is lifted upward.
 */
private const val DealGaugePrice = 4
/**
 * Sets the slider height and the outer thumb diameter. Half of it is the inner dot and the arrow's
 * centering point.
 */
private val DealGaugeSliderSize = 20.dp

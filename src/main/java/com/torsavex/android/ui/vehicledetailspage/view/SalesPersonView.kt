/*
 * Renders a selectable list of salesperson cards with a reset action and an optional show more /
 * show less toggle. The list composable holds the expanded flag and the selected index itself. It
 * shows only the first two entries until expanded, and hands each card a copy whose selected flag
 * is recomputed from that index. Radio taps come back through onSelect, update the index and
 * report the chosen item's value upward through onSelectionChanged. Rich-text clicks from the
 * header, names and positions go unchanged to onClickInteraction.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torsavex.android.R
import com.torsavex.android.model.ClickInteractionModel
import com.torsavex.android.model.RichTextToken
import com.torsavex.android.model.SDUIButton
import com.torsavex.android.model.toTextSnippets
import com.torsavex.fuse.ButtonStyle
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.FuseRating
import com.torsavex.fuse.FuseText
import com.torsavex.fuse.FuseImageView
import com.torsavex.fuse.theme.fuseColors
import kotlinx.collections.immutable.ImmutableList

/**
 * The initial highlight comes from the items' own selected flags, while selectedValue is read only
 * by reset, so the two can disagree until reset is pressed.
 */
@Composable
fun SalesPersonListView(
    header: ImmutableList<RichTextToken>,
    salesPersonModuleList: ImmutableList<SalesPersonModule>,
    button: SDUIButton?,
    selectedValue: String?,
    onSelectionChanged: (String?) -> Unit,
    onClickInteraction: (ImmutableList<ClickInteractionModel>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Held with remember rather than rememberSaveable, so recreation such as a rotation returns
    // the list to collapsed while the selected index survives.
    var isExpanded by remember { mutableStateOf(false) }
    // Start from the item flagged as selected, or -1 when none is
    var selectedIndex by rememberSaveable {
        // Remembered without keys, so passing a different salesPersonModuleList later does not
        // recompute this index.
        mutableIntStateOf(salesPersonModuleList.indexOfFirst { it.selected })
    }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Records whether the list has been expanded at least once, which lets the effect tell a real
    // collapse from the first composition, where isExpanded is also false.
    var hasExpanded by remember { mutableStateOf(false) }

    // With five items the collapsed view shows items 0 and 1; with one item take(2) simply returns
    // that one item.
    val visibleItems = if (isExpanded) salesPersonModuleList else salesPersonModuleList.take(2)

    // Keyed on isExpanded, so this also runs on first composition. It skips expanding and the
    // initial collapsed state, and scrolls the card back into view after collapsing, so the
    // shortened list is not left off-screen.
    LaunchedEffect(isExpanded) {
        if (isExpanded) {
            hasExpanded = true
            return@LaunchedEffect
        }
        if (!hasExpanded) return@LaunchedEffect
        // Suspends inside the effect's coroutine, so toggling again before the scroll finishes
        // cancels it.
        bringIntoViewRequester.bringIntoView()
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .bringIntoViewRequester(bringIntoViewRequester)
            .background(MaterialTheme.fuseColors.backgroundSecondary, MaterialTheme.shapes.medium)
            .padding(16.dp)
            .animateContentSize(
                animationSpec = tween(300)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FuseText(
                toTextSnippets(header, onClickInteraction = { richTextToken ->
                    onClickInteraction(richTextToken)
                })
            )
            FuseButtonComponent(
                text = stringResource(R.string.reset),
                style = ButtonStyle.Text,
                onClick = {
                    // Restore the selection to the item matching selectedValue
                    val orig = salesPersonModuleList.indexOfFirst { it.value == selectedValue }
                    selectedIndex = orig
                    onSelectionChanged(salesPersonModuleList.getOrNull(selectedIndex)?.value)
                }
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        visibleItems.forEach { salesPersonModule ->
            val index = salesPersonModuleList.indexOf(salesPersonModule)
            // Only the item at selectedIndex is shown as selected
            val module = salesPersonModule.copy(selected = index == selectedIndex)
            SalesPersonView(
                salesPersonModule = module,
                onClickInteraction = onClickInteraction,
                onSelect = {
                    selectedIndex = index
                    // Notify selection change to parent
                    onSelectionChanged(salesPersonModule.value)
                }
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        // The toggle appears whenever button is non-null, even with two or fewer items. Only
        // variant and prefixIcon come from it; the label and chevron follow isExpanded.
        button?.let { btn ->
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                FuseButtonComponent(
                    text = if (isExpanded) stringResource(R.string.show_less) else stringResource(
                        R.string.show_more
                    ),
                    style = btn.variant,
                    onClick = { isExpanded = !isExpanded },
                    endIcon = if (isExpanded) "chevron-up" else "chevron-down",
                    startIcon = btn.prefixIcon,
                )
            }
        }
    }
}

/**
 * Stateless card: what it draws comes from salesPersonModule, and it reports radio taps only
 * through onSelect.
 */
@Composable
fun SalesPersonView(
    salesPersonModule: SalesPersonModule,
    onClickInteraction: (ImmutableList<ClickInteractionModel>) -> Unit,
    modifier: Modifier = Modifier,
    onSelect: () -> Unit = {},
) {
    Card(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // One color serves both the card outline and the avatar ring, so selection shows in both
        // places at once.
        val borderColor =
            if (salesPersonModule.selected) MaterialTheme.fuseColors.borderSelected else MaterialTheme.fuseColors.borderDefault
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.surface)
                .border(1.dp, color = borderColor, shape = MaterialTheme.shapes.large)
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FuseImageView(
                salesPersonModule.image,
                modifier = Modifier
                    .size(54.dp)
                    .clip(CircleShape)
                    .border(1.dp, borderColor, shape = CircleShape),
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                FuseText(
                    toTextSnippets(salesPersonModule.name, onClickInteraction = { richTextToken ->
                        onClickInteraction(richTextToken)
                    })
                )
                // Position and rating rows are left out entirely when null rather than drawn
                // empty.
                salesPersonModule.position?.let { position ->
                    FuseText(
                        toTextSnippets(position, onClickInteraction = { richTextToken ->
                            onClickInteraction(richTextToken)
                        })
                    )
                }
                salesPersonModule.ratingModel?.let { rating ->
                    FuseRating(
                        rating
                    )
                }
            }
            // onSelect is called only from this radio button, so with showRadioButton false the
            // card cannot change the selection.
            if (salesPersonModule.showRadioButton) {
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    RadioButton(
                        selected = salesPersonModule.selected,
                        onClick = { onSelect() },
                        colors = RadioButtonDefaults.colors(
                            selectedColor = MaterialTheme.fuseColors.accent,
                            unselectedColor = MaterialTheme.fuseColors.accent
                        )
                    )
                }
            }
        }
    }
}

/*
 * Renders a monthly payment popover and a text button from the same MonthlyPaymentPopoverModel.
 * The content composable stacks a title, an estimated-payment headline, a three-column grid of
 * labeled values and a disclaimer. Links inside the grid values and the disclaimer are built by
 * buildTextWithLinks and report taps to the caller's onButtonAction. The button composable is
 * separate and only reports clicks, so showing the content is left to whoever places both.
 */
package com.torsavex.android.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.torsavex.android.apollo.fragment.MonthlyPaymentProperties
import com.torsavex.android.util.NavigationLink
import com.torsavex.android.util.buildTextWithLinks
import com.torsavex.fuse.ButtonStyle
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.theme.FuseTypography
import com.torsavex.fuse.theme.fuseColors

import kotlinx.collections.immutable.toImmutableList

/**
 * The modifier applies only to the outer column. Each child starts from a fresh Modifier, so the
 * caller's size and padding do not reach the children.
 */
@Composable
fun MonthlyPaymentPopoverContent(
    model: MonthlyPaymentPopoverModel,
    modifier: Modifier = Modifier,
    onButtonAction: (NavigationLink) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = model.popoverTitle,
            modifier = Modifier
                .padding(start = 16.dp, bottom = 20.dp),
            style = FuseTypography.title
        )
        // Wraps the already formatted amount, so "$1,234" becomes "Est. $1,234/mo.". No currency
        // formatting happens here.
        Text(
            text = "Est. ${model.formattedMonthlyPaymant}/mo.",
            modifier = Modifier
                .padding(start = 16.dp, bottom = 20.dp),
            style = FuseTypography.headline
        )
        // The card background is set both on the modifier and as the container color, so
        // cardBackground shows behind and inside the card. RectangleShape removes the default
        // rounded corners.
        Card(
            modifier = Modifier
                .background(MaterialTheme.fuseColors.cardBackground)
                .fillMaxWidth(),
            shape = RectangleShape,
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.fuseColors.cardBackground)
        ) {
            // With a fixed three columns, descriptors fill the grid row by row. Five descriptors
            // give one full row and a second row with two cells.
            val numGridColumns = 3

            // The grid has start and top padding only. Spacing on the right comes from each
            // value's end padding.
            LazyVerticalGrid(
                columns = GridCells.Fixed(numGridColumns),
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start
            ) {
                // Iterates by index over the descriptor list. Each cell shows the linked value
                // above its plain label.
                items(model.paymentGridDescriptors.size) { index ->
                    val text = model.paymentGridDescriptors[index]

                    Column(
                        modifier = Modifier
                            .padding(bottom = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Passes the same onButtonAction to buildTextWithLinks, so a link in a
                        // cell is handled like the disclaimer's links.
                        Text(
                            text = buildTextWithLinks(text.linkedText.rawText, text.linkedText.links, onButtonAction),
                            modifier = Modifier
                                .padding(top = 16.dp, end = 16.dp)
                                .align(Alignment.Start),
                            style = FuseTypography.title
                        )
                        Text(
                            text = text.label,
                            modifier = Modifier
                                .align(Alignment.Start),
                            style = FuseTypography.label
                        )
                    }
                }
            }
        }
        Text(
            text = buildTextWithLinks(model.disclaimer.rawText, model.disclaimer.links, onButtonAction),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp),
            style = FuseTypography.caption
        )
        // The Spacer has no size of its own, so its bottom padding alone adds 20dp of space below
        // the disclaimer.
        Spacer(modifier = Modifier.padding(bottom = 20.dp))
    }
}

/**
 * Shows the amount with a "/mo*" suffix, for example "$1,234/mo*", as a text-style button with the
 * model's trailing icon. The onClick default does nothing, so the button is inert unless a handler
 * is passed. The textModifier is forwarded as contentModifier.
 */
@Composable
fun MonthlyPaymentPopoverCta(
    model: MonthlyPaymentPopoverModel,
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    FuseButtonComponent(
        modifier = modifier,
        text = "${model.formattedMonthlyPaymant}/mo*",
        onClick = onClick,
        style = ButtonStyle.Text,
        endIcon = model.ctaTrailingIcon,
        contentModifier = textModifier,
    )
}


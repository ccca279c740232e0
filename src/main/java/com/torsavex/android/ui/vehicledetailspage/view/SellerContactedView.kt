/*
 * Draws a rounded card for a seller-contacted notice: an icon on a filled circle beside a column
 * of rich text lines. The card and circle colors switch on the system dark theme. Each entry of
 * module.value becomes rich text tokens and then text snippets. A tap interaction inside that text
 * is wrapped in VehicleDetailsPageEvent.InteractionsEvent and sent to onEvent.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsavex.android.model.toRichTextTokens
import com.torsavex.android.model.toTextSnippets
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.vehicledetails.model.SellerContactedModule
import com.torsavex.fuse.FuseIcon
import com.torsavex.fuse.FuseText
import com.torsavex.fuse.theme.FuseColor

@Composable
fun SellerContactedView(
    module: SellerContactedModule,
    modifier: Modifier = Modifier,
    onEvent: (event: VehicleDetailsPageEvent) -> Unit
) {
    Box(
        modifier = modifier
            .background(
                if (isSystemInDarkTheme()) FuseColor.surfaceDark else FuseColor.surfaceLight,
                RoundedCornerShape(10.dp)
            ),
        contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The circle uses the default background color, not the card's surface color, so it
            // stands out against the card in either theme.
            val color = if (isSystemInDarkTheme()) FuseColor.defaultBackgroundDark else FuseColor.defaultBackgroundLight
            // CenterVertically overrides the Row's Top alignment for the icon alone, so it centers
            // against the height of the text column.
            Box(
                modifier = Modifier.align(alignment = Alignment.CenterVertically),
                contentAlignment = Alignment.TopStart
            ) {
                // drawCircle with no radius or center uses half the smaller canvas side at the
                // canvas center, so the 32dp canvas gets a 16dp-radius disc. The icon is declared
                // after it, so it draws on top.
                Canvas(modifier = Modifier.size(32.dp)) { drawCircle(color = color) }
                FuseIcon(
                    name = module.icon,
                    tint = FuseColor.primary,
                    modifier = Modifier.align(Alignment.Center))
            }
            Spacer(modifier = Modifier.size(16.dp))
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Each entry yields one FuseText, and an empty list leaves only the icon in the
                // card.
                module.value.forEach {
                    // textProperties are turned into rich text tokens, then into snippets. The
                    // lambda receives the interactions of a tapped span and forwards them
                    // unchanged.
                    FuseText(toTextSnippets(it.datumDisplayProperties.displayText.textProperties.toRichTextTokens(),
                        onClickInteraction = { interactions ->
                            onEvent(
                                VehicleDetailsPageEvent.InteractionsEvent(interactions)
                            )
                        }))
                }
            }
        }
    }
}

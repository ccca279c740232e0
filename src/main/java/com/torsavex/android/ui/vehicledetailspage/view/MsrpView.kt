/*
 * Renders a bordered card with an optional icon, an MSRP block and a discount block separated by a
 * dashed vertical divider, with an optional disclaimer below the card. MSRPView reads the nullable
 * fields of MSRPModel and leaves out each section whose value is null. VerticalDivider draws the
 * dashed separator on a Canvas exactly as wide as its stroke. Label and disclaimer text colors
 * follow the system dark theme.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torsavex.fuse.FuseIcon
import com.torsavex.fuse.models.MSRPModel
import com.torsavex.fuse.theme.FuseColor
import com.torsavex.fuse.theme.FuseTypography

@Composable
internal fun MSRPView(msrpModel: MSRPModel, modifier: Modifier = Modifier) {
    // Despite the name, this value is only used as the text color of the two labels and the
    // disclaimer; it switches to the dark-theme text color when the system is in dark mode.
    val backgroundColor =
        if (isSystemInDarkTheme()) FuseColor.defaultTextDark else FuseColor.defaultTextLight
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Card(
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface,
            ),
            border = BorderStroke(1.dp, FuseColor.primary)
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shown only when an icon is set. The 30dp primary circle is drawn first and the
                // icon second, both centered in the same Box, so the icon sits on top of the
                // circle's middle.
                msrpModel.icon?.let { icon ->
                    Box(modifier = Modifier.padding(start = 16.dp, top = 22.dp, end = 10.dp, bottom = 22.dp)) {
                        Canvas(
                            modifier = Modifier
                                .size(30.dp)
                                .align(Alignment.Center),
                            onDraw = { drawCircle(color = FuseColor.primary) })
                        FuseIcon(name = icon, modifier = Modifier.align(Alignment.Center), tint = FuseColor.defaultTextDark)
                    }
                }
                Column(
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 16.dp, end = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // When msrp is null, its label is hidden too, but the padded Column is still
                    // laid out, so the card keeps its height from the other sections.
                    msrpModel.msrp?.let { msrp ->
                        Text(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            text = msrpModel.msrpLabel,
                            color = backgroundColor,
                            style = FuseTypography.label,
                        )
                        Text(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            text = msrp,
                            style = FuseTypography.valueTextStyle,
                        )
                    }
                }
                // With fill = false, the spacer may take up to its weighted share of the leftover
                // row width but is not forced to fill it.
                Spacer(Modifier.weight(2f, fill = false))
                // The padding is applied before VerticalDivider adds its own height, so the slot
                // is 58dp tall while the dashed line itself stays 50dp. The 15f intervals are in
                // pixels: 15px drawn, then 15px gap.
                VerticalDivider(
                    modifier = Modifier.padding(top = 8.dp),
                    thickness = 1.dp,
                    pathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(15f, 15f)),
                    color = FuseColor.primary
                )
                Column(
                    modifier = Modifier
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A minus sign is prepended to whatever string the model holds, so a discount
                    // of "$500" displays as "-$500". Unlike the MSRP texts, these are
                    // start-aligned.
                    msrpModel.discount?.let { discount ->
                        Text(
                            modifier = Modifier.align(Alignment.Start),
                            text = msrpModel.discountLabel,
                            color = backgroundColor,
                            style = FuseTypography.label,
                        )
                        Text(
                            modifier = Modifier.align(Alignment.Start),
                            text = "-$discount",
                            color = FuseColor.primary,
                            style = FuseTypography.valueTextStyle,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
        }
        // The disclaimer sits outside the card, 6dp below it, in the same label style and color as
        // the card's labels.
        msrpModel.disclaimer?.let {
            Text(
                modifier = Modifier.padding(top = 6.dp),
                text = it,
                color = backgroundColor,
                style = FuseTypography.label,
            )
        }
    }
}

/**
 * Callers must supply pathEffect; pass null-free effects such as a dash pattern for a dashed line.
 */
@Composable
public fun VerticalDivider(
    pathEffect: PathEffect,
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    height: Dp = 50.dp,
    color: Color = DividerDefaults.color,
) {
    // The canvas is exactly one stroke wide, so placing the line at half the thickness keeps the
    // whole stroke inside it; for example, 1dp at density 3 gives a 3px stroke centered at x =
    // 1.5, covering 0 to 3px.
    Canvas(
        modifier
            .height(height)
            .width(thickness),
        onDraw = {
            // Line centered horizontally, spanning the full canvas height.
            val strokeWidthPx = thickness.toPx()
            drawLine(
                color = color,
                start = Offset(strokeWidthPx / 2f, 0f),
                end = Offset(strokeWidthPx / 2f, size.height),
                strokeWidth = strokeWidthPx,
                pathEffect = pathEffect
            )
        }
    )
}

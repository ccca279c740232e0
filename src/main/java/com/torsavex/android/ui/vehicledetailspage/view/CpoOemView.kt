/*
 * Builds a certified pre-owned card for the vehicle details page from a CpoOemModel. The card has
 * a header row with an optional title and an optional sticker image, then the model's screen UI
 * content. Button actions go straight to the caller, and interactions are wrapped as page events
 * before they reach onEvent.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.torsavex.android.components.ScreenUiView
import com.torsavex.android.screenmodel.ButtonAction
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.vehicledetails.model.CpoOemModel
import com.torsavex.fuse.FuseImageView
import com.torsavex.fuse.theme.FuseTypography

/**
 * onButtonAction defaults to a no-op, so only onEvent must be supplied; both callbacks are passed
 * down to ScreenUiView rather than handled here.
 */
@Composable
fun CpoOemView(
    cpoOemModel: CpoOemModel,
    modifier: Modifier = Modifier,
    onButtonAction: (ButtonAction) -> Unit = { },
    onEvent: (VehicleDetailsPageEvent) -> Unit
) {
    // The card and its extra shadow use this one shape, so the shadow's outline matches the 10dp
    // rounded corners.
    val shape = RoundedCornerShape(10.dp)
    // The card has its own elevation and also an explicit shadow tinted with onSurface; clip =
    // false lets that shadow draw outside the card. Padding comes before shadow in the chain, so
    // the shadow follows the inset card and not the outer 16dp margin.
    ElevatedCard(
        shape = shape,
        colors = CardDefaults.elevatedCardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = 6.dp
        ),
        modifier = modifier
            .padding(16.dp)
            .shadow(
                elevation = 10.dp,
                shape = shape,
                clip = false,
                spotColor = MaterialTheme.colorScheme.onSurface,
            )
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(
                    top = 16.dp,
                    start = 20.dp,
                    end = 20.dp
                )
            ) {
                // With a null title nothing is drawn, and the sticker, if any, still sits at the
                // end because of its spacer.
                cpoOemModel.title?.let { title ->
                    Text(
                        text = title,
                        style = FuseTypography.title,
                        modifier = Modifier
                            .align(
                                alignment = Alignment.Bottom
                            )
                            .padding(
                                start = 10.dp
                            )
                    )
                }
                // The weighted spacer is added only with a sticker and pushes it to the row's end,
                // while the 50dp minimum height keeps the header from collapsing.
                cpoOemModel.oemSticker?.let { oem ->
                    Spacer(modifier = Modifier.weight(1f))
                    // The sticker grows with its content but never exceeds 140dp in width
                    FuseImageView(
                        oem,
                        Modifier
                            .defaultMinSize(minWidth = 0.dp, minHeight = 50.dp)
                            .widthIn(min = 0.dp, max = 140.dp)
                            .align(Alignment.CenterVertically),
                        scale = ContentScale.FillWidth
                    )
                }
            }
            // Interactions are wrapped in InteractionsEvent before reaching onEvent, while button
            // actions pass through unchanged.
            ScreenUiView(
                model = cpoOemModel.screenUiModel,
                onHandleButtonAction = onButtonAction
            ) { interactions ->
                onEvent(
                    VehicleDetailsPageEvent.InteractionsEvent(
                        interactions
                    )
                )
            }

            // A Spacer has no size of its own, so its bottom padding alone gives 24dp of space
            // under the content.
            Spacer(modifier = Modifier.padding(bottom = 24.dp))
        }
    }
}

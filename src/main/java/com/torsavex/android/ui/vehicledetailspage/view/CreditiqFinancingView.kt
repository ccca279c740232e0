/*
 * Renders a financing promotion as a bordered card that holds an image with a header and body
 * beside it and a full-width call-to-action button, followed by the module's disclaimers as
 * caption text. All content comes from the CreditiqFinancingModule passed in, and user actions
 * leave only through onEvent as VehicleDetailsPageEvent.ButtonEvent, both for the card's button
 * and for links inside disclaimers. The composable keeps no state of its own, so it redraws only
 * from the module it is given.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.util.buildTextWithLinks
import com.torsavex.android.vehicledetails.model.CreditiqFinancingModule
import com.torsavex.fuse.ButtonStyle
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.FuseImageView
import com.torsavex.fuse.theme.fuseColors
import com.torsavex.fuse.theme.FuseTypography

@Composable
internal fun CreditiqFinancingView(
    module: CreditiqFinancingModule,
    onEvent: (VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface,
            ),
            border = BorderStroke(1.dp, MaterialTheme.fuseColors.border),
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 28.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The image is fixed at 60dp with a 16dp gap on its right, so the text column
                    // starts 76dp after the card's 28dp inner padding.
                    FuseImageView(
                        model = module.image.media,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(60.dp),
                    )

                    Column {
                        Text(
                            text = module.header,
                            style = FuseTypography.title,
                        )
                        Spacer(Modifier.height(8.dp))
                        Text(
                            text = module.body,
                            style = FuseTypography.body,
                        )
                    }
                }
                Spacer(Modifier.height(16.dp))
                // The label is read through ctaButton?.label, so a module with no ctaButton still
                // composes this button with a null text, and its click does nothing because the
                // let block is skipped.
                FuseButtonComponent(
                    modifier = Modifier.fillMaxWidth(),
                    text = module.ctaButton?.label,
                    onClick = {
                        module.ctaButton?.let {
                            onEvent(VehicleDetailsPageEvent.ButtonEvent(it))
                        }
                    },
                    style = ButtonStyle.SecondaryFilled,
                )
            }
        }
        // Each disclaimer emits a 12dp spacer, its text and another 12dp spacer, so two
        // disclaimers end up 24dp apart and the first sits 12dp below the card; an empty list adds
        // nothing after the card.
        module.disclaimers
            .map {
                Spacer(Modifier.height(12.dp))
                // The disclaimer's links are passed along with a callback that wraps any triggered
                // action in the same ButtonEvent used by the card's button.
                Text(
                    text = it.text.buildTextWithLinks(it.links) { action -> onEvent(VehicleDetailsPageEvent.ButtonEvent(action)) },
                    style = FuseTypography.caption,
                )
                Spacer(Modifier.height(12.dp))
            }
    }
}

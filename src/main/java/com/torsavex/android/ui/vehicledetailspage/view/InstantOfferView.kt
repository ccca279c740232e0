/*
 * Renders an instant-offer module as a bordered card with a header, a sub-header and a full-width
 * button. The composable keeps no state of its own. A tap on the button hands the module's action
 * back to the caller, wrapped in a VehicleDetailsPageEvent.ButtonEvent, so all handling is left to
 * onEvent.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.vehicledetails.model.InstantOfferModule
import com.torsavex.fuse.ButtonStyle
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.theme.fuseColors
import com.torsavex.fuse.theme.FuseTypography

/**
 * The caller's modifier applies only to the outer Card, with 16dp of horizontal padding added
 * after it. Inner layouts start from fresh Modifiers, so the caller's settings do not reach them.
 */
@Composable
fun InstantOfferView(
    module: InstantOfferModule,
    onEvent: (VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The card uses the theme's surface colour as its container and draws a 1dp border from
    // fuseColors.
    Card(
        modifier = modifier.padding(horizontal = 16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        border = BorderStroke(1.dp, MaterialTheme.fuseColors.border)
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 28.dp, vertical = 24.dp)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = module.header,
                    style = FuseTypography.titleStyle
                )
                // The spacers fix the gaps at 8dp between the two texts and 16dp above the button.
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = module.subHeader,
                    style = FuseTypography.body
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The label and the dispatched action both come from module.action, so the button
                // always emits the same action it displays.
                FuseButtonComponent(
                    Modifier.fillMaxWidth(),
                    module.action.label,
                    onClick = { onEvent(VehicleDetailsPageEvent.ButtonEvent(module.action)) },
                    style = ButtonStyle.SecondaryFilled,
                )
            }
        }
    }
}

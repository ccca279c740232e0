/*
 * Stacks the optional price sections of a price details module inside a bordered card with the
 * surface colour. The deal gauge comes first, followed by its divider, and then the price history.
 * Any section whose model is null is skipped. With both null, only the empty bordered card
 * remains.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.vehicledetails.model.PriceDetailsModule
import com.torsavex.fuse.FuseDividers
import com.torsavex.fuse.theme.fuseColors

@Composable
fun PriceDetailsModuleView(
    model: PriceDetailsModule,
    onEvent: (VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        border = BorderStroke(width = 1.dp, color = MaterialTheme.fuseColors.border)
    ) {
        // The gauge gets horizontal padding only, and onEvent is passed to it so that its events
        // reach the page.
        model.dealGaugeModule?.let { dealGauge ->
            DealGaugeModuleView(
                module = dealGauge,
                onEvent = onEvent,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .fillMaxWidth()
            )
            // The divider is drawn only together with the gauge, so it still appears when there is
            // no price history below it.
            FuseDividers(modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp))
        }
        // No onEvent is passed here, so this section sends no events through this view, and it
        // gets 16dp of padding on all sides.
        model.priceHistoryModule?.let { priceHistory ->
            PriceHistoryModuleView(
                model = priceHistory,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
            )
        }
    }
}

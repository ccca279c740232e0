/*
 * Shows a lead form module's title above a screen that ScreenUiView draws from formState.model.
 * Button actions from that screen are forwarded to onEvent as ButtonEvent, and collection actions
 * as InteractionsEvent.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsavex.android.components.ScreenUiView
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageFormState
import com.torsavex.android.vehicledetails.model.LeadFormModule
import com.torsavex.fuse.theme.FuseTypography

@Composable
fun LeadFormView(
    formState: VehicleDetailsPageFormState,
    module: LeadFormModule,
    onEvent: (VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        // The title is padded on both sides and below, but the form beneath it spans the full
        // width with no padding.
        Text(
            text = module.title,
            style = FuseTypography.titleStyle,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        )
        // While formState.model is null, only the title is drawn. The form appears on a later
        // recomposition once the state supplies a model.
        formState.model?.let { model ->
            ScreenUiView(
                model = model,
                modifier = Modifier.fillMaxWidth(),
                onHandleButtonAction = { buttonAction ->
                    onEvent(VehicleDetailsPageEvent.ButtonEvent(buttonAction))
                },
                onHandleCollectionAction = { eventList ->
                    onEvent(VehicleDetailsPageEvent.InteractionsEvent(eventList))
                }
            )
        }
    }
}

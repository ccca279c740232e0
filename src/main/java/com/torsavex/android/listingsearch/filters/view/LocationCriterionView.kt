/*
 * Renders the location part of a listing search's filter screen: a "use my location" toggle, a zip
 * code field and a search-radius row. Every user change is sent upward as a CriterionSelected
 * event wrapping a LocationChange, and the caller answers by passing back a new LocationCriterion,
 * toggle state and LocationUiAction. That action decides which side effect runs: a
 * location-disabled modal, a permission request or a timeout toast. The zip text is kept in local
 * state so typing stays responsive, and it is overwritten from the criterion only while the toggle
 * is on.
 */
package com.torsavex.android.listingsearch.filters.view

import android.Manifest
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import com.torsavex.android.R
import com.torsavex.android.listingsearch.filters.model.LocationChange
import com.torsavex.android.listingsearch.filters.model.LocationCriterion
import com.torsavex.android.location.model.LocationUiAction
import com.torsavex.android.view.compose.LocationDisabledModal
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LocationCriterionView(
    locationCriterion: LocationCriterion,
    locationToggleState: Boolean,
    locationUiAction: LocationUiAction,
    onShowSelections: (LocationCriterion) -> Unit,
    onEvent: (CriteriaScreenContract.Event) -> Unit,
) {
    // Seeded once from the criterion, or empty when it has no zip, because remember has no key;
    // later changes to locationCriterion.zipCode reach the field only through the mirror at the
    // end of this function.
    var zipCodeState by remember { mutableStateOf(locationCriterion.zipCode ?: "") }
    // The field shows an error exactly when the criterion carries a validation message; the check
    // itself is done outside this view and arrives in locationCriterion.
    val zipHasError = locationCriterion.zipValidationErrorMessage != null
    val context = LocalContext.current
    // The grant map is always reported upward. The toast appears only when every entry is false,
    // so granting coarse location alone, for example, gives no toast.
    val locationPermission = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ),
        onPermissionsResult = { permissions ->
            onEvent(
                CriteriaScreenContract.Event.CriterionSelected(
                    LocationChange.LocationPermissionRequested(permissions),
                ),
            )

            if (permissions.values.none { it }) {
                Toast.makeText(
                    context,
                    "Location permission is required to use this feature",
                    Toast.LENGTH_LONG,
                ).show()
            }
        },
    )
    when (locationUiAction) {
        is LocationUiAction.Request.LocationEnabled -> {
            // The modal stays in composition for as long as the action is LocationEnabled;
            // dismissing it reports DidNotifyNeedLocationEnabled so the caller can move the action
            // on.
            LocationDisabledModal(
                onDismissDialogFragment = {
                    onEvent(
                        CriteriaScreenContract.Event.CriterionSelected(
                            LocationChange.DidNotifyNeedLocationEnabled,
                        ),
                    )
                },
            )
        }

        is LocationUiAction.Request.LocationPermission -> {
            // The permission request is launched once each time the action becomes LocationPermission.
            LaunchedEffect(locationUiAction) {
                // The result arrives asynchronously through onPermissionsResult above, not from
                // this call.
                locationPermission.launchMultiplePermissionRequest()
            }
        }

        else -> {}
    }

    // This toast is shown once each time the action becomes LocationTimedOut.
    if (locationUiAction is LocationUiAction.Notify.LocationTimedOut) {
        // Keyed on the action instance, so recompositions with the same action do not show the
        // toast again.
        LaunchedEffect(locationUiAction) {
            Toast.makeText(
                context,
                "Unable to detect your location",
                Toast.LENGTH_LONG,
            ).show()
        }
    }

    Column {
        ToggleCriterionView(
            title = stringResource(R.string.use_my_location),
            enableDivider = true,
            toggleState = locationToggleState,
            onToggleChanged = { isOn ->
                onEvent(
                    CriteriaScreenContract.Event.CriterionSelected(
                        LocationChange.UseMyLocation(isOn),
                    ),
                )
            },
        )
        // Disabled while the toggle is on. The number keyboard is only a hint, so any typed text
        // is stored locally and sent with the currently selected radius, or null if none, in an
        // Update event.
        OutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp),
            value = zipCodeState,
            enabled = !locationToggleState,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
            ),
            leadingIcon = null,
            trailingIcon = {
                if (locationToggleState) {
                    // Shown only while the toggle is on, marking the zip as coming from the device
                    // location rather than typed.
                    Icon(
                        imageVector = Icons.Default.LocationOn,
                        contentDescription = stringResource(R.string.location_icon_content_description),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                }
            },
            singleLine = true,
            onValueChange = { value ->
                zipCodeState = value
                val selectedRadius = locationCriterion.radiusCriterion.selectedOptionOrNull()
                onEvent(
                    CriteriaScreenContract.Event.CriterionSelected(
                        LocationChange.Update(locationCriterion, value, selectedRadius),
                    ),
                )
            },
            label = { Text("Zip code") },
            isError = zipHasError,
            supportingText = {
                if (zipHasError) {
                    // orEmpty covers the type only; this branch runs only when the message is
                    // non-null.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = locationCriterion.zipValidationErrorMessage.orEmpty(),
                        color = MaterialTheme.colorScheme.error,
                    )
                }
            },
        )
        // Shows the selected radius title, or no value when none is selected; a click passes the
        // whole criterion so the caller can build the options list.
        CriteriaListRow(
            title = stringResource(R.string.search_within),
            enableDivider = true,
            value = locationCriterion.radiusCriterion.selectedOptionOrNull()?.title,
            onClick = {
                onShowSelections(locationCriterion)
            },
        )
    }

    // While "use my location" is on, mirror the criterion's zip code into the text field.
    if (locationToggleState) {
        // Runs on each recomposition while the toggle is on, so the field follows every new zip
        // from the criterion; a null zip leaves the last text in place.
        locationCriterion.zipCode?.let { code ->
            zipCodeState = code
        }
    }
}

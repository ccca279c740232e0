/*
 * Compose UI for picking a location source: a dialog that sends the user to the system location
 * settings, and a zip code entry that takes typed digits or shows a zip code found from the
 * device. ZipCodeEntry is driven by the caller's flags. Each flag shows a dialog or toast and
 * reports back through its matching callback, while the switch and the text field send changes up
 * through their callbacks.
 */
package com.torsavex.android.components

import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.torsavex.android.R

/**
 * Both buttons close the dialog through dismissFunction, and only the confirm button then opens
 * the system location source settings screen.
 */
@Composable
fun LocationSettingsDialog(dismissFunction: () -> Unit) {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = dismissFunction,
        confirmButton = {
            Button(
                onClick = {
                    dismissFunction()
                    context.startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
                },
                content = LocationSettingsDialogContent.confirmButtonLabel
            )
        },
        dismissButton = {
            Button(
                onClick = { dismissFunction() },
                content = LocationSettingsDialogContent.dismissButtonLabel
            )
        },
        title = LocationSettingsDialogContent.title,
        text = LocationSettingsDialogContent.text
    )
}

/**
 * Permission names for precise and approximate location, given as plain manifest strings.
 */
val LOCATION_PERMISSIONS: List<String> =
        listOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")

@Composable
fun ZipCodeEntry(
    zipCode: String?,
    zipCodeTitle: String,
    supportingText: String?,
    isUseMyLocation: Boolean,
    showTimedOutToast: Boolean,
    onDidNotifyLocationTimedOut: () -> Unit,
    showLocationDisabledDialog: Boolean,
    onDidNotifyLocationDisabled: () -> Unit,
    showPermissionDeniedToast: Boolean,
    onDidNotifyLocationPermissionDenied: () -> Unit,
    onUseMyLocation: (Boolean) -> Unit,
    onZipCodeEntryUpdated: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Holds the typed text locally. Since remember has no key, a later change of zipCode does not
    // reset it, except through the sync at the end of this function.
    var zipCodeState by remember { mutableStateOf(zipCode ?: "") }
    // Accepts up to five digits, including an empty entry
    val zipPattern = Regex("^\\d{0,5}$")
    // Any non-null supportingText puts the field into the error state, whatever its content.
    val showZipError = supportingText != null
    val context = LocalContext.current
    if (showLocationDisabledDialog) {
        LocationSettingsDialog(dismissFunction = { onDidNotifyLocationDisabled() })
    }
    // These checks run during composition, so a toast shows again on each recomposition while its
    // flag stays true. The notify callback right after it lets the caller clear the flag.
    if (showTimedOutToast) {
        Toast.makeText(context, "Unable to detect your location", Toast.LENGTH_LONG).show()
        onDidNotifyLocationTimedOut()
    }
    if (showPermissionDeniedToast) {
        Toast.makeText(context, stringResource(R.string.location_permission_denied), Toast.LENGTH_LONG)
                .show()
        onDidNotifyLocationPermissionDenied()
    }
    Column(modifier = modifier.fillMaxWidth()) {
        ListItem(
            stringResource(R.string.use_my_location),
            selectionState = SelectionState.SwitchState(isUseMyLocation),
            enabled = true,
            // Toggles from the current state; the reported value is ignored
            onSelectionChanged = { onUseMyLocation(!isUseMyLocation) }
        )
        OutlinedTextField(
            value = zipCodeState,
            onValueChange = {
                if (zipPattern.matches(it)) {
                    zipCodeState = it
                    onZipCodeEntryUpdated(it)
                }
            },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 0.dp),
            enabled = !isUseMyLocation,
            label = {
                Text(zipCodeTitle)
            },
            trailingIcon = {
                if (isUseMyLocation) {
                    Icon(
                        B.h_2.a(y.c_2.a_2.a),
                        stringResource(R.string.location_icon_description),
                        tint = MaterialTheme.colorScheme.h0()
                    )
                }
            },
            supportingText = {
                if (showZipError) {
                    // Drawn only when showZipError is true, so supportingText is non-null here.
                    Text(
                        supportingText ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.P()
                    )
                }
            },
            isError = showZipError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true
        )
    }
    // Keep the field in sync with the zip code resolved from the device location
    if (isUseMyLocation && zipCode != null) {
        // Typed text is overwritten whenever location mode is on and a zip code exists. Writing
        // the same value again does not change the state, so later passes settle.
        zipCodeState = zipCode
    }
}

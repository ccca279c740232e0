/*
 * Builds a location picker in Compose, with a switch for using the device location above a numeric
 * ZIP code field for manual entry. The caller owns the real values and the notification flags. For
 * each flag that is true, the view shows a dialog or toast and then calls the matching onDid
 * callback so the caller can clear the flag. The field keeps its own remembered text, which
 * accepts up to five digits, and is disabled while device location is on. In that mode the field
 * text is overwritten with the caller's zipCode.
 */
package com.torsavex.android.components

import android.Manifest
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torsavex.android.R
import com.torsavex.fuse.FuseDividers
import com.torsavex.fuse.FuseListRow
import com.torsavex.android.carsui.TrailingContentType

private val locationPermissions = listOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION
)

@Composable
private fun LocationDisabledModal(dismissFunction: () -> Unit) {
    val context = LocalContext.current

    // All three close paths go through dismissFunction, so the caller can clear its flag whichever
    // way the dialog closes: the confirm button, the cancel button or an outside tap. The confirm
    // button also opens the system location settings screen, using the composition's context.
    AlertDialog(
        onDismissRequest = dismissFunction,
        confirmButton = {
            TextButton(onClick = {
                dismissFunction()
                val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                context.startActivity(intent)
            }) {
                Text(stringResource(R.string.open_settings))
            }
        },
        dismissButton = {
            TextButton(onClick = { dismissFunction() }) {
                Text(stringResource(R.string.cancel))
            }
        },
        title = { Text(stringResource(R.string.location_disabled_modal_title)) },
        text = {
            Text(stringResource(R.string.location_disabled_modal_text))
        }
    )
}

/**
 * Renders the location switch, the ZIP code field and any pending notification. It reports changes
 * only through the callbacks, and the caller decides what the next useMyLocation and zipCode
 * values are.
 */
@Composable
fun LocationView(
    zipCode: String?,
    zipCodeTitle: String,
    zipCodeErrorMessage: String?,
    useMyLocation: Boolean,
    notifyLocationTimedOut: Boolean,
    onDidNotifyLocationTimedOut: () -> Unit,
    notifyLocationDisabled: Boolean,
    onDidNotifyLocationDisabled: () -> Unit,
    notifyLocationPermissionDenied: Boolean,
    onDidNotifyLocationPermissionDenied: () -> Unit,
    onUseMyLocation: (useMyLocation: Boolean) -> Unit,
    onZipCodeEntryUpdated: (zipCode: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // remember has no key, so zipCode seeds the field only on first composition, with null
    // becoming an empty string. Later zipCode changes reach the field only through the sync at the
    // end of this function.
    var zipCodeState by remember { mutableStateOf(zipCode ?: "") }
    // Accepts zero to five digits and nothing else. For example, "" and "6060" pass, while
    // "606061" and "60a" fail. The empty match lets the user clear the field.
    val numberFilterRegex = Regex("^\\d{0,5}$")

    val context = LocalContext.current

    // The dialog stays in the tree for as long as the flag is true, so it only goes away once the
    // caller clears the flag from the dismiss callback.
    if (notifyLocationDisabled) {
        LocationDisabledModal { onDidNotifyLocationDisabled() }
    }

    // The toast is shown directly during composition. If the caller does not clear the flag from
    // the callback, every recomposition shows another toast.
    if (notifyLocationTimedOut) {
        Toast.makeText(context, "Unable to detect your location", Toast.LENGTH_LONG).show()
        onDidNotifyLocationTimedOut()
    }

    if (notifyLocationPermissionDenied) {
        // stringResource can only be read in composable scope, so the message is resolved here
        // before the toast is built.
        val message = stringResource(R.string.prompt_need_location_permissions)
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        onDidNotifyLocationPermissionDenied()
    }

    Column (
        modifier = modifier.fillMaxWidth()
    ) {
        // onChange ignores the switch's new value and sends the negation of the current prop. The
        // switch therefore only moves once the caller passes back an updated useMyLocation.
        FuseListRow(title = stringResource(R.string.use_my_location),
            trailingContentType = TrailingContentType.Switch(useMyLocation),
            onChange = { onUseMyLocation(!useMyLocation) }
        )
        FuseDividers()

        OutlinedTextField(
            value = zipCodeState,
            onValueChange = {
                if (numberFilterRegex.matches(it)) {
                    // Only text that passes the filter updates the field and reaches the caller. A
                    // rejected keystroke leaves the previous text in place.
                    zipCodeState = it
                    onZipCodeEntryUpdated(it)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp),
            enabled = !useMyLocation,
            label = { Text(zipCodeTitle) },
            trailingIcon = {
                if (useMyLocation) {
                    // The icon appears only in location mode, marking a disabled field whose value
                    // came from the detected location.
                    Icon(
                        Icons.Default.LocationOn,
                        contentDescription = stringResource(R.string.location_icon_content_description),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            },
            supportingText =  {
                if(zipCodeErrorMessage != null) {
                   // The same null check also sets isError, so the red supporting text and the
                   // field's error styling always appear together.
                   Text(
                       text = zipCodeErrorMessage,
                       modifier = Modifier.fillMaxWidth(),
                       color = MaterialTheme.colorScheme.error
                   )
                }
            },
            isError = zipCodeErrorMessage != null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true
        )
    }

    // Keep the field in sync with the ZIP code from the detected location
    if (useMyLocation && zipCode != null) {
        // The state uses structural equality, so assigning the same ZIP code on later compositions
        // does not cause another recomposition.
        zipCodeState = zipCode
    }
}

/**
 * Stacks four states: an empty field, a ZIP with an error message, a valid manual ZIP, and
 * location mode, where the field is disabled, shows the icon and takes its text from zipCode.
 */
@Preview(showBackground = true)
@Composable
private fun LocationViewPreview() {
    Column {
        LocationView(
            null,
            "ZIP Code",
            null,
            useMyLocation = false,
            notifyLocationTimedOut = false,
            onDidNotifyLocationTimedOut = { },
            notifyLocationDisabled = false,
            onDidNotifyLocationDisabled = { },
            notifyLocationPermissionDenied = false,
            onDidNotifyLocationPermissionDenied = { },
            onUseMyLocation = { },
            onZipCodeEntryUpdated = { }
        )
        LocationView(
            "00000",
            "ZIP Code",
            "Invalid zip code",
            useMyLocation = false,
            notifyLocationTimedOut = false,
            onDidNotifyLocationTimedOut = { },
            notifyLocationDisabled = false,
            onDidNotifyLocationDisabled = { },
            notifyLocationPermissionDenied = false,
            onDidNotifyLocationPermissionDenied = { },
            onUseMyLocation = { },
            onZipCodeEntryUpdated = { }
        )
        LocationView(
            "60606",
            "ZIP Code",
            null,
            useMyLocation = false,
            notifyLocationTimedOut = false,
            onDidNotifyLocationTimedOut = { },
            notifyLocationDisabled = false,
            onDidNotifyLocationDisabled = { },
            notifyLocationPermissionDenied = false,
            onDidNotifyLocationPermissionDenied = { },
            onUseMyLocation = { },
            onZipCodeEntryUpdated = { }
        )
        LocationView(
            "60606",
            "ZIP Code",
            null,
            useMyLocation = true,
            notifyLocationTimedOut = false,
            onDidNotifyLocationTimedOut = { },
            notifyLocationDisabled = false,
            onDidNotifyLocationDisabled = { },
            notifyLocationPermissionDenied = false,
            onDidNotifyLocationPermissionDenied = { },
            onUseMyLocation = { },
            onZipCodeEntryUpdated = { }
        )
    }
}

package com.torsavex.fuse

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import com.torsavex.android.carsui.TrailingContentType
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlin.text.Regex

/**
 * Both permissions are listed because, from Android 12 on, a fine location request must include
 * coarse, and the user may grant only coarse.
 */
internal val locationPermissions = listOf(
    android.Manifest.permission.ACCESS_FINE_LOCATION,
    android.Manifest.permission.ACCESS_COARSE_LOCATION
)

/**
 * Composable function for displaying a location view with zip code input and location use toggle.
 *
 * @param currentZipCode The current zip code to display.
 * @param zipCodeTitle The title for the zip code input field.
 * @param zipCodeHelperText Helper text to show for the zip code.
 * @param isUsingLocationData Indicates whether the user is using location data for their zip code.
 * @param didCompleteLocationRequest Indicates if a location request has been completed.
 * @param onDidNotifyLocationTimedOut Callback function triggered when location is unable to be determined.
 * @param showLocationDisabledModal Indicates if the location disabled modal should be shown.
 * @param onDidNotifyLocationDisabled Callback function triggered when location services are confirmed disabled.
 * @param showPermissionDeniedWarning Indicates if the permission denied warning should be shown.
 * @param onDidNotifyLocationPermissionDenied Callback function triggered when location permission is confirmed denied.
 * @param onUseMyLocation Callback function triggered when the user toggles the use my location switch.
 * @param onZipCodeEntryUpdated Callback function triggered when the zip code is successfully entered.
 * @param modifier Modifier to apply to the root composable.
 * @param useOutlinedStyle Indicates whether to use an outlined text field style.
 * @param outlinedStyleZipCodeTitle The title for the text field when using outlined style.
 * @param outlinedStyleZipCodeHint The hint text for the text field when using outlined style.
 * @param didTapOutlinedStyleHotspot Callback function triggered when the outlined style hotspot is tapped.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FuseLocationView(
    currentZipCode: String?,
    zipCodeTitle: String,
    zipCodeHelperText: String?,
    isUsingLocationData: Boolean,
    didCompleteLocationRequest: Boolean,
    onDidNotifyLocationTimedOut: () -> Unit,
    showLocationDisabledModal: Boolean,
    onDidNotifyLocationDisabled: () -> Unit,
    showPermissionDeniedWarning: Boolean,
    onDidNotifyLocationPermissionDenied: () -> Unit,
    onUseMyLocation: (Boolean) -> Unit,
    onZipCodeEntryUpdated: (String) -> Unit,
    modifier: Modifier = Modifier,
    useOutlinedStyle: Boolean = false,
    outlinedStyleZipCodeTitle: String = "",
    outlinedStyleZipCodeHint: String = "",
    didTapOutlinedStyleHotspot: () -> Unit = {},
) {
    // remember keeps only the first currentZipCode, with null becoming "". Later values reach the
    // field only through the sync at the end of the column.
    var zipCode by remember { mutableStateOf(currentZipCode.orEmpty()) }
    // Starts true and turns false on the first edit attempt. Nothing here sets it back, so the
    // sync at the end of the column stops overwriting the field after that.
    var isZipCodeValid by remember { mutableStateOf(true) }
    // The pattern is anchored, so the whole entry must be 0 to 5 digits. "12345" and "" pass,
    // while "123456" and "12a" fail. Accepting the empty string lets the user clear the field.
    val zipCodePattern = Regex("^\\d{0,5}$")
    // Any non-null helper text puts both zip fields in the error state and is shown as supporting
    // text.
    val isZipCodeError = zipCodeHelperText != null

    val context = LocalContext.current

    // Handle location disabled state
    if (showLocationDisabledModal) {
        // The dialog stays up while showLocationDisabledModal is true. Its buttons and outside
        // dismissal only notify, so the caller must clear the flag to hide it.
        LocationDisabledModal(
            onDismissRequest = { onDidNotifyLocationDisabled() }
        )
    }

    // Handle location timeout state
    if (didCompleteLocationRequest) {
        Toast.makeText(
            context,
            "Unable to detect your location",
            Toast.LENGTH_LONG
        ).show()
        // The callback is expected to clear didCompleteLocationRequest. While it stays true, each
        // recomposition shows another toast.
        onDidNotifyLocationTimedOut()
    }

    // Handle permission denied state
    if (showPermissionDeniedWarning) {
        Toast.makeText(context, stringResource(R.string._no_permission_allowed_location_access), Toast.LENGTH_LONG).show()
        // The callback is expected to clear showPermissionDeniedWarning. While it stays true, each
        // recomposition shows another toast.
        onDidNotifyLocationPermissionDenied()
    }

    // The caller's modifier applies only to this column. The switch toggles by negating
    // isUsingLocationData and ignores the value it reports, so the caller owns the switch state.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Use My Location Switch
        FuseListRow(
            title = stringResource(R.string._use_my_location),
            trailingContentType = TrailingContentType.Switch(isUsingLocationData),
            enabled = true,
            onChange = { _ ->
                onUseMyLocation(!isUsingLocationData)
            }
        )

        if (useOutlinedStyle) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This shadows the modifier parameter. Because both fields use weight(1f), each
                // gets half of the row width.
                val modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp, vertical = 0.dp)
                Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                    // The value is the hint text and never changes: onValueChange ignores input
                    // and readOnly is set. Taps reach didTapOutlinedStyleHotspot through the
                    // overlay below.
                    TextField(
                        value = outlinedStyleZipCodeHint,
                        onValueChange = {},
                        readOnly = true,
                        label = { Text(outlinedStyleZipCodeTitle) },
                        trailingIcon = {
                            FuseIcon(name = "menu_down")
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        colors = TextFieldDefaults.colors(
                            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                            focusedContainerColor = MaterialTheme.colorScheme.surface,
                            disabledContainerColor = MaterialTheme.colorScheme.surface,
                        ),
                    )
                    // Transparent overlay that catches taps on the read-only field
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .clickable { didTapOutlinedStyleHotspot() }
                    )
                }
                TextField(
                    value = zipCode,
                    onValueChange = { newValue ->
                        isZipCodeValid = false
                        if (zipCodePattern.matches(newValue)) {
                            // isZipCodeValid was cleared just above, before the match check, so
                            // even a rejected keystroke stops the sync from currentZipCode.
                            zipCode = newValue
                            // Called with every accepted partial value, including "" and entries
                            // shorter than five digits, such as "9", "90" or "902".
                            onZipCodeEntryUpdated(newValue)
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp, vertical = 0.dp),
                    enabled = !isUsingLocationData,
                    label = { Text(zipCodeTitle) },
                    trailingIcon = {
                        isZipCodeError.let {
                            // The check mark appears only while location data is in use and no
                            // helper text is set.
                            if (isUsingLocationData && !isZipCodeError) {
                                FuseIcon(name = "check", tint = MaterialTheme.colorScheme.primary)
                            }
                        }
                    },
                    supportingText = {
                        if (isZipCodeError) {
                            Text(
                                text = zipCodeHelperText.orEmpty(),
                                modifier = Modifier.fillMaxWidth(),
                                color = MaterialTheme.colorScheme.onSurface
                            )
                        }
                    },
                    isError = isZipCodeError,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    colors = TextFieldDefaults.colors(
                        unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                        focusedContainerColor = MaterialTheme.colorScheme.surface,
                        disabledContainerColor = MaterialTheme.colorScheme.surface,
                    ),
                )
            }
        } else {
            // Zip Code Text Field
            OutlinedTextField(
                value = zipCode,
                onValueChange = { newValue ->
                    isZipCodeValid = false
                    if (zipCodePattern.matches(newValue)) {
                        zipCode = newValue
                        // Follows the same rules as the zip field in the outlined layout: rejected
                        // input is dropped, but the attempt still ends syncing.
                        onZipCodeEntryUpdated(newValue)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 0.dp),
                enabled = !isUsingLocationData,
                label = { Text(zipCodeTitle) },
                trailingIcon = {
                    if (isUsingLocationData) {
                        Icon(
                            imageVector = Icons.Filled.LocationOn,
                            contentDescription = stringResource(R.string._location_icon),
                            tint = MaterialTheme.colorScheme.primary
                        )
                    }
                },
                supportingText = {
                    if (isZipCodeError) {
                        Text(
                            text = zipCodeHelperText.orEmpty(),
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onSurface
                        )
                    }
                },
                isError = isZipCodeError,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
            )
        }

        // Sync the entered zip code with the current one until the user edits it
        if (
            (isUsingLocationData || isZipCodeValid) &&
            currentZipCode != null
        ) {
            // This runs on every recomposition. While location data is in use, or before the first
            // edit, the field mirrors currentZipCode. Once the user has typed with location off,
            // the typed text wins and later currentZipCode values are ignored.
            zipCode = currentZipCode
        }
    }
}

@Composable
private fun LocationDisabledModal(
    onDismissRequest: () -> Unit,
) {
    val context = LocalContext.current
    // Both buttons call onDismissRequest first. Only the confirm button also opens the system
    // location settings screen.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            Button(
                onClick = {
                    onDismissRequest()
                    // Open the device settings screen where user can manage location services
                    context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                },
            ) {
                Text(stringResource(R.string._go_to_settings))
            }
        },
        dismissButton = {
            Button(
                onClick = {
                    onDismissRequest()
                },
            ) {
                Text(stringResource(R.string._use_zip_code))
            }
        },
        title = {
            Text(stringResource(R.string._location_services_disabled))
        },
        text = {
            Text(stringResource(R.string._please_enable_location_services_to_use_this_feature))
        },
    )
}

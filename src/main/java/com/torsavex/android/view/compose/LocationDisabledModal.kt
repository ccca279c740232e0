/*
 * Shows an alert dialog for when device location is off and offers to open the system location
 * settings screen. The caller decides whether the dialog stays shown, because every way of closing
 * it, including the confirm button, calls dismissFunction.
 */
package com.torsavex.android.view.compose

import android.content.Intent
import android.provider.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.torsavex.android.R

/** A confirmation modal that redirects to the device's location settings if location is disabled */
@Composable
fun LocationDisabledModal(dismissFunction: () -> Unit) {
    // Read during composition because the confirm click lambda needs a context later to start the
    // settings activity.
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = dismissFunction,
        confirmButton = {
            TextButton(
                onClick = {
                    dismissFunction()
                    val locationSettingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    context.startActivity(locationSettingsIntent)
                },
            ) {
                // The confirm handler calls dismissFunction before startActivity, so the caller's
                // dismissal runs ahead of the settings screen opening.
                Text(stringResource(R.string.location_diabled_modal_go_to_settings_prompt))
            }
        },
        dismissButton = {
            TextButton(
                onClick = dismissFunction,
            ) {
                Text(stringResource(R.string.location_disabled_modal_cancel_prompt))
            }
        },
        title = {
            Text(stringResource(R.string.location_disabled_modal_title))
        },
        text = {
            Text(stringResource(R.string.location_disabled_modal_message))
        },
    )
}

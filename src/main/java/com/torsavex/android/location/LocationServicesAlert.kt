/*
 * Shows a Material dialog saying location services are off, letting the user open the system
 * location settings or cancel.
 */
package com.torsavex.android.location

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torsavex.android.R

fun Fragment.showLocationServicesDisabledAlert(
    ctx: Context,
    onUserWentToSettingsForLocationServices: () -> Unit,
    onCancel: DialogInterface.OnClickListener,
): AlertDialog {
    // The dialog is already shown when it is returned, so callers only need to keep it in order to
    // dismiss it later.
    return MaterialAlertDialogBuilder(ctx)
        .setTitle(ctx.getString(R.string.location_services_disabled_title))
        .setMessage(ctx.getString(R.string.location_services_disabled_message))
        .setPositiveButton(R.string.go_to_settings) { _, _ ->
            onUserWentToSettingsForLocationServices()
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        .setNegativeButton(android.R.string.cancel, onCancel)
        .show()
}

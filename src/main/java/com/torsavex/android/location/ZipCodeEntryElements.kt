/*
 * Builds and immediately shows a Material alert saying location services are off, with one button
 * that opens the system location settings screen and one that cancels.
 */
package com.torsavex.android.location

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.torsavex.android.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun Fragment.showLocationServicesDisabledAlert(
    ctx: Context,
    onUserWentToSettingsForLocationServices: () -> Unit = {},
    onCancel: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ -> }
): AlertDialog = MaterialAlertDialogBuilder(ctx)
    .setTitle(ctx.getString(R.string.location_disabled))
    .setMessage(ctx.getString(R.string.prompt_need_location_services))
    .setPositiveButton(R.string.go_to_settings) { _, _ ->
        onUserWentToSettingsForLocationServices()
        // The callback runs first; Fragment.startActivity needs the fragment attached to a host,
        // while ctx is only used to build the dialog.
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
    .setNegativeButton(android.R.string.cancel, onCancel)
    .show()

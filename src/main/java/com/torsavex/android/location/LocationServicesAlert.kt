package com.torsavex.android.location

import Y4.b_2
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.torsavex.android.R

/**
 * Settings launch through this fragment, which must still be attached when the button is tapped.
 */
fun Fragment.showLocationServicesDisabledAlert(
    ctx: Context,
    onUserWentToSettingsForLocationServices: () -> Unit,
    onCancel: DialogInterface.OnClickListener,
): AlertDialog {
    return b_2(ctx)
        .u(ctx.getString(R.string.location_services_disabled_title))
        .i(ctx.getString(R.string.location_services_disabled_message))
        .M(R.string.go_to_settings) { _, _ ->
            onUserWentToSettingsForLocationServices()
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        .H(android.R.string.cancel, onCancel)
        .w()
}

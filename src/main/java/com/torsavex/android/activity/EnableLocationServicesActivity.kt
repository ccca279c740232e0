/*
 * Full-screen onboarding screen that asks for location access and then moves on to the signup
 * screen in every case. Each onStart checks the permission: if it is already granted the screen
 * forwards at once, otherwise it shows a request dialog unless one is already on screen. Allow
 * starts the system permission request, whose answer arrives in onRequestPermissionsResult. Don't
 * allow, the neutral button and cancelling all skip that request. Every path ends in
 * startNextActivity, which reports whether location was enabled, starts signup and finishes this
 * screen.
 */
package com.torsavex.android.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.afollestad.materialdialogs.MaterialDialog
import com.torsavex.android.R
import com.torsavex.android.ext.hasLocationPermission
import com.torsavex.android.location.LocationController
import com.torsavex.android.location.askForLocationPermission
import com.torsavex.android.location.ZIPCodeEntryFragment
import com.torsavex.android.ui.Dialogs

class EnableLocationServicesActivity : AbstractPlayServicesAwareActivity() {

    /**
     * Becomes true only when a permission result handled here shows access granted;
     * startNextActivity picks the enable or disable tracking action from it.
     */
    private var locationEnabled: Boolean = false

    /**
     * Kept so checkLocationPermissions can see whether a dialog is already showing and avoid
     * stacking a second one when onStart runs again.
     */
    private var permissionsDialog: MaterialDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires requestWindowFeature to be called before setContentView, so this call
        // must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_enable_location_services)
    }

    fun getPageName(): String = getString(R.string.omniture_pagename_activity_onboard)

    override fun onResume() {
        super.onResume()
        trackPageView(getPageName())
    }

    override fun onStart() {
        super.onStart()
        // Checking in onStart rather than onCreate repeats the check each time the screen becomes
        // visible again.
        checkLocationPermissions()
    }

    private fun checkLocationPermissions() {
        if (hasLocationPermission()) {
            startNextActivity()
        } else if (permissionsDialog?.isShowing != true) {
            permissionsDialog = showRequestPermissionsDialog()
        }
    }

    /**
     * cancelable(true) lets Back cancel the dialog and run cancelListener, while
     * canceledOnTouchOutside(false) makes taps outside do nothing. Only Allow defers navigation to
     * the permission callback.
     */
    private fun showRequestPermissionsDialog(): MaterialDialog =
        Dialogs.getBasicBuilder(this)
            .title(getString(R.string.title_enable_location_services))
            .content(getString(R.string.lbl_enable_location_services))
            .positiveText(R.string.btn_lbl_allow)
            .negativeText(R.string.btn_lbl_dont_allow)
            .cancelable(true)
            .canceledOnTouchOutside(false)
            .cancelListener(DialogInterface.OnCancelListener { startNextActivity() })
            .onNegative(MaterialDialog.SingleButtonCallback { _, _ -> startNextActivity() })
            .onNeutral(MaterialDialog.SingleButtonCallback { _, _ -> startNextActivity() })
            .onPositive(MaterialDialog.SingleButtonCallback { _, _ -> askForLocationPermission(this) })
            .show()

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // When LocationController accepts the result, a grant sets the flag and stores the
        // use-location preference; other results go to the superclass.
        if (LocationController.willHandleRequestPermissionsResult(requestCode, permissions, grantResults)) {
            if (hasLocationPermission()) {
                locationEnabled = true

                // Store setting indicating that use of location services is enabled
                ZIPCodeEntryFragment.setUseLocation(this, true)
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }

        // This runs after a denial as well, so refusing permission still continues to signup.
        startNextActivity()
    }

    private fun startNextActivity() {
        trackLink(getPageName(),
            getString(if (locationEnabled) R.string.omniture_action_location_enable else R.string.omniture_action_location_disable))
        startActivity(SignupActivity.getStartIntent(applicationContext, true))
        // The transition is overridden right after startActivity so that signup slides in from the
        // right.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // finish removes this screen from the back stack, so Back from signup does not return
        // here.
        finish()
    }

    companion object {
        @JvmStatic fun getStartIntent(context: Context): Intent {
            return Intent(context.applicationContext, EnableLocationServicesActivity::class.java)
        }
    }
}

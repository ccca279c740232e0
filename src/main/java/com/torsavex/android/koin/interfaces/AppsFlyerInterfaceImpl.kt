package com.torsavex.android.koin.interfaces

import android.app.Application
import android.content.Context

import com.appsflyer.AppsFlyerLib

class AppsFlyerInterfaceImpl(application: Application) : AppsFlyerInterface {
    /**
     * Tracking starts once per instance; uninstalls are measured through the token sent below.
     */
    init {
        AppsFlyerLib.getInstance()
        AppsFlyerLib.getInstance().start(application, "YOUR_APPSFLYER_DEV_KEY")
    }

    /**
     * Forwards the registration id unchanged, including null.
     */
    override fun updateServerUninstallToken(
        context: Context,
        registrationId: String?
    ) = AppsFlyerLib.getInstance().updateServerUninstallToken(context, registrationId)
}

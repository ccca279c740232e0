package com.torsavex.android.koin.interfaces

import android.app.Application
import android.content.Context

import com.appsflyer.AppsFlyerLib

class AppsFlyerInterfaceImpl(application: Application) : AppsFlyerInterface {
    /**
     * Uninstall tracking is switched on before tracking starts, once per instance.
     */
    init {
        AppsFlyerLib.getInstance()
        AppsFlyerLib.getInstance().enableUninstallTracking("YOUR_FCM_SENDER_ID")
        AppsFlyerLib.getInstance().startTracking(application, "YOUR_APPSFLYER_DEV_KEY")
    }

    /**
     * Forwards the registration id unchanged, including null.
     */
    override fun updateServerUninstallToken(
        context: Context,
        registrationId: String?
    ) = AppsFlyerLib.getInstance().updateServerUninstallToken(context, registrationId)
}

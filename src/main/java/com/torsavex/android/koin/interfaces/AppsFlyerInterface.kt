/*
 * Abstracts sending a push registration id as the uninstall token.
 */
package com.torsavex.android.koin.interfaces

import android.content.Context

interface AppsFlyerInterface {
    fun updateServerUninstallToken(
        context: Context,
        registrationId: String?
    )
}

// Stand-in for the vendor ATS SDK's start-up hook (the SDK is only partly in the tree): it hands the application
// context to the SDK engine, which reads it in initialize.
package com.selmemex.ats

import android.content.Context
import androidx.startup.Initializer

internal class LRAtsInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        LRAtsManagerHelper.context = context.applicationContext
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}

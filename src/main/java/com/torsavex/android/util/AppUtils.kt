package com.torsavex.android.util

import android.content.Context

object AppUtils {
    /** The application's label as the launcher shows it. */
    @JvmStatic
    fun getAppName(context: Context): String = context.applicationInfo.loadLabel(context.packageManager).toString()
}

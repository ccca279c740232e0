package com.torsavex.android.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.torsavex.android.simplelogger.SimpleLogger
import org.koin.core.context.GlobalContext

private const val ITERABLE_PUSH_PREFERENCE = "com.torsavex.android.pref.ITERABLE_PUSH"

/** Opens the URI in the app that handles it; nothing opens when no app does. */
fun Context.attemptToViewExternalUri(uri: Uri) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        SimpleLogger.log(this, "No app opens $uri", e)
    }
}

fun Context.attemptToViewExternalUrl(url: String) = attemptToViewExternalUri(Uri.parse(url))

fun Context.dismissKeyboard(view: View) {
    getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Whether marketing pushes are shown; on until the user turns them off. */
fun Context.getIterableNotificationPref(): Boolean =
    GlobalContext.get().get<SharedPreferences>().getBoolean(ITERABLE_PUSH_PREFERENCE, true)

fun Context.saveIterablePushPreference(enabled: Boolean) {
    GlobalContext.get().get<SharedPreferences>().edit().putBoolean(ITERABLE_PUSH_PREFERENCE, enabled).apply()
}

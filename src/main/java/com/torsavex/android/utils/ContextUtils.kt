/*
 * Context helpers that fetch shared objects from Koin's global container on each call: the URL
 * handler that opens links and the SharedPreferences that hold the marketing push switch.
 */
package com.torsavex.android.utils

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.torsavex.android.url.UrlViewer
import org.koin.core.context.GlobalContext

/**
 * Key read and written only by the two push functions below, so both see the same stored value.
 */
private const val ITERABLE_PUSH_PREFERENCE = "com.torsavex.android.pref.ITERABLE_PUSH"

/** Opens the URI through the app's URL handler. */
fun Context.attemptToViewExternalUri(uri: Uri) = GlobalContext.get().get<UrlViewer>().attemptToView(this, uri)

fun Context.attemptToViewExternalUrl(url: String) = GlobalContext.get().get<UrlViewer>().attemptToViewUrl(this, url)

fun Context.dismissKeyboard(view: View) {
    // The safe call skips hiding when the service lookup returns null.
    getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Whether marketing pushes are shown; on until the user turns them off. */
fun Context.getIterableNotificationPref(): Boolean =
    GlobalContext.get().get<SharedPreferences>().getBoolean(ITERABLE_PUSH_PREFERENCE, true)

fun Context.saveIterablePushPreference(enabled: Boolean) {
    GlobalContext.get().get<SharedPreferences>().edit().putBoolean(ITERABLE_PUSH_PREFERENCE, enabled).apply()
}

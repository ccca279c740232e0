/*
 * Stores lead form values in SharedPreferences and reads them back: saveValues writes each entry
 * under its own key, while getStoredValue tries that key, then the toPreferenceKey alternate,
 * returning null for blank values.
 */
package com.torsavex.android.leads.utils

import android.content.SharedPreferences
import androidx.core.content.edit

class FormsPreferenceManager(private val sharedPreferences: SharedPreferences) {

   fun getStoredValue(key: String): String? {
        // The fallback runs only when the field key is absent, not when it is blank: "first_name"
        // missing with "lead.form.firstName" = "Ann" gives "Ann", but "first_name" = " " gives
        // null.
        return (sharedPreferences.getString(key, null)
            ?: sharedPreferences.getString(toPreferenceKey(key), null))
            ?.takeIf {
                it.isNotBlank()
            }
    }

    /** Maps a form field name to the alternate preference key read when the field name itself has no value. */
    fun toPreferenceKey(key: String): String = when (key) {
        "first_name" -> PREFERENCE_KEY_FIRST_NAME
        "last_name" -> PREFERENCE_KEY_LAST_NAME
        "email" -> PREFERENCE_KEY_EMAIL
        else -> key
    }

    fun saveValues(values: Map<String, String>) {
        sharedPreferences.edit {
            values.asSequence().forEach {
                putString(it.key, it.value)
            }
            apply()
        }
    }

    companion object {
        private const val PREFERENCE_KEY_FIRST_NAME = "lead.form.firstName"
        private const val PREFERENCE_KEY_LAST_NAME = "lead.form.lastName"
        private const val PREFERENCE_KEY_EMAIL = "lead.form.emailAddress"
    }
}

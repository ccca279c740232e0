package com.torsavex.android.util

import android.content.SharedPreferences

/**
 * A wrapper around a [SharedPreferences] instance for storing a key-value pair of a [String]
 * key and a [Set] of [String] values.
 *
 * @property sharedPreferences that data will be persisted to
 * @property preferenceKey a [String] that will be made as the key to store the [Set] in [sharedPreferences]
 */
class SharedPreferenceStringSetRepository(
    private val sharedPreferences: SharedPreferences,
    private val preferenceKey: String,
) : StringSetRepository {

    private val data: MutableSet<String> = mutableSetOf()

    init {
        // A missing key yields an empty set. The entries are copied into data.
        data.addAll(sharedPreferences.getStringSet(preferenceKey, null).orEmpty())
    }

    override fun add(member: String) {
        // Writes happen only when the member is new, so duplicate adds cost no write.
        if (data.add(member)) {
            val edit = sharedPreferences.edit()
            edit.putStringSet(preferenceKey, data)
            edit.apply()
        }
    }

    /**
     * Returns the live backing set, which is persisted only by the next successful add.
     */
    override fun getAll(): Set<String> = data
}

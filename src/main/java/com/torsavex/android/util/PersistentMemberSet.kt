/*
 * Mirrors a string set saved under one preferences key and loads it at construction; each new
 * logged member rewrites the stored set, while repeats return without writing.
 */
package com.torsavex.android.util

import android.content.SharedPreferences

class PersistentMemberSet(
    private val sharedPreferences: SharedPreferences,
    private val preferenceKey: String
) : LogSink {

    private val memberSet = mutableSetOf<String>()

    init {
        memberSet += sharedPreferences.getStringSet(preferenceKey, null).orEmpty()
    }

    override fun log(member: String) {
        if (!memberSet.add(member)) return
        val editor = sharedPreferences.edit()
        editor.putStringSet(preferenceKey, memberSet)
        editor.apply()
    }
}

package com.torsavex.android.carchemistry.model

/**
 * Both lists default to empty rather than null and are read-only through this type.
 */
data class FilterPreferences (val likes: List<String> = ArrayList(),
                         val dislikes: List<String> = ArrayList()
)

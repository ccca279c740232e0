/*
 * Holds liked and disliked strings, each starting as an empty mutable list.
 */
package com.torsavex.android.carchemistry.model

data class FilterPreferences (val likes: MutableList<String> = ArrayList(),
                         val dislikes: MutableList<String> = ArrayList()
)

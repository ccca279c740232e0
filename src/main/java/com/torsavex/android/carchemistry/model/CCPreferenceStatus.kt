/*
 * Names the two preference states, LIKE and DISLIKE.
 */
package com.torsavex.android.carchemistry.model

enum class CCPreferenceStatus {
    LIKE, DISLIKE
}

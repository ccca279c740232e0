package com.torsavex.android.profiles

/**
 * Holds the device id (pdid) and the profile id (pcid).
 */
data class ProfileIdData(
        val pdid: String? = null,
        val pcid: String? = null
)

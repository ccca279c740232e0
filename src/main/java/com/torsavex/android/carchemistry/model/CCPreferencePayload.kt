package com.torsavex.android.carchemistry.model

// Payload the CarChemistry API expects to see to store user preferences
data class CCPreferencePayload(
        val pcid: String?,
        val preferences: List<CCPreference>,
        val zc: Int,
        val searchGuid: String?,
        val experienceId: Long,
        val lat: String? = null,
        val lon: String? = null
)

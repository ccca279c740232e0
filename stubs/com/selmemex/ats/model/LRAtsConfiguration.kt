// Stand-in for the vendor ATS SDK's LRAtsConfiguration (the SDK is only partly in the tree).
package com.selmemex.ats.model

data class LRAtsConfiguration(
    val configID: String,
    val apiKey: String? = null,
    val isTestMode: Boolean = false,
    val logToFileEnabled: Boolean = false,
)

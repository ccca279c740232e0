// Stand-in for the vendor ATS SDK's Envelope model (the SDK is only partly in the tree).
package com.selmemex.ats.model

data class Envelope(
    var envelope: String? = null,
    var envelope24: String? = null,
    var envelope25: String? = null,
    var envelope26: String? = null,
    var envelope27: String? = null,
)

package com.torsavex.android.model

/** The fingerprint of an analytics context, as the back-end sends it. */
typealias AnalyticsFingerprint = String

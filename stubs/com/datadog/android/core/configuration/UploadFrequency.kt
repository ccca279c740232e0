// Stand-in for the Datadog Android SDK v2 (not served here): UploadFrequency.
package com.datadog.android.core.configuration

enum class UploadFrequency(val baseStepMs: Long) { FREQUENT(500L), AVERAGE(2_000L), RARE(5_000L) }

// Stand-in for the Datadog Android SDK v2 (not served here): BatchSize.
package com.datadog.android.core.configuration

enum class BatchSize(val windowDurationMs: Long) { SMALL(5_000L), MEDIUM(15_000L), LARGE(60_000L) }

/*
 * Holds the subdirectory name that ObservableRequestQueue uses under the app cache directory for
 * Volley's disk cache.
 */
@file:JvmName("ObservableRequestQueueKt")

package com.torsavex.android.volley

const val DEFAULT_CACHE_DIR = "volley"

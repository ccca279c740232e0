package com.torsavex.android.ext

import android.os.Bundle

/**
 * A [Bundle] of the map's entries, each as a string extra.
 */
fun Map<String, String>.toBundle(): Bundle = Bundle().also { bundle -> forEach { (key, value) -> bundle.putString(key, value) } }

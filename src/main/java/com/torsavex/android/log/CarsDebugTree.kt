package com.torsavex.android.log

import android.annotation.SuppressLint
import android.util.Log

/**
 * Discards every message, so any threshold passed here produces no output.
 */
class CarsDebugTree(minThreshold: Int = Log.VERBOSE) : CarsLogger.Tree(minThreshold) {
    @SuppressLint("LogNotTimber")
    override fun handleLog(priority: Int, message: String, t: Throwable?) {
        // Nothing is written out by this tree.
    }
}

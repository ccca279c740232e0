package com.torsavex.fuse

/** A [FuseSpinner]'s progress in percent, or null for an indeterminate spinner. */
interface SpinnerModel {
    val progress: Int?
}

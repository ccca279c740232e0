/*
 * Spinner model with null progress, so FuseSpinner draws an indeterminate spinner.
 */
package com.torsavex.fuse

class IndeterminateSpinnerModel : SpinnerModel {
    override val progress: Int? = null
}

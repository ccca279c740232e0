/*
 * Spinner model with progress fixed at 0, giving an empty determinate ring.
 */
package com.torsavex.fuse

class DeterminateSpinnerModel : SpinnerModel {
    override val progress: Int = 0
}

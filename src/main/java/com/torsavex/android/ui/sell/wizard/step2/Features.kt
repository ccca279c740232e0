/*
 * Plain enum of feature groups, with no attached values or behaviour.
 */
package com.torsavex.android.ui.sell.wizard.step2

enum class Features {
    DriveTrain,
    Transmission,
    Engine,
    Conveniences,
    Entertainments,
    Exteriors,
    Safety,
    Seating
}

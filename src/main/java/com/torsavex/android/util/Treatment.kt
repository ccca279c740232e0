/*
 * Flag treatment values; TREATMENT_OFF is the default manager treatment.
 */
package com.torsavex.android.util

object Treatment {
    const val TREATMENT_ON = "on"
    const val TREATMENT_OFF = "off"
    const val TREATMENT_HOME_1 = "home1"
    const val TREATMENT_HOME_2 = "home2"
}

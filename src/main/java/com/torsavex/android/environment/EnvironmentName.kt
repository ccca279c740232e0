/*
 * Lists four environment names; the enum declares no properties or methods.
 */
package com.torsavex.android.environment

enum class EnvironmentName() {
    PROD,
    ST,
    IT,
    DEV
}

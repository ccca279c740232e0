/*
 * Startup is either initializing or completed with a possibly empty list of errors.
 */
package com.torsavex.android.startup

sealed class StartupState {
    data object Initializing : StartupState()
    data class Completed(val errors : List<Throwable>) : StartupState()
}

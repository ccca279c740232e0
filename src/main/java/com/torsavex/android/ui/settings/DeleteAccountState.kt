package com.torsavex.android.ui.settings

/**
 * The steps of an account deletion that [AppSettingsFragment] renders.
 */
sealed class DeleteAccountState {
    object Loading : DeleteAccountState()

    object Success : DeleteAccountState()

    data class Error(val message: String) : DeleteAccountState()
}

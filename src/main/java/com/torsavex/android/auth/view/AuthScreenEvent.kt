package com.torsavex.android.auth.view

/**
 * What the email, sign-in and sign-up screens send to their ViewModels.
 */
sealed class AuthScreenEvent {
    data object Submit : AuthScreenEvent()
    data object GoBack : AuthScreenEvent()
    data object ChangeEmail : AuthScreenEvent()
    data object ForgotPassword : AuthScreenEvent()
    data object GoogleLogin : AuthScreenEvent()
    data object FacebookLogin : AuthScreenEvent()
    data object ViewTerms : AuthScreenEvent()
    data object ViewPrivacyNotice : AuthScreenEvent()
    data object DismissErrorDialog : AuthScreenEvent()

    /** A form field changed: key names the field (e.g. "pass_key"), value is its new text. */
    data class InputChanged(val key: String, val value: String) : AuthScreenEvent()
}

package com.torsavex.android.onboard.model

/**
 * Callback that receives events from the various HIW fragments.
 */
interface HIWPageCallback {

    /**
     * Empty default bodies let implementers override only the page events they handle.
     */
    fun onNextHIWPageListener() {}

    fun onPreviousHIWPageListener() {}

    /**
     * Called when the user clicks sign up
     */
    fun onSignUpHIWPageListener() {}

    /**
     * Called when the user clicks login
     */
    fun onLoginHIWPageListener() {}

}

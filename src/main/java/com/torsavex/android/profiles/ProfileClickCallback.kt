package com.torsavex.android.profiles

/**
 * Callback that receives events triggered in the profile fragments.
 */
interface ProfileClickCallback {

    /**
     * Called when the user clicks sign up
     */
    fun onSignUpClicked()

    /**
     * Triggered when the user is prompted to log in.
     */
    fun onUserShownLoginPrompt()

}

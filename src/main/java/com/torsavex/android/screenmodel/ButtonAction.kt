package com.torsavex.android.screenmodel

/**
 * Sealed, so a when over these three kinds can be exhaustive without an else branch.
 */
sealed class ButtonAction(open val label: String, open val action: String) {
    data class Authenticate(override val label: String, override val action: String) :
        ButtonAction(label, action)

    data class EditProfile(override val label: String, override val action: String) :
        ButtonAction(label, action)

    data class Retry(override val label: String, override val action: String) :
        ButtonAction(label, action)
}

package com.torsavex.android.model.interaction

/**
 * Something a server-driven element asks the app to do when it is clicked or viewed.
 */
interface Interaction {
    val method: InteractionMethod
}

/*
 * Records whether an interaction fires on a click or when viewed.
 */
package com.torsavex.android.model.interaction

enum class InteractionMethod {
    Click,
    View,
}

/*
 * Pairs a navigation action id with its argument bundle; when no arguments are given, each
 * instance gets its own new empty bundle.
 */
package com.torsavex.android.navigation

import android.os.Bundle
import androidx.navigation.NavDirections

data class NavActionDirection(
	override val actionId: Int,
	override val arguments: Bundle = Bundle()
) : NavDirections {
	override fun toString(): String = "NavDir(actionId=$actionId, arguments=$arguments)"
}

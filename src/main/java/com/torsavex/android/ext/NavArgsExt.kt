/*
 * Reads a parent fragment's navigation arguments lazily, giving null when there is no parent
 * fragment.
 */
package com.torsavex.android.ext

import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.fragment.navArgs

inline fun <reified Args : NavArgs> Fragment.parentNavArgsOrNull() = lazy { parentFragment?.navArgs<Args>()?.value }

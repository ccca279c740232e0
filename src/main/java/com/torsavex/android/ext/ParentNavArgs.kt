package com.torsavex.android.ext

import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.fragment.navArgs

/**
 * The navigation arguments of the parent fragment, read on first use; null when there is no parent
 * or its arguments are not of type [Args].
 */
inline fun <reified Args : NavArgs> Fragment.parentNavArgsOrNull(): Lazy<Args?> =
    lazy { runCatching { parentFragment?.navArgs<Args>()?.value }.getOrNull() }

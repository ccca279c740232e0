package com.torsavex.android.util.string

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes

/**
 * Callers resolve resource ids through this interface rather than a Context, so another
 * implementation can return fixed strings.
 */
interface StringProvider {

    /**
     * Return a localized String from the application's package's resources
     */
    fun getString(@StringRes stringRes: Int): String

    /**
     * Return a localized formatted String from the application's package's resources
     */
    fun getString(@StringRes stringRes: Int, vararg formatArgs: Any): String

    /**
     * Return a localized fetch of a String array from the application's package's resources
     */
    fun getStringArray(@ArrayRes arrayRes: Int): Array<String>
}

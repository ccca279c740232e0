/*
 * Implements StringProvider by forwarding every lookup to the given Context, so callers read
 * string and string-array resources without holding a Context.
 */
package com.torsavex.android.util.string

import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes

class ResourceStringProvider(private val applicationContext: Context) : StringProvider {

    override fun getString(@StringRes stringRes: Int): String = applicationContext.getString(stringRes)

    /**
     * Spreading formatArgs passes them as separate arguments for the format placeholders.
     */
    override fun getString(@StringRes stringRes: Int, vararg formatArgs: Any): String =
        applicationContext.getString(stringRes, *formatArgs)

    override fun getStringArray(@ArrayRes arrayRes: Int): Array<String> {
        return applicationContext.resources.getStringArray(arrayRes)
    }
}

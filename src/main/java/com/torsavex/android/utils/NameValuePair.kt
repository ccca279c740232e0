package com.torsavex.android.utils

/**
 * A pair of a name and a value.
 *
 * @property name name of the item
 * @property value value of the item
 */
data class NameValuePair(
        val name: String,
        val value: String
)

/*
 * Holds a training's name and its UTC date, both as nullable text.
 */
package com.torsavex.android.salespersonconnect

data class Training(
        val dateUtc: String? = null,
        val name: String? = null
)

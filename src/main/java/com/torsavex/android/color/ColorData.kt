/*
 * Holds one colour role's key, value and default, each as a String.
 */
package com.torsavex.android.color

data class ColorData(
    val key: String,
    val value: String,
    val default: String
)

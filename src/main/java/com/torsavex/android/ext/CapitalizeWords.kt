package com.torsavex.android.ext

/**
 * Upper-cases the first letter of each space-separated word and leaves the rest as it is, e.g.
 * "land rover" becomes "Land Rover".
 */
fun CharSequence.capitalizeWords(): String =
    split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.uppercaseChar() } }

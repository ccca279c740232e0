package com.torsavex.android.ext

/**
 * True when this version name ("9.39.2") is newer than [previous], comparing the dotted numbers
 * in order; a part that is missing or not a number counts as 0, and any "-suffix" is ignored.
 */
fun String.isUpdate(previous: String): Boolean {
    fun parts(version: String) = version.substringBefore('-').split('.').map { it.toIntOrNull() ?: 0 }
    val current = parts(this)
    val last = parts(previous)
    for (i in 0 until maxOf(current.size, last.size)) {
        val c = current.getOrElse(i) { 0 }
        val l = last.getOrElse(i) { 0 }
        if (c != l) return c > l
    }
    return false
}

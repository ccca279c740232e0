/*
 * Exception whose message joins all errors, one per line.
 */
package com.torsavex.android.ext

open class MultiErrorException(val errors: List<String>) : Exception() {
    override val message
        get() = errors.joinToString("\n")
}

/*
 * Defines the contract for turning raw response bytes into a typed result, signalling failure with
 * IOException.
 */
package com.torsavex.android.volley

import java.io.IOException

interface Parser<out T> {

    @Throws(IOException::class)
    fun parse(data: ByteArray): T
}

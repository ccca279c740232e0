/*
 * A single shared exception object with a fixed message, reused by every throw.
 */
package com.torsavex.android.ext

object GenericCallFailure : Exception("Generic Call Error")

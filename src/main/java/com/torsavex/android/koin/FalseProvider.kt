/*
 * Singleton supplier whose invoke returns false on every call.
 */
package com.torsavex.android.koin

object FalseProvider : Function0<Boolean> {
    override fun invoke() = false
}

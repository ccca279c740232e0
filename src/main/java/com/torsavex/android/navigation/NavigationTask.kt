/*
 * A piece of navigation work run by suspending on execute.
 */
package com.torsavex.android.navigation

interface NavigationTask {
    suspend fun execute()
}

/*
 * Contract for obtaining a value of type T asynchronously, wrapped in a Result.
 */
package com.torsavex.android.dialog

interface UserInput<T> {
    suspend fun getUserInput(): Result<T>
}

/*
 * Single-method suspending contract whose call yields a treatment as a String.
 */
package com.torsavex.android.split.usecase

fun interface GetAATestTreatmentUseCase {
    suspend fun invoke(): String
}

/*
 * Declares a suspending fetch that returns native ad data wrapped in a Result.
 */
package com.torsavex.android.ad.repository

import android.content.Context
import com.torsavex.android.ad.model.FendeTiaData

interface NativeFendeTiaApi {
    suspend fun getNativeFendeTia (context: Context): Result<FendeTiaData>
}

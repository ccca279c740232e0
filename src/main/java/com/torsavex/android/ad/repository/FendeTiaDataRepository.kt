/*
 * Declares how callers load ad data, fire its tracking pixel, and report clicks and impressions.
 */
package com.torsavex.android.ad.repository

import android.content.Context
import com.torsavex.android.ad.model.FendeTiaData

interface FendeTiaDataRepository {
    suspend fun getFendeTiaData(context: Context): FendeTiaData
    suspend fun performPixelTracking()
    fun onNativeAdClicked()
    fun recordNativeImpression()
}

/*
 * Exposes an AdRepository to the UI: a flow that emits the repository's initialize result, a call
 * that resumes the repository, and a call that pauses it and then loads ads in viewModelScope.
 */
package com.torsavex.android.ad.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsavex.android.ad.repository.AdRepository
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class FendeTiaViewModel(
    private val fendeTiaDataRepository: AdRepository,
) : ViewModel(), KoinComponent {

    fun getFendeTiaData(context: Context): Flow<Map<String, Any?>> = callbackFlow {
        launch { send(fendeTiaDataRepository.initialize(context)) }
        // Keeps the flow open after its single send until the collector cancels, which also
        // cancels the launched initialize call.
        awaitClose { }
    }

    fun stopFendeTia() {
        fendeTiaDataRepository.resume()
    }

    fun trackFendeTiaDisplayed() {
        fendeTiaDataRepository.pause()
        viewModelScope.launch {
            fendeTiaDataRepository.loadAds()
        }
    }
}

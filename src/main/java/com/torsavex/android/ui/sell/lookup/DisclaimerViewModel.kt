/*
 * Fetches a disclaimer from the P2P repository and reports progress through events: first a
 * loading event, then either the loaded disclaimer or an error.
 */
package com.torsavex.android.ui.sell.lookup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.livedata.model.SingleNotifyLiveData
import com.torsavex.android.ui.sell.P2PRepository
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DisclaimerViewModel : ViewModel(), KoinComponent {
    val events = SingleNotifyLiveData<DisclaimerEvents>()

    private val repository: P2PRepository by inject()
    private val analyticsApi: AnalyticsApi by inject()

    fun loadDisclaimer() {
        // Set before the launch, so observers see the loading state ahead of any result.
        events.setValue(DisclaimerEvents.LoadingDisclaimer)
        // viewModelScope runs on the main thread, where setValue must be called, and cancels the
        // lookup when the view model is cleared.
        viewModelScope.launch {
            repository.lookupDisclaimer().run {
                onSuccess {
                    events.setValue(DisclaimerEvents.LoadDisclaimer(it))
                }
                onFailure {
                    events.setValue(DisclaimerEvents.ErrorOnDisclaimer)
                }
            }
        }
    }
}

/*
 * Exposes a suggested search, fetched for the Android platform, to observers as LiveData.
 */
package com.torsavex.android.ad.suggestedsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.torsavex.android.apollo.SuggestedSearchQuery
import com.torsavex.android.apollo.type.Platform
import com.torsavex.android.ext.apollo.fetch
import org.koin.core.component.KoinComponent

class SuggestedSearchViewModel : ViewModel(), KoinComponent {

    /**
     * The block starts when the LiveData first gets an active observer, and it emits null whenever
     * the fetch result, its data or the suggestion is absent.
     */
    val suggestion: LiveData<SuggestedSearchQuery.SuggestedSearch?> = liveData {
        val result = SuggestedSearchQuery(Platform.ANDROID).fetch().asSuccess()

        emit(
            result?.data?.suggestedSearch
        )
    }

    fun notifyDisplay() {
    }

    fun notifySearch() {
    }
}

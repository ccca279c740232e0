/*
 * Holds home-screen UI state: whether advanced search is on, whether the screen is scrolling, and
 * whether the search panel overflows past the toolbar. fixButtonLocation is derived from two
 * sources, the overflow flag and advancedSearchEnabled. It is recomputed whenever either source
 * changes, and it is true only when both are true. toggleAdvancedSearch resets the overflow flag
 * to the new enabled state, and later updateScrollPosition calls overwrite it. An analytics event
 * is sent only when search is being turned on.
 */
package com.torsavex.android.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torsavex.android.analytics.model.EventKey
import com.torsavex.android.analytics.repository.AnalyticsTrackingRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HomeViewModel : ViewModel(), KoinComponent {
    private val _advancedSearchEnabled = MutableLiveData(false)
    val advancedSearchEnabled: LiveData<Boolean> = _advancedSearchEnabled

    /**
     * Has no initial value, so it reads null until first set; updateFixButtonLocation compares
     * with true, so null counts as not overflowing.
     */
    private val _advancedSearchOverflowing = MutableLiveData<Boolean>()
    val fixButtonLocation = MediatorLiveData<Boolean>()

    private val analyticsTrackingRepository: AnalyticsTrackingRepository by inject()

    private val _homeScreenScrolling = MutableStateFlow(false)
    val homeScreenScrolling: StateFlow<Boolean> = _homeScreenScrolling

    init {
        fixButtonLocation.addSource(_advancedSearchOverflowing) { updateFixButtonLocation() }
        fixButtonLocation.addSource(advancedSearchEnabled) { updateFixButtonLocation() }
    }

    fun notifyScrolling(isScrolling: Boolean) {
        _homeScreenScrolling.value = isScrolling
    }

    fun toggleAdvancedSearch() {
        // Treats null as false, so the first toggle from any unset state turns search on.
        _advancedSearchEnabled.value = advancedSearchEnabled.value == false
        // Runs after the enabled flag changes, so the mediator is recomputed twice: first with the
        // new enabled value, then with the matching overflow value.
        _advancedSearchOverflowing.value = _advancedSearchEnabled.value
        if (advancedSearchEnabled.value == true) {
            analyticsTrackingRepository.trackEvent(EventKey.SEARCH_ADVANCED)
        }
    }

    fun updateScrollPosition(verticalScrollOffset: Int, toolbarHeight: Int) {
        // Overflow means the scroll offset strictly exceeds the toolbar height; for example,
        // offset 120 with height 120 gives false.
        _advancedSearchOverflowing.value = verticalScrollOffset > toolbarHeight
    }

    private fun updateFixButtonLocation() {
        fixButtonLocation.value =
            _advancedSearchOverflowing.value == true && advancedSearchEnabled.value == true
    }
}

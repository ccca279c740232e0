/*
 * Publishes a version label through a read-only StateFlow. The label starts as an empty string and
 * is replaced once, from a coroutine started when the view model is created.
 */
package com.torsavex.android.ui.more

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class MoreViewModel : ViewModel(), KoinComponent {
    private val mutableVersionFlow: MutableStateFlow<String> = MutableStateFlow(value = "")

    val versionFlow: StateFlow<String> = mutableVersionFlow

    init {
        viewModelScope.launch {
            updateVersion()
        }
    }

    private fun updateVersion() {
        // substringBefore("-") keeps the text before the first hyphen. "9.39.2" has no hyphen, so
        // it stays whole, and the flow gets "9.39.2.13578".
        val version = "9.39.2".substringBefore("-")
        val versionCode = 13578

        mutableVersionFlow.value = "$version.$versionCode"
    }
}

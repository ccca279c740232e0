/*
 * Fetches the ad category for a vehicle make and model, bypassing the cache, and publishes it to
 * adCat observers and to the injected event bus. The query runs in viewModelScope, so clearing the
 * ViewModel cancels it. With no category, a fixed multi-category placeholder goes to the bus while
 * adCat keeps its last value.
 */
package com.torsavex.android.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsavex.android.apollo.AdCategoryQuery
import com.torsavex.android.apollo.AdCategoryQuery.AdCategory
import com.torsavex.android.eventbus.EventBus
import com.torsavex.android.ext.apollo.ApolloResult
import com.torsavex.android.ext.apollo.fetch
import com.torsavex.android.ext.apollo.logErrors
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AdQueryViewModel : ViewModel(), KoinComponent {
    private val _adCategory = MutableLiveData<AdCategory?>()
    val adCat: LiveData<AdCategory?>
        get() = _adCategory
    private val eventBus : EventBus by inject()

    /**
     * Sent only on the bus; adCat never holds this placeholder.
     */
    private fun sendMultiCat() {
        eventBus.send(AdCategory(id = "1", name = "multi_cat"))
    }

    fun updateAds(make: String, model: String) {
        viewModelScope.launch {
            val adQuery = AdCategoryQuery(make = make, model = model)
            val queryResult = adQuery.fetch(FetchPolicy.NetworkOnly)

            // Partial success still yields its data after its errors are logged; any other result
            // logs its errors and becomes null.
            val newCategory = when (queryResult) {
                is ApolloResult.Success -> queryResult.data.adCategory
                is ApolloResult.SuccessWithErrors -> queryResult.data.adCategory.also {
                    queryResult.logErrors(AdCategoryQuery.OPERATION_NAME.toString())
                }
                else -> null.also {
                    queryResult.logErrors(AdCategoryQuery.OPERATION_NAME.toString())
                }
            }

            if (newCategory != null) {
                // Setting value needs the main thread, which viewModelScope's dispatcher provides.
                _adCategory.value = newCategory
                eventBus.send(newCategory)
            } else {
                // No category available: fall back to the multi-category ad
                sendMultiCat()
            }
        }
    }
}

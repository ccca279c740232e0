/*
 * Looks up postal codes through a server query and republishes each found location on the shared
 * event bus. On construction, a background coroutine feeds the postal code of each posted Address
 * into zipData, and validateZip reuses the same lookup.
 */
package com.torsavex.android.location

import android.location.Address
import com.torsavex.android.apollo.ZipCodeQuery
import com.torsavex.android.eventbus.EventBus
import com.torsavex.android.ext.apollo.fetch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ZipCodeLocalZone : KoinComponent {

    private val eventBus: EventBus by inject()

    init {
        // Look up the ZIP of every Address posted to the EventBus
        CoroutineScope(Dispatchers.IO).launch {
            eventBus.channel.openSubscription().consumeAsFlow()
                .filter { it is Address }
                .map { it as Address }
                .collect {
                    it.postalCode?.let { zipData(it) }
                }
        }
    }

    suspend fun validateZip(zip: String?) = withContext(Dispatchers.IO) {
        // Only codes of exactly five characters continue; "1234" or null returns false without a
        // query.
        val validZip = zip?.takeIf { it.length == 5 } ?: return@withContext false
        // A location, when present, is also sent to the bus by zipData.
        zipData(validZip)?.location != null
    }

    /**
     * Queries the server for a ZIP. Will also emit a Location object to the EventBus for use elsewhere
     */
    suspend fun zipData(zip: String): ZipCodeQuery.Data? {
        val query = ZipCodeQuery(zip)
        val response = query.fetch()
        // A failed response or missing data returns null before anything is sent.
        val result = response.asSuccess() ?: return null
        val data = result.data ?: return null
        data.location?.let { eventBus.send(it) }
        return data
    }
}

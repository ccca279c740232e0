// Stand-in for the vendor ATS SDK's database (the SDK is only partly in the tree; no registry serves it): it keeps rows in memory.
package com.selmemex.ats.database

import android.content.Context
import com.selmemex.ats.model.EnvelopeData
import com.selmemex.ats.model.IdentifierDeal

class DatabaseManager(context: Context, private val testMode: Boolean) {
    private val envelopes = mutableListOf<EnvelopeData>()
    private val deals = mutableListOf<IdentifierDeal>()
    private var nextId = 1L

    suspend fun getEnvelope(): EnvelopeData? = synchronized(this) { envelopes.firstOrNull() }

    suspend fun insertEnvelope(envelope: EnvelopeData) = synchronized(this) {
        envelope.id = nextId++
        envelopes.add(envelope)
    }

    suspend fun updateEnvelope(envelope: EnvelopeData) = synchronized(this) {
        envelopes.replaceAll { if (it.id == envelope.id) envelope else it }
    }

    suspend fun deleteEnvelope(id: Long) = synchronized(this) { envelopes.removeAll { it.id == id } }

    suspend fun deleteEnvelopes() = synchronized(this) { envelopes.clear() }

    suspend fun deleteIdentifiers() {}

    suspend fun deleteBloomFilters() {}

    suspend fun deleteDealIds() = synchronized(this) { deals.clear() }

    suspend fun insertIdentifierDeals(identifierDeals: List<IdentifierDeal>) = synchronized(this) { deals.addAll(identifierDeals) }

    suspend fun getDealIDs(sha256: String, sha1: String?): List<String>? = null
}

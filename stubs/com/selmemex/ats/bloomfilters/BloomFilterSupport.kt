// Stand-in for the vendor ATS SDK's bloom filter cache and download client (the SDK is only partly in the tree):
// nothing is downloaded; the cache holds filters in memory.
package com.selmemex.ats.bloomfilters

import android.app.DownloadManager
import android.content.ContentResolver
import com.selmemex.ats.ConfigurationProvider
import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.database.DatabaseManager
import com.selmemex.ats.database.dao.IdentifierDealDao
import com.selmemex.ats.model.BloomFilterData
import com.selmemex.ats.model.BloomFilterResponse
import com.selmemex.ats.model.Identifier
import com.selmemex.ats.model.LRAtsConfiguration
import java.io.File

fun interface BloomFilterFileDownloadCallback {
    fun onResult(success: Boolean, filePath: String?)
}

class BloomFilterNetworkProvider internal constructor(
    private val configurationProvider: ConfigurationProvider?,
    private val lrConfiguration: LRAtsConfiguration?,
    private val retrofitClient: RetrofitClient,
    private val downloadManager: DownloadManager?,
    private val contentResolver: ContentResolver,
    private val directory: File,
) {
    // Active deals: the service is not reachable, so there is no list.
    suspend fun d(): List<BloomFilterResponse?>? = null

    suspend fun e(): List<BloomFilterResponse?>? = null

    fun c(url: String, callback: BloomFilterFileDownloadCallback) {
        callback.onResult(false, null)
    }
}

class BloomFilterCache(private val databaseManager: DatabaseManager?) {
    private val filters = mutableListOf<BloomFilterData>()

    suspend fun a(dealId: String) = synchronized(filters) { filters.removeAll { it.dealId == dealId } }

    suspend fun b(): List<BloomFilterData>? = synchronized(filters) { filters.toList() }

    suspend fun c(): List<Identifier>? = null

    suspend fun d(dealId: String): BloomFilterData? = synchronized(filters) { filters.firstOrNull { it.dealId == dealId } }

    internal fun e(): IdentifierDealDao? = null

    suspend fun f(bloomFilterData: BloomFilterData) = synchronized(filters) {
        filters.removeAll { it.dealId == bloomFilterData.dealId }
        filters.add(bloomFilterData)
    }
}

/*
 * Keeps locally cached bloom-filter records in step with the deal list fetched through
 * networkProvider, downloads filter binaries, and records which cached identifiers match each
 * filter. The flow runs from downloadBloomFilters, which stores a record with no filePath, through
 * the download callback to onBloomFilterDownloaded, which fills in the path and then runs
 * updateCachedDeals. The status methods compare the remote list with the cache through
 * areNewBloomFiltersAvailable. The cleanup methods drop cached filters that have expired or are no
 * longer listed remotely.
 */
package com.selmemex.ats.bloomfilters

import com.selmemex.ats.model.BloomFilterData
import com.selmemex.ats.model.BloomFilterResponse
import com.selmemex.ats.model.BloomFilterSyncStatus
import com.selmemex.ats.model.DealIDStatus
import com.selmemex.ats.model.Identifier
import com.selmemex.ats.model.IdentifierDeal
import com.selmemex.ats.storage.ConfigurationStorage
import com.selmemex.identity.bloom.BloomFilterActual
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every collaborator is nullable and only reached through ?., so a null one turns its calls into
 * no-ops or null results instead of throwing.
 */
open class BloomFilterProvider(
    val networkProvider: BloomFilterNetworkProvider?,
    val cache: BloomFilterCache?,
    val configurationStorage: ConfigurationStorage?,
) {

    open suspend fun downloadBloomFilters() {
        val activeDeals: List<BloomFilterResponse?>? = networkProvider?.d()
        val shouldDownload = areNewBloomFiltersAvailable(activeDeals)
        // Both null (no remote list) and false (nothing new or changed) stop here.
        if (shouldDownload != true) {
            return
        }

        // Read once before the loop, so every download callback works on this same snapshot of
        // identifiers.
        val cachedIdentifiers: List<Identifier>? = cache?.c()

        activeDeals?.forEach { deal ->
            val cachedBloomFilters = getCachedBloomFilters()
            val currentBloomFilter = cachedBloomFilters?.firstOrNull { it.dealId == deal?.dealId }

            if (currentBloomFilter != null) {
                // A deal whose cached version equals the remote one is skipped entirely, with no
                // download and no cache write.
                if (currentBloomFilter.version != deal?.version) {
                    // if new version is available
                    // delete old bloom filter
                    cache?.a(currentBloomFilter.dealId)
                    configurationStorage?.a(currentBloomFilter.filePath)
                    // cache new bloom filter
                    cache?.f(
                        BloomFilterData(
                            dealId = deal?.dealId.orEmpty(),
                            filePath = null,
                            dealName = deal?.dealName,
                            status = deal?.status,
                            version = deal?.version,
                            expiryDate = deal?.expiryDate?.times(1000), // epoch seconds * 1000 to milliseconds
                            salt = deal?.salt,
                            inputSize = deal?.inputSize,
                            sizeInBytes = deal?.sizeInBytes,
                            dateCreated = deal?.dateCreated?.times(1000), // epoch seconds * 1000 to milliseconds
                            accuracy = deal?.accuracy,
                            creator = deal?.creator,
                        ),
                    )
                    val url =
                        "https://api-prod.sdk.example/bloom-filters-mobile/bloom-filter-binary/${deal?.dealName}"
                    // The callback fires after this loop has moved on and passes this deal's id,
                    // so onBloomFilterDownloaded can attach the returned filePath to the record
                    // stored just above.
                    networkProvider?.c(
                        url,
                        BloomFilterFileDownloadCallback { success, filePath ->
                            onBloomFilterDownloaded(deal?.dealId, success, filePath, cachedIdentifiers)
                        },
                    )
                }
            } else {
                // cache new bloom filter
                cache?.f(
                    BloomFilterData(
                        dealId = deal?.dealId.orEmpty(),
                        filePath = null,
                        dealName = deal?.dealName,
                        status = deal?.status,
                        version = deal?.version,
                        expiryDate = deal?.expiryDate?.times(1000), // epoch seconds * 1000 to milliseconds
                        salt = deal?.salt,
                        inputSize = deal?.inputSize,
                        sizeInBytes = deal?.sizeInBytes,
                        dateCreated = deal?.dateCreated?.times(1000), // epoch seconds * 1000 to milliseconds
                        accuracy = deal?.accuracy,
                        creator = deal?.creator,
                    ),
                )
                val url =
                    "https://api-prod.sdk.example/bloom-filters-mobile/bloom-filter-binary/${deal?.dealName}"
                networkProvider?.c(
                    url,
                    BloomFilterFileDownloadCallback { success, filePath ->
                        onBloomFilterDownloaded(deal?.dealId, success, filePath, cachedIdentifiers)
                    },
                )
            }
        }
    }

    open suspend fun getActiveDealIds(): List<String>? {
        // The filter drops null or blank dealIds first, which keeps the non-null assertion in map
        // from throwing.
        return networkProvider?.e()?.filter { !it?.dealId.isNullOrBlank() }?.map { it?.dealId!! }
    }

    open suspend fun getCachedBloomFilters(): List<BloomFilterData>? {
        return cache?.b()
    }

    open suspend fun getDealIDStatus(isOffline: Boolean): DealIDStatus {
        val newestDeals = networkProvider?.d()
        val areNewBloomFiltersAvailable = areNewBloomFiltersAvailable(newestDeals)
        val cachedBloomFilters = getCachedBloomFilters()
        if (isOffline) {
            return DealIDStatus.OFFLINE
        }
        // ERROR covers a missing remote list and a case where updates exist but nothing is cached
        // yet. An empty remote list gives false here and so yields FULL.
        if (areNewBloomFiltersAvailable == null || ((cachedBloomFilters.isNullOrEmpty()) && areNewBloomFiltersAvailable == true)) {
            return DealIDStatus.ERROR
        }

        // For example, cache {A v1} with remote [A v1] gives FULL, while remote [A v2] with a
        // non-empty cache gives PARTIAL.
        return if (areNewBloomFiltersAvailable == false) {
            DealIDStatus.FULL
        } else {
            DealIDStatus.PARTIAL
        }
    }

    open suspend fun getBloomFilterSyncStatus(isOffline: Boolean): BloomFilterSyncStatus {
        val newestDeals = networkProvider?.d()
        val areNewBloomFiltersAvailable = areNewBloomFiltersAvailable(newestDeals)
        val cachedBloomFilters = getCachedBloomFilters()
        val localDealIds = getDealIDsFromCachedBloomFilters()
        val cachedDealIds = networkProvider?.d()?.map { it?.dealId }
        if (isOffline) {
            return BloomFilterSyncStatus.ERROR
        }
        if (areNewBloomFiltersAvailable == null || ((cachedBloomFilters.isNullOrEmpty()) && areNewBloomFiltersAvailable == true)) {
            return BloomFilterSyncStatus.ERROR
        }

        // The null case returned above, so the Boolean is used directly.
        return if (areNewBloomFiltersAvailable) {
            BloomFilterSyncStatus.PARTIAL
        } else if (cachedDealIds != null && !cachedDealIds.containsAll(localDealIds)) {
            BloomFilterSyncStatus.PARTIAL
        } else {
            BloomFilterSyncStatus.FULL
        }
    }

    /**
     * Returns null when there is no remote list and false for an empty one, since any finds no
     * element. Otherwise it returns true if some remote deal is missing from the cache or differs
     * in version. For example, cache {A v1} with [A v1, B v1] gives true because B is new.
     */
    open suspend fun areNewBloomFiltersAvailable(activeDeals: List<BloomFilterResponse?>?): Boolean? {
        if (activeDeals == null) {
            return null
        }
        val cachedBloomFilters = getCachedBloomFilters()
        return activeDeals.any { newBloomFilter ->
            val currentBloomFilter = cachedBloomFilters?.firstOrNull { it.dealId == newBloomFilter?.dealId }
            val isNewOrUpdated = currentBloomFilter == null || currentBloomFilter.version != newBloomFilter?.version
            isNewOrUpdated
        }
    }

    /// This function receives the list of cached identifiers, recreates bloom filters using the file path, and checks for the mapping between identifiers and deals.
    /// If any match is found, the identifier will be saved into the bloom filter cache, otherwise its mapping to the deal is removed.
    suspend fun updateCachedDeals(identifiers: List<Identifier>?, dealId: String?, filePath: String?) {
        if (identifiers.isNullOrEmpty()) {
            return
        }

        if (dealId.isNullOrBlank()) {
            return
        }

        // A null path and a path whose file does not exist both end the update with no mapping
        // changes.
        val filePath = if (filePath != null) File(filePath) else null
        if (filePath == null || !filePath.exists()) {
            return
        }

        // The stored record for this deal supplies the parameters used to rebuild the filter from
        // the file bytes, with fixed fallbacks when a field is missing.
        val bloomFilterData = cache?.d(dealId)
        val bytes = filePath.readBytes()
        val salt = bloomFilterData?.salt ?: ""
        val inputSize = bloomFilterData?.inputSize ?: 0
        val accuracy = bloomFilterData?.accuracy ?: 0.0
        val newBF = BloomFilterActual(
            bytes,
            salt,
            inputSize,
            accuracy,
        )

        for (identifier in identifiers) {
            val identifierAsMD5 = identifier.md5
            val identifierDao = cache?.e()

            // An identifier with a null md5 takes the else branch, so its pairing with this deal
            // is removed rather than kept.
            if (identifierAsMD5 != null && newBF.b(identifierAsMD5)) {
                // Checks for the corresponding matching between identifiers and deals.
                identifierDao?.insert(
                    IdentifierDeal(identifierId = identifier.userId, dealId = dealId),
                )
            } else {
                identifierDao?.deleteDealForUser(
                    userID = identifier.userId,
                    dealID = dealId,
                )
            }
        }
    }

    suspend fun deleteBloomFilter(dealID: String) {
        cache?.a(dealID)
    }

    suspend fun getBloomFilterDataForUser(userID: String): List<BloomFilterData> {
        val bloomFilterDataList: MutableList<BloomFilterData> = arrayListOf()
        val cachedBloomFilters = getCachedBloomFilters()
        // The user is found by comparing the identifier's userId as a string. If no identifier
        // matches, the md5 is null and the result is empty.
        val userIdAsMD5 = cache?.c()?.firstOrNull { it.userId.toString() == userID }?.md5
        cachedBloomFilters?.forEach { bloomFilterData ->
            val filePath = bloomFilterData.filePath?.let { File(it) }
            // Records whose download has not completed (null filePath) or whose file is gone are
            // skipped.
            if (filePath != null && filePath.exists()) {
                val bloomFilter = BloomFilterActual(
                    filePath.readBytes(),
                    bloomFilterData.salt ?: "",
                    bloomFilterData.inputSize ?: 0,
                    bloomFilterData.accuracy ?: 0.0,
                )

                // The cached md5 of the user's identifier is tested, as in updateCachedDeals.
                if (userIdAsMD5 != null && bloomFilter.b(userIdAsMD5)) {
                    bloomFilterDataList.add(bloomFilterData)
                }
            }
        }
        // Returns a read-only copy of the collected matches.
        return bloomFilterDataList.toList()
    }

    suspend fun getDealIDsFromCachedBloomFilters(): List<String?> {
        // Produces an empty list, not null, when the cache yields nothing.
        val dealIds: MutableList<String?> = arrayListOf()
        val cachedBloomFilters = getCachedBloomFilters()
        cachedBloomFilters?.forEach { bfd ->
            dealIds.add(bfd.dealId)
        }
        return dealIds
    }

    /**
     * Not suspending: it launches on a new IO-dispatched scope and returns at once, so callers
     * cannot await the update.
     */
    fun onBloomFilterDownloaded(
        dealId: String?,
        success: Boolean,
        filePath: String?,
        identifiers: List<Identifier>?,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // A failed download or missing dealId leaves the record with its null filePath.
            if (success && dealId != null) {
                // remember where the downloaded filter was stored, then match the cached identifiers against it
                cache?.d(dealId)?.let { bloomFilterData ->
                    cache?.f(bloomFilterData.copy(filePath = filePath))
                }
                // Runs after the path is saved, so later reads of this record, such as
                // getBloomFilterDataForUser, can open the file.
                updateCachedDeals(identifiers, dealId, filePath)
            }
        }
    }

    suspend fun removeExpiredBloomFilters() {
        // Compared in milliseconds, matching the seconds-to-milliseconds conversion applied when
        // records are stored. For example, an expiry of 90 seconds is held as 90000.
        val currentTime = Calendar.getInstance().timeInMillis
        getCachedBloomFilters()?.forEach { bloomFilter ->
            val expiryDate = bloomFilter.expiryDate
            // Records with no expiryDate are never removed, and one whose expiry equals the
            // current time is kept because the check is strictly greater.
            if (expiryDate != null && currentTime > expiryDate) {
                deleteBloomFilter(bloomFilter.dealId)
                configurationStorage?.a(bloomFilter.filePath)
            }
        }
    }

    suspend fun removeNonExistingBloomFilters() {
        // If either list is unavailable, nothing is removed.
        val deletedDealsIds = networkProvider?.d()?.map { it?.dealId } ?: return
        val existingCachedDealsIds = getCachedBloomFilters() ?: return

        // Keeps cached records whose dealId is absent from the remote list. An empty remote list
        // therefore removes every cached filter. For example, cached [A, B] against remote [A]
        // removes B.
        val unknownBloomFilters = existingCachedDealsIds.filter { !deletedDealsIds.contains(it.dealId) }
        unknownBloomFilters.forEach { bloomFilter ->
            deleteBloomFilter(bloomFilter.dealId)
            configurationStorage?.a(bloomFilter.filePath)
        }
    }
}

/*
 * Keeps a single locally stored envelope in step with the network, deciding per request whether to
 * return the stored row, refresh it, or replace it with a newly fetched one. Each public path
 * starts by reading the stored row through DatabaseManager, checks its age with isExpired and
 * needsRefresh, and calls EnvelopeNetworkProvider only when those checks or a missing row call for
 * it. Network results are written back with insertEnvelope, which resets both timestamps, or with
 * updateEnvelope, which keeps the row id and creation time. When either provider is null, the
 * calls on it do nothing and yield null.
 */
package com.selmemex.ats.envelopes

import com.selmemex.ats.ConfigurationProvider
import com.selmemex.ats.database.DatabaseManager
import com.selmemex.ats.model.Envelope
import com.selmemex.ats.model.EnvelopeData
import com.selmemex.ats.model.Geolocation
import com.selmemex.ats.model.LegalRule
import com.selmemex.ats.util.Constants
import com.selmemex.ats.util.logMessage
import java.util.Calendar

internal open class EnvelopeProvider(
    var networkProvider: EnvelopeNetworkProvider?,
    private val databaseManager: DatabaseManager?,
    private val configurationProvider: ConfigurationProvider?
) {
    /**
     * These codes are compared with the statusCode argument passed to getEnvelope, not with
     * anything stored in the row.
     */
    private val retryStatusCodes = setOf(4, 11, 15)

    /**
     * One day is 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an Int. For example, a row
     * created 90,000,000 ms ago gives true. A null createdAt always gives false.
     */
    fun isCreatedMoreThanDayAgo(envelope: EnvelopeData): Boolean {
        val calendar = Calendar.getInstance()
        val createdTime = envelope.createdAt

        if (createdTime == null) return false
        return calendar.timeInMillis - createdTime > 24 * 60 * 60 * 1000
    }

    /**
     * The row is due once more than the configured minimum refresh time has passed since
     * lastRefreshTime, falling back to the Constants default when configuration is missing.
     * Exactly equal elapsed time is not due, and a null lastRefreshTime is never due.
     */
    fun needsRefresh(envelopeData: EnvelopeData): Boolean {
        val calendar = Calendar.getInstance()
        val lastRefreshTime = envelopeData.lastRefreshTime ?: return false
        val needsRefresh =
            calendar.timeInMillis - lastRefreshTime > (configurationProvider?.getConfiguration()?.envelope?.minimumRefreshTime
                ?: Constants.defaultMinimumRefreshTime()
                    .toLong())
        return needsRefresh
    }

    fun EnvelopeData.toEnvelope() = Envelope(
        envelope19,
        envelope24,
        envelope25,
        envelope26,
        envelope27
    )

    /**
     * Stores a non-null envelope before returning it. A null one is passed through and nothing is
     * written.
     */
    suspend fun generateNewEnvelope(envelope: Envelope?): Envelope? {
        return envelope?.let {
            insertEnvelope(it)
            it
        }
    }

    suspend fun getStoredEnvelope(): EnvelopeData? {
        return databaseManager?.getEnvelope()
    }

    suspend fun deleteEnvelopeById(id: Long) {
        databaseManager?.deleteEnvelope(id)
    }

    suspend fun fetchEnvelope(
        sha1: String?, sha256: String?, md5: String?, customId: String?,
        statusCode: Int, legalRule: LegalRule?, location: Geolocation?,
        applicationType: Int, applicationId: String?
    ): Envelope? {
        return networkProvider?.getEnvelope  (
            sha1, sha256, md5, customId,
            statusCode, legalRule, location,
            applicationType, applicationId
        )
    }

    /**
     * With no stored row, it fetches one and stores it. An expired row is deleted first, so a
     * failed fetch then returns null. A row due for refresh is replaced through a forced network
     * fetch or refreshed in place. In every other case, including a failed network call, the
     * stored envelope is returned.
     */
    open suspend fun getEnvelope(
        sha1: String?, sha256: String?, md5: String?, customId: String?,
        statusCode: Int, legalRule: LegalRule?, location: Geolocation?,
        applicationType: Int, applicationId: String?,
        srcForForceRefresh: Map<String, Any> = mapOf()
    ): Envelope? {
        val storedEnvelope = getStoredEnvelope()

        if (storedEnvelope == null) {
            val newEnvelope = fetchEnvelope(
                sha1 = sha1,
                sha256 = sha256,
                md5 = md5,
                customId = customId,
                statusCode = statusCode,
                legalRule = legalRule,
                location = location,
                applicationType = applicationType,
                applicationId = applicationId
            )
            return generateNewEnvelope(newEnvelope)

        } else {
            // convert stored envelope to Envelope
            val envelopeData = storedEnvelope.toEnvelope()

            // Expiry is checked before refresh, so an expired row is never refreshed, only
            // dropped.
            if (isExpired(storedEnvelope)) {
                deleteEnvelopeById(storedEnvelope.id)
                val newEnvelope = fetchEnvelope(
                    sha1 = sha1,
                    sha256 = sha256,
                    md5 = md5,
                    customId = customId,
                    statusCode = statusCode,
                    legalRule = legalRule,
                    location = location,
                    applicationType = applicationType,
                    applicationId = applicationId
                )
                return generateNewEnvelope(newEnvelope)
            }

            // Forced fetch applies only when the row is due for refresh, older than one day, and
            // the caller's statusCode is 4, 11 or 15.
            if (needsRefresh(storedEnvelope)) {
                // if it was created more than 1 day ago and the status code is 4, 11 or 15
                if (isCreatedMoreThanDayAgo(storedEnvelope) && retryStatusCodes.contains(statusCode)) {
                    val networkEnvelope = networkProvider?.getEnvelope(
                        sha1,
                        sha256,
                        md5,
                        customId,
                        statusCode,
                        legalRule,
                        location,
                        applicationType,
                        applicationId,
                        mapOf("src" to "9")
                    )
                    // The old row is deleted only after a non-null result arrives. A failed call
                    // keeps it and returns it unchanged.
                    if (networkEnvelope != null) {
                        deleteEnvelopeById(storedEnvelope.id)
                        insertEnvelope(networkEnvelope)
                        return networkEnvelope
                    }
                    return envelopeData
                } else {
                    val refreshedResult = networkProvider?.refreshEnvelope(
                        envelopeData,
                        legalRule,
                        location,
                        applicationType,
                        applicationId
                    )
                    // A successful refresh keeps the row's id and createdAt, so the expiry clock
                    // is not reset.
                    if (refreshedResult != null) {
                        updateEnvelope(
                            storedEnvelope,
                            refreshedResult
                        )
                        return refreshedResult
                    } else {
                        // If the refresh fails, a full fetch is tried next. Only a non-null fetch
                        // replaces the row, and it starts a new createdAt.
                        val newEnvelope = fetchEnvelope(
                            sha1 = sha1,
                            sha256 = sha256,
                            md5 = md5,
                            customId = customId,
                            statusCode = statusCode,
                            legalRule = legalRule,
                            location = location,
                            applicationType = applicationType,
                            applicationId = applicationId
                        )
                        if (newEnvelope != null) {
                            deleteEnvelopeById(storedEnvelope.id)
                            insertEnvelope(newEnvelope)
                            return newEnvelope
                        }
                        return envelopeData
                    }
                }
            }
            logMessage(this, "Envelope is up to date: $storedEnvelope")
            return envelopeData
        }
    }

    /**
     * Age is measured from createdAt, not lastRefreshTime, so only insertEnvelope restarts expiry.
     * A null createdAt never expires.
     */
    fun isExpired(envelopeData: EnvelopeData): Boolean {
        val configEnvelopeExpiration =
            configurationProvider?.getConfiguration()?.envelope?.expirationTime
                ?: Constants.defaultExpirationTime().toLong()
        val calendar = Calendar.getInstance()
        val creationTime = envelopeData.createdAt
        if (creationTime == null) return false
        return calendar.timeInMillis - creationTime > configEnvelopeExpiration
    }

    /**
     * The passed envelope's value is compared with the stored envelope19. If they match, the
     * stored row goes through updateEnvelopeBasedOnStatus. Otherwise the passed envelope is
     * refreshed over the network and replaces the row. If that network call fails, the code falls
     * back to the stored row's status-based update. With no stored row, a network result is
     * inserted, and a failure returns null.
     */
    suspend fun refreshEnvelope(
        envelope: Envelope, legalRule: LegalRule?, location: Geolocation?,
        applicationType: Int, applicationId: String?
    ): Envelope? {
        val storedEnvelope = getStoredEnvelope()
        if (storedEnvelope == null) {
            val networkEnvelope = networkProvider?.refreshEnvelope(
                envelope,
                legalRule,
                location,
                applicationType,
                applicationId
            ) ?: return null
            insertEnvelope(networkEnvelope)
            return networkEnvelope
        } else {
            if (envelope.envelope == storedEnvelope.envelope19) {
                val envelopeResult = updateEnvelopeBasedOnStatus(
                    storedEnvelope, legalRule, location, applicationType, applicationId
                )
                return envelopeResult
            } else {
                val networkEnvelope = networkProvider?.refreshEnvelope(
                    envelope,
                    legalRule,
                    location,
                    applicationType,
                    applicationId
                ) ?: return updateEnvelopeBasedOnStatus(
                    storedEnvelope, legalRule, location, applicationType, applicationId
                )
                deleteEnvelopeById(storedEnvelope.id)
                insertEnvelope(networkEnvelope)
                return networkEnvelope
            }
        }
    }

    /**
     * Returns null when there is no stored row or its envelope19 is null or empty.
     */
    suspend fun refreshEnvelopeForECST(
        legalRule: LegalRule?, location: Geolocation?, applicationType: Int, applicationId: String?
    ): Envelope? {
        val storedEnvelope = getStoredEnvelope()
        val envelope19 = storedEnvelope?.envelope19
        return if (storedEnvelope == null || envelope19 == null || envelope19.isEmpty()) {
            null
        } else {
            val envelopeResult = updateEnvelopeBasedOnStatus(
                storedEnvelope,
                legalRule,
                location,
                applicationType,
                applicationId
            )
            if (envelopeResult != null) {
                envelopeResult
            } else {
                // The store is read again because a null result can mean two things. An expired
                // row was deleted, which reads back as null. A failed refresh left the row in
                // place, and that row is returned.
                getStoredEnvelope()?.toEnvelope()
            }
        }
    }

    /**
     * Both timestamps are set to the same instant, so a new row is neither due for refresh nor
     * expired. It passes null where updateEnvelope passes the row's userId.
     */
    suspend fun insertEnvelope(envelope: Envelope) {
        val timeInMillis = Calendar.getInstance().timeInMillis
        databaseManager?.insertEnvelope(
            EnvelopeData(
                null,
                envelope.envelope,
                envelope.envelope24,
                envelope.envelope25,
                envelope.envelope26,
                envelope.envelope27,
                timeInMillis,
                timeInMillis
            )
        )
    }

    /**
     * The seventh argument sets a new refresh time, and the eighth keeps the original createdAt.
     */
    suspend fun updateEnvelope(envelopeToUpdate: EnvelopeData, envelope: Envelope) {
        val envelopeData = EnvelopeData(
            envelopeToUpdate.userId,
            envelope.envelope,
            envelope.envelope24,
            envelope.envelope25,
            envelope.envelope26,
            envelope.envelope27,
            Calendar.getInstance().timeInMillis,
            envelopeToUpdate.createdAt
        )
        // The id is copied after construction so the database update targets the existing row
        // rather than a new one.
        envelopeData.id = envelopeToUpdate.id
        databaseManager?.updateEnvelope(envelopeData)
    }

    /**
     * An expired row is deleted and gives null. A due row is refreshed over the network. On
     * failure this returns null and leaves the row untouched; on success it writes the result.
     * Otherwise the stored values are returned as an Envelope.
     */
    suspend fun updateEnvelopeBasedOnStatus(
        envelopeData: EnvelopeData, legalRule: LegalRule?, location: Geolocation?,
        applicationType: Int, applicationId: String?
    ): Envelope? {
        if (isExpired(envelopeData)) {
            deleteEnvelopeById(envelopeData.id)
            return null
        } else if (needsRefresh(envelopeData)) {
            val refreshedEnvelope = networkProvider?.refreshEnvelope(
                Envelope(
                    envelopeData.envelope19,
                    envelopeData.envelope24,
                    envelopeData.envelope25,
                    envelopeData.envelope26,
                    envelopeData.envelope27
                ), legalRule, location, applicationType, applicationId
            ) ?: return null
            updateEnvelope(envelopeData, refreshedEnvelope)
            return refreshedEnvelope
        } else {
            logMessage(this, "Envelope is up to date: $envelopeData")
            return Envelope(
                envelopeData.envelope19,
                envelopeData.envelope24,
                envelopeData.envelope25,
                envelopeData.envelope26,
                envelopeData.envelope27
            )
        }
    }
}

package com.selmemex.ats

import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.model.Configuration
import com.selmemex.ats.persistance.SharedPreferencesStorage
import com.selmemex.ats.storage.ConfigurationStorage
import com.selmemex.ats.util.Constants.ResponseCode
import com.selmemex.ats.util.DateTimeHandler
import com.selmemex.ats.util.logDebug
import com.selmemex.ats.util.logError
import com.selmemex.ats.util.logInfo
import retrofit2.Response
import java.util.Calendar

/**
 * Holds the configuration in memory; either storage may be null, in which case nothing is loaded
 * from or saved to it.
 */
internal open class ConfigurationProvider(
    private val retrofitClient: RetrofitClient,
    private val configurationStorage: ConfigurationStorage?,
    private val sharedPreferencesStorage: SharedPreferencesStorage?
) {

    private var configuration: Configuration? = null

    /**
     * Checking whether we should download a new configuration
     * Request the configuration last modified time from server.
     * Compare configuration last modified time obtained from server with configuration last modified time locally.
     *
     * @return true if new Configuration should be downloaded.
     */
    internal open suspend fun isNewConfigurationAvailable(): Boolean {
        logDebug(this, "Checking if new configuration should be downloaded.")

        return try {
            val response = retrofitClient
                .configurationService
                .checkLastModified("2.10.0")

            val lastModifiedServer = response
                .headers()["Last-Modified"]
            val lastModifiedClient = sharedPreferencesStorage?.getConfigLastModified()

            // With no preferences storage the client time is null; the comparison then decides
            // from the server header alone.
            DateTimeHandler.isNewerConfiguration(lastModifiedClient, lastModifiedServer)
        } catch (e: Exception) {
            logError(this, "Error while parsing configuration last modified date. ${e.message}")
            // A failed check counts as "new available", so any error leads to a download attempt.
            true
        }
    }

    private suspend fun downloadNewConfiguration(): Boolean {
        logInfo(this, "Fetching configuration...")

        return try {
            val response = retrofitClient
                .configurationService
                .fetchConfig("2.10.0")

            logDebug(this, "Configuration fetched: $response")

            // Only 403 and 404 make the fetch report false; other codes and exceptions fall back
            // to stored data and report true.
            when (response.code()) {
                ResponseCode.FORBIDDEN.value -> responseForbidden()
                ResponseCode.NOT_FOUND.value -> responseNotFound()
                ResponseCode.OK.value -> responseOk(response)
                else -> handleFetchingFailure()
            }
        } catch (e: Exception) {
            logError(this, "Fetching configuration error. $e")
            handleFetchingFailure()
        }
    }

    /**
     * Check validity of local config, if config is valid locally load it from local storage,
     * This validity check will be done based on local storage date and locally cached data.
     * if Configuration has expired or has not been stored locally yet,
     * a call will be made to fetch the Configuration.
     *
     * @return true if local config is still valid or a new config was downloaded successfully,
     * false if error occurred while trying to fetch the configuration over network.
     */
    internal suspend fun fetchConfiguration(): Boolean {
        // The up-to-date branch always returns true, even if storage yields no configuration and
        // the in-memory value stays null.
        return if (isNewConfigurationAvailable()) {
            downloadNewConfiguration()
        } else {
            logDebug(this, "Configuration is up to date, no need to fetch it.")
            // Configuration is fresh enough, no need to download new one
            if (configuration == null) {
                configuration = configurationStorage?.loadConfiguration()
            }
            true
        }
    }

    internal fun getConfiguration(): Configuration? = configuration

    private fun setConfiguration(configuration: Configuration?) {
        this.configuration = configuration
    }

    /**
     * This method will be called if a general network or internal exception was encountered
     * while fetching the configuration file.
     * The last good configuration from storage will be used.
     *
     * @return true
     */
    private suspend fun handleFetchingFailure(): Boolean {
        handleInvalidConfiguration()
        // Reports success although the download failed, since the last stored configuration stays
        // in use.
        return true
    }

    /**
     * This method will be called if a non successful or corrupt response was received
     * while fetching the configuration file.
     * Downloaded configuration will be discarded and last good configuration will be used.
     *
     * @return the last good configuration from storage, or null if there is none.
     */
    private suspend fun handleInvalidConfiguration(): Configuration? {
        logDebug(
            this,
            "Fetching configuration failed with error response, use last good configuration."
        )

        // Replaces the in-memory value with whatever storage holds, possibly null, and writes that
        // same value back.
        return (configurationStorage
            ?.loadConfiguration())
            .also { configuration ->
                setConfiguration(configuration)
                configurationStorage?.saveConfiguration(configuration)
            }
    }

    /**
     * This method will be called when response code is forbidden.
     * The last good configuration will be used.
     *
     * @return false since the requested resource is not accessible.
     */
    private suspend fun responseForbidden(): Boolean {
        logError(this, "Response code 403: Configuration authorization error.")
        handleInvalidConfiguration()

        return false
    }

    /**
     * This method will be called when not found response code is received.
     * The last good configuration will be used.
     *
     * @return false since the requested resource is not accessible.
     */
    private suspend fun responseNotFound(): Boolean {
        logError(this, "Response code 404: Configuration not found.")
        handleInvalidConfiguration()

        return false
    }

    /**
     * This method will be called when we have a successful response.
     * It stores configuration's last Modified date in SharedPreferences.
     * It saves configuration to local storage.
     *
     * @return true configuration downloaded successfully and set to application.
     */
    private suspend fun responseOk(response: Response<Configuration>): Boolean {
        // A null body is stored and saved as is; the call still returns true.
        val configuration = response.body()
            .also{ config -> this.configuration = config }

        // saving config on disk
        configurationStorage?.saveConfiguration(configuration)

        // Without a Last-Modified header the local time of this download is recorded, so later
        // checks compare against it.
        val latestModifiedDateUTC: String =
            response.headers()["Last-Modified"]?.toString()
                ?: DateTimeHandler.formatCalendar(Calendar.getInstance())

        sharedPreferencesStorage?.setConfigLastModified(latestModifiedDateUTC)
        // Stored as epoch milliseconds in decimal text.
        sharedPreferencesStorage?.setAppIdDateChecked(Calendar.getInstance().time.time.toString())

        return true
    }
}

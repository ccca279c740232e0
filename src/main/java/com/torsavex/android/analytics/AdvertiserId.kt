package com.torsavex.android.analytics

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AdvertiserId(
  sharedPreferences: SharedPreferences,
  context: Context,
  private val coroutineScope: CoroutineScope,
  coroutineDispatcher: CoroutineDispatcher,
) : CoroutineScope {

  private val preferences = sharedPreferences
  /**
   * Launches run in the supplied scope, so cancelling that scope cancels the ID lookup.
   */
  override val coroutineContext: CoroutineContext
    get() = coroutineScope.coroutineContext

  init {
    if (context !is Application) throw IllegalArgumentException("${AdvertiserId::class.java} requires application context")
    // The advertising ID lookup blocks, so it runs on the given dispatcher rather than the
    // caller's thread.
    launch(context = coroutineDispatcher) {
      try {
        val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
        // With limit ad tracking on, null is stored, which removes any previously saved ID.
        val googleId = if (adInfo.isLimitAdTrackingEnabled.not()) adInfo.id else null
        preferences.edit { putString("google.advertiser.id", googleId) }
      } catch (e: Exception) {
        // The advertising ID is optional; failures leave the stored value untouched
      }
    }
  }

  /**
   * The advertising ID the lookup above saved, or null before it has run or when tracking is limited.
   */
  val value: String?
    get() = preferences.getString("google.advertiser.id", null)

  companion object
}

/*
 * Marks MobileAds startup failures: a lost context or an unready adapter.
 */
package com.torsavex.android.startup

class MobileAdsStartupException(message: String) : IllegalStateException(message)

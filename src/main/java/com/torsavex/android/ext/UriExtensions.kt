package com.torsavex.android.ext

import android.net.Uri

/**
 * Builds a new Uri that keeps the existing query and appends three utm parameters, even if they
 * are already present.
 */
fun Uri.appendUtmParameters(utmCampaign: String): Uri = this.buildUpon()
        .appendQueryParameter("utm_source", "autos.example")
        .appendQueryParameter("utm_medium", "referral")
        .appendQueryParameter("utm_campaign", utmCampaign)
        .build()

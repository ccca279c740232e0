/*
 * Records a deep link's attribution data in mutable fields. Each parse call overwrites every field
 * from the given Uri, and a null Uri sets all of them to null.
 */
package com.torsavex.android.analytics

import android.net.Uri

class DeepLinkParams {
    var lastKnownDeepLink: String? = null

    var aff: String? = null

    var utm_campaign: String? = null
    var utm_content: String? = null
    var utm_medium: String? = null
    var utm_source: String? = null
    var utm_term: String? = null

    var marketing_click_source: String? = null
    var marketing_click_id: String? = null

    //region Helpers
    private fun getMarketingClickSource(uri: Uri): String? {
        // The first match wins in the order Facebook, Google, Microsoft; for example, a link with
        // both gclid and fbclid reports fbclid.
        return when {
            uri.getQueryParameter(PARAM_MARKETING_FACEBOOK) != null -> PARAM_MARKETING_FACEBOOK
            uri.getQueryParameter(PARAM_MARKETING_GOOGLE) != null -> PARAM_MARKETING_GOOGLE
            uri.getQueryParameter(PARAM_MARKETING_MICROSOFT) != null -> PARAM_MARKETING_MICROSOFT
            else -> null
        }
    }

    private fun getMarketingClickId(uri: Uri): String? {
        // Returns the value of the chosen click-id parameter, or null when none of the three is
        // present.
        return getMarketingClickSource(uri)?.let { src -> uri.getQueryParameter(src) }
    }
    //endregion

    //region Construction
    fun parse(uri: Uri?) {
        lastKnownDeepLink = uri?.toString()

        aff = uri?.getQueryParameter(PARAM_AFF)

        utm_campaign = uri?.getQueryParameter(PARAM_UTM_CAMPAIGN)
        utm_content = uri?.getQueryParameter(PARAM_UTM_CONTENT)
        utm_medium = uri?.getQueryParameter(PARAM_UTM_MEDIUM)
        // aff fills in for a missing utm_source; for example, ?aff=x gives utm_source x, and with
        // neither parameter both stay null.
        utm_source = uri?.getQueryParameter(PARAM_UTM_SOURCE) ?: aff
        utm_term = uri?.getQueryParameter(PARAM_UTM_TERM)

        // marketing_click_source holds the parameter name, such as gclid, while marketing_click_id
        // holds that parameter's value.
        marketing_click_source = uri?.let(::getMarketingClickSource)
        marketing_click_id = uri?.let(::getMarketingClickId)
    }
    //endregion

    companion object {
        private const val PARAM_AFF = "aff"
        private const val PARAM_UTM_CAMPAIGN = "utm_campaign"
        private const val PARAM_UTM_CONTENT = "utm_content"
        private const val PARAM_UTM_MEDIUM = "utm_medium"
        private const val PARAM_UTM_SOURCE = "utm_source"
        private const val PARAM_UTM_TERM = "utm_term"

        private const val PARAM_MARKETING_GOOGLE = "gclid"
        private const val PARAM_MARKETING_FACEBOOK = "fbclid"
        private const val PARAM_MARKETING_MICROSOFT = "msclkid"
    }
}

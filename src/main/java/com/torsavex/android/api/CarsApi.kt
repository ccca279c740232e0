package com.torsavex.android.api

import com.torsavex.android.listingsearch.deeplink.api.ListingSearchDeepLinkApi
import com.torsavex.android.listingsearch.filters.api.CriteriaApi
import com.torsavex.android.messagecenter.MessageCenterApi

/**
 * One entry point that combines the message center, criteria and deep-link APIs.
 */
interface CarsApi:
    MessageCenterApi,
    CriteriaApi,
    ListingSearchDeepLinkApi

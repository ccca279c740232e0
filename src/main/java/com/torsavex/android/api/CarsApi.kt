package com.torsavex.android.api

import com.torsavex.android.listingsearch.filters.api.CriteriaApi
import com.torsavex.android.messagecenter.MessageCenterApi
import com.torsavex.android.offers.OffersApi

/**
 * One entry point that combines the message center, criteria and offers APIs.
 */
interface CarsApi:
    MessageCenterApi,
    CriteriaApi,
    OffersApi

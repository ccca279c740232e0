package com.torsavex.android.listingsearch.model

/**
 * One item of the search results: a listing, a text item or an ad module (ad.model.AdUnitModule).
 */
interface SRPItemModel {
    val key: String
}

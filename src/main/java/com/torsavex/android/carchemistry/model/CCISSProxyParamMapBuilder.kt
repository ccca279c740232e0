/*
 * Turns a listing search's stock type, zip code, price bounds, category and subcategories into a
 * multimap of query parameters. Fixed values go in first, then the inputs, then the category's
 * keyed query data, then each subcategory's in list order. Entries whose issKey is null are
 * skipped.
 */
package com.torsavex.android.carchemistry.model

import com.google.common.collect.ArrayListMultimap
import com.google.common.collect.Multimap

import com.torsavex.android.listingsearch.ListingSearchCategory

class CCISSProxyParamMapBuilder {
    fun createParamMultimap(
            stockType: ListingSearchCategory?,
            zip: String,
            priceMin: String,
            priceMax: String,
            category: Category,
            subCatList: List<SubCategory>
    ): Multimap<String, String> {
        val rd = "50"
        val rpp = "50"

        // ArrayListMultimap keeps repeated keys and values, so when the category and subcategories
        // share an issKey, every value is kept.
        val params = ArrayListMultimap.create<String, String>()

        // hardcode params
        params.put("rd", rd)
        params.put("sf1Nm", "searchRank1")
        params.put("sf1Dir", "DESC")
        params.put("rpp", rpp)

        // A null or any other stock type adds no stkTyp entry at all.
        when(stockType) {
            ListingSearchCategory.USED -> params.put("stkTyp", "U")
            ListingSearchCategory.NEW -> params.put("stkTyp", "N")
            else -> { }
        }

        // Zip and price strings are added unchanged, even when they are empty.
        params.put("zc", zip)
        params.put("prMn", priceMin)
        params.put("prMx", priceMax)

        // parse category ISSQueryData into params
        category.issQueryData
                ?.forEach {
                    val issKey = it.issKey
                    if (issKey != null) {
                        params.put(issKey, it.value.toString())
                    }
                }

        // parse subcategory ISSQueryData into params
        subCatList.forEach { subCategory ->
            subCategory.issQueryData
                    ?.forEach {
                        val issKey = it.issKey
                        if (issKey != null) {
                            params.put(issKey, it.value.toString())
                        }
                    }

        }
        return params
    }
}

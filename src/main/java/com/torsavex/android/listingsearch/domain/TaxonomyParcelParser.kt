/*
 * Contract for turning taxonomy parcels into a make-model-trim TaxonomySlugMap.
 */
package com.torsavex.android.listingsearch.domain

import com.torsavex.android.listingsearch.legacy.TaxonomyParcel

interface TaxonomyParcelParser {
    fun parse(taxonomies: List<TaxonomyParcel>): TaxonomySlugMap
}

package com.torsavex.android.listingsearch.domain

import com.torsavex.android.listingsearch.legacy.TaxonomyParcel

/**
 * converts a list of [TaxonomyParcel] to a nested map of key value pairs in the form: <br/>
 * ```mapof(
 *                     "make" to mapof(
 *                          "model" to setof("trim")))```
 */
class TaxonomyParcelParserImpl : TaxonomyParcelParser {
    /**
     * Rows with a null make are dropped entirely. Set order follows first appearance.
     */
    private fun makes(taxonomies: List<TaxonomyParcel>): Set<String> =
        taxonomies.mapNotNull { it.make }.toMutableSet()

    /**
     * A make whose rows all have a null model still gets an empty model map.
     */
    private fun modelMap(taxonomies: List<TaxonomyParcel>): MutableMap<String, MutableSet<String>> =
        makes(taxonomies).map { make ->
            make to taxonomies.filter { it.make == make }.mapNotNull { it.model }.toMutableSet()
        }.toMap().toMutableMap()

    /**
     * Example: rows (A,B,x), (A,B,null), (A,C,null) give A to {B to {x}, C to {}}. Duplicate rows
     * collapse.
     */
    private fun trimMap(taxonomies: List<TaxonomyParcel>): MutableMap<String, MutableMap<String, MutableSet<String>>> =
        modelMap(taxonomies).map { (make, model) ->
            make to model.map { modelstr ->
                modelstr to taxonomies.filter { it.make == make && it.model == modelstr }
                    .mapNotNull { it.trim }.toMutableSet()
            }.toMap().toMutableMap()
        }.toMap().toMutableMap()

    override fun parse(taxonomies: List<TaxonomyParcel>) =
        TaxonomySlugMap(trimMap(taxonomies))
}

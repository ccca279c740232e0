package app.vehicle

import com.torsavex.android.listingsearch.legacy.TaxonomyParcel as Taxonomy

/**
 * Builds the make/model/trim catalog of a list of taxonomies.
 */
interface TaxonomySource {
    fun createCatalog(taxonomies: List<Taxonomy>): VehicleCatalog
}

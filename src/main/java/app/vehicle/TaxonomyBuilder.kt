package app.vehicle

import com.torsavex.android.listingsearch.legacy.TaxonomyParcel as Taxonomy

class TaxonomyBuilder : TaxonomySource {
	override fun createCatalog(taxonomies: List<Taxonomy>): VehicleCatalog {
		// Entries with a null make are dropped. A null model or trim is dropped, but its make or
		// model key stays with an empty collection.
		val trims = trimsByMakeAndModel(taxonomies)
		return VehicleCatalog(trims)
	}

	// Distinct makes, then models grouped by make: {"Toyota": ["Camry", "Corolla"], "Ford": ["F-150"]}
	private fun distinctMakes(taxonomies: List<Taxonomy>): Set<String> =
		taxonomies.mapNotNull { it.make }.toMutableSet()

	/**
	 * Makes with only null models map to an empty set, e.g. {"Toyota": []}.
	 */
	private fun modelsByMake(taxonomies: List<Taxonomy>): Map<String, Set<String>> =
		distinctMakes(taxonomies).map { make ->
			make to taxonomies
				.filter { it.make == make }.mapNotNull { it.model }
				.toMutableSet()
		}.toMap().toMutableMap()

	// Group by make and model: {"Toyota": {"Camry": ["LE", "SE"], "Corolla": ["LE", "S"]}}
	private fun trimsByMakeAndModel(taxonomies: List<Taxonomy>): MutableMap<String, MutableMap<String, MutableSet<String>>> =
		modelsByMake(taxonomies).map { (make, models: Set<String>) ->
			make to models.map { model ->
				model to taxonomies
					.filter { it.make == make && it.model == model }
					.mapNotNull { it.trim }
					.toMutableSet()
			}.toMap().toMutableMap()
		}.toMap().toMutableMap()
}

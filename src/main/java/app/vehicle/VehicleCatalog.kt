package app.vehicle

import com.torsavex.android.listingsearch.legacy.TaxonomyParcel as Taxonomy

/**
 * VehicleCatalog - Map-based make/model/trim hierarchy exposed as a read-only Map.
 *
 * Read access goes through the Map API (e.g., keys, get, containsKey), delegated to the backing map.
 * **Warning:** Changes to the backing map must be performed only through VehicleCatalog methods (e.g., addTrim, addModel)
 * to maintain consistency and correctness.
 */
class VehicleCatalog(
	/**
	 * Structure:
	 * Map<Make, Map<Model, Set<Trim>>>
	 * Example: backingMap["Ford"]["Mustang"] = Set("GT", "EcoBoost")
	 *
	 * This design enables read-only access while maintaining internal mutability.
	 */
	private val backingMap: MutableMap<String, MutableMap<String, MutableSet<String>>> = mutableMapOf(),
) : Map<String, MutableMap<String, MutableSet<String>>> by backingMap {
	// Helpers that create missing entries on access

	private fun getOrCreateModels(make: String): MutableMap<String, MutableSet<String>> =
		backingMap.getOrPut(make) { mutableMapOf() }

	/**
	 * Creates the make and model entries when missing, so even trimsOf leaves empty entries
	 * behind.
	 */
	private fun getOrCreateTrims(
		make: String,
		model: String,
	): MutableSet<String> =
		getOrCreateModels(make)
			.getOrPut(model) { mutableSetOf() }

	// Add a new make to the map
	fun addMake(make: String): Boolean =
		if (!backingMap.containsKey(make)) {
			// An existing make keeps its models. The call just returns false.
			backingMap[make] = mutableMapOf()
			true
		} else {
			false
		}

	// Add a new model to a specific make
	fun addModel(
		make: String,
		model: String,
	): Boolean {
		// Creates the make if it is missing, so addModel can still change the map even when it
		// returns false.
		val models = getOrCreateModels(make)
		return if (!models.containsKey(model)) {
			models[model] = mutableSetOf()
			true
		} else {
			false
		}
	}

	// Add a new trim to a specific model and make
	fun addTrim(
		make: String,
		model: String,
		trim: String,
	): Boolean =
		getOrCreateTrims(make, model)
			.add(trim)

	// Remove a make and its associated models and trims
	fun removeMake(make: String): Boolean = backingMap.remove(make) != null

	// Remove a model and its associated trims from a specific make
	fun removeModel(
		make: String,
		model: String,
	): Boolean = backingMap[make]?.remove(model) != null

	// Remove a specific trim from a model and make
	fun removeTrim(
		make: String,
		model: String,
		trim: String,
	): Boolean = backingMap[make]?.get(model)?.remove(trim) == true

	// Clear all trims for a specific model and make
	fun clearTrims(
		make: String,
		model: String,
	): Boolean {
		// Unlike the other mutators, this never creates entries. It returns false if the make or
		// model is absent.
		val models = backingMap[make]
		return models
			?.get(model)
			?.let {
				it.clear()
				// Re-puts the same cleared set, so the model key stays with no trims.
				models?.put(model, it)
				true
			} ?: false
	}

	// Clear all models (and their trims) for a specific make
	fun clearMake(make: String): Boolean =
		backingMap[make]
			?.let {
				// The make key stays with an empty model map, unlike removeMake.
				it.clear()
				backingMap.put(make, it)
				true
			} ?: false

	// Clear everything
	fun clear() {
		backingMap.clear()
	}

	// Retrieve all models of a make as a set
	fun modelsOf(make: String): Set<String> = getOrCreateModels(make).keys.toSet()

	// Retrieve all trims for a given make and model
	fun trimsOf(
		make: String,
		model: String,
	): Set<String> = getOrCreateTrims(make, model).toSet()

	// Retrieve all unique models across all makes
	fun allModels(): Set<String> = backingMap.values.flatMap { it.keys }.toSet()

	// Retrieve all unique trims across all makes and models
	fun allTrims(): Set<String> = backingMap.values.flatMap { it.values }.flatten().toSet()

	// Retrieve a copy of all makes
	fun makes(): Set<String> = backingMap.keys.toSet()

	/**
	 * Empty model maps become Taxonomy(make) and empty trim sets become Taxonomy(make, model), so
	 * no make or model is lost. Runs only once, when entryList is initialised, so later add,
	 * remove or clear calls never change entryList.
	 */
	private fun toEntryList(): List<Taxonomy> =
		backingMap.flatMap { (make, modelMap) ->
			if (modelMap.isEmpty()) {
				listOf(Taxonomy(make))
			} else {
				modelMap.flatMap { (model, trimSet) ->
					if (trimSet.isEmpty()) {
						listOf(Taxonomy(make, model))
					} else {
						trimSet.map { trim -> Taxonomy(make, model, trim) }
					}
				}
			}
		}

	// Snapshot of the hierarchy taken at construction
	val entryList = toEntryList()
}

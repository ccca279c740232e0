/*
 * Keeps a mutable three-level index of make to model to trim slugs and exposes it as a read-only
 * Map by delegating to the backing map. Adders create missing make and model levels along the way,
 * while removers return false and change nothing when a key is absent. The model-only overloads
 * first search for the make that holds the model. At construction the contents are flattened into
 * a parcel list and kept, so hasTaxonomyChanges can later compare the current flattening against
 * that snapshot.
 */
package com.torsavex.android.listingsearch.domain

import com.torsavex.android.listingsearch.legacy.TaxonomyParcel

/**
 * This is mapof(
 *   "make" to mapof(
 *     "model" to setof(
 *       "trim"
 *     )
 *   )
 * )
 */
class TaxonomySlugMap(
    private val backingMap: MutableMap<String, MutableMap<String, MutableSet<String>>> =
        mutableMapOf()
) : Map<String, Map<String, Set<String>>> by backingMap {
    /**
     * Taken once at construction from the backing map; the getter builds a new list, so later
     * edits do not alter this snapshot.
     */
    private val initialTaxonomyList = taxonomyParcelList

    /**
     * Creates the make and model if missing; returns false only when the trim was already present.
     */
    fun addTrim(make: String, model: String, trim: String) =
        trimsFormModels(make, model).add(trim)

    /**
     * Returns false and leaves the map unchanged for an unknown make.
     */
    fun removeModel(make: String, model: String) = backingMap[make]?.remove(model) != null

    /**
     * A failed removal leaves the map unchanged.
     */
    fun removeTrim(make: String, model: String, trim: String) =
        backingMap[make]?.get(model)?.remove(trim) == true

    /**
     * Uses the first make, in the map's iteration order, that contains the model; if no make has
     * it, nothing is added and the result is false.
     */
    fun addTrim(model: String, trim: String) =
        locateMake(model)?.run { addTrim(this, model, trim) } ?: false

    fun removeModel(model: String) = locateMake(model)?.run { removeModel(this, model) } ?: false

    fun removeTrim(model: String, trim: String) =
        locateMake(model)?.run { removeTrim(this, model, trim) }
            ?: false


    /**
     * Returns null when no make lists the model.
     */
    private fun locateMake(model: String) = backingMap.firstNotNullOfOrNull {
        if (it.value.containsKey(model)) it.key else null
    }

    /**
     * Adders that go through this insert missing keys.
     */
    private fun modelsForMake(make: String) = backingMap.getOrPut(make) { mutableMapOf() }

    /**
     * Creates both the make and model levels on demand, so the returned set is always attached to
     * the map.
     */
    private fun trimsFormModels(make: String, model: String) =
        modelsForMake(make).getOrPut(model) { mutableSetOf() }

    /**
     * True only when the make was newly inserted; an existing make keeps its models.
     */
    fun addMake(make: String): Boolean {
        var shouldReturnTrue = false
        if (!backingMap.contains(make)) {
            backingMap[make] = mutableMapOf()
            shouldReturnTrue = true
        }
        return shouldReturnTrue
    }

    /**
     * modelsForMake has just inserted the make if it was missing, so the lookup on the put line
     * cannot be null; true only for a new model.
     */
    fun addModel(make: String, model: String): Boolean {
        val makeModels = modelsForMake(make)
        var shouldReturnTrue = false
        if (!makeModels.containsKey(model)) {
            backingMap[make]?.run { put(model, mutableSetOf()) }
            shouldReturnTrue = true
        }
        return shouldReturnTrue
    }

    //region Readonly accessors

    val makes
        get() = backingMap.keys.toSet()

    /**
     * Get a map of makes to models.
     */
    val makesToModels
        get() = entries.map { (key, value) -> key to value.keys.toSet() }.toMap()

    /**
     * Union of every trim under every make and model, so a trim shared by two models appears once.
     */
    val trims
        get() = backingMap
            .flatMap { entry ->
                entry.value
                    .map { trimSet ->
                        trimSet.value
                    }
            }
            .flatten()
            .toSet()
    /**
     * Models with the same name under different makes collapse to one entry.
     */
    val models get() = backingMap.flatMap { it.value.keys }.toSet()

    /**
     * Returns a new set, so callers cannot change the backing map through it.
     */
    fun getModelsForMake(make: String): Set<String> {
        return backingMap[make]?.keys?.toSet() ?: emptySet()
    }

    fun getTrimsForModel(make: String, model: String): Set<String> {
        return backingMap[make]?.get(model)?.toSet() ?: emptySet()
    }

    /**
     * The modelsForMake will be empty for all makes that have no valid models.
     */
    val taxonomyParcelList: List<TaxonomyParcel>
        get() {
            // For example, A to (x to {t1, t2}, y to {}) plus B to {} yields (A,x,t1), (A,x,t2),
            // (A,y), (B).
            val parcelList = mutableListOf<TaxonomyParcel>()
            backingMap.forEach { (key, value) ->
                val list = if (value.isEmpty()) {
                    // A make with no models still produces one parcel, so it survives the
                    // flattening.
                    listOf(TaxonomyParcel(make = key))
                } else {
                    val models = mutableListOf<TaxonomyParcel>()
                    value.forEach { (mType, set) ->
                        val parcels = if (set.isEmpty()) {
                            // A model with no trims produces a make-and-model parcel.
                            listOf(TaxonomyParcel(make = key, model = mType))
                        } else {
                            set.map { trimStr ->
                                TaxonomyParcel(make = key, model = mType, trim = trimStr)
                            }
                        }
                        models.addAll(parcels)
                    }
                    models
                }
                parcelList.addAll(list)
            }
            return parcelList
        }

    /**
     * List equality depends on order and on TaxonomyParcel's equality, so the same entries in a
     * different order count as a change.
     */
    fun hasTaxonomyChanges(): Boolean {
        val currentTaxonomyList = taxonomyParcelList
        return !(currentTaxonomyList.size == initialTaxonomyList.size &&
                currentTaxonomyList == initialTaxonomyList &&
                initialTaxonomyList == currentTaxonomyList)
    }
    //endregion

    fun removeAllModels(make: String): Boolean {
        // Keeps the make with an empty model map; false only for an unknown make.
        var res = false
        backingMap[make]?.run {
            clear()
            backingMap[make] = this
            res = true
        }
        return res
    }

    /**
     * Keeps the model with an empty trim set, which then flattens to a make-and-model parcel.
     */
    fun removeAllTrims(make: String, model: String): Boolean {
        var res = false
        backingMap[make]?.get(model)?.run {
            clear()
            backingMap[make]?.set(model, this)
            res = true
        }
        return res
    }

    /**
     * Drops the make together with all its models and trims.
     */
    fun removeMake(make: String): Boolean {
        return backingMap.remove(make) != null
    }


    /**
     * Empties everything; hasTaxonomyChanges is then true unless the snapshot was empty.
     */
    fun clear() = backingMap.clear()

    /**
     * Makes remain, each with no models.
     */
    fun clearModels() = backingMap.forEach { it.value.clear() }

    /**
     * Makes and models remain, each model with no trims.
     */
    fun clearTrims() {
        backingMap.entries.forEach { make ->
            make.value.entries.forEach { model ->
                model.value.clear()
            }
        }
    }
}

/*
 * Holds the key-value targeting attached to ad requests and keeps it current from the user stream,
 * search filters, location, page views and an ad category lookup. Every write goes through
 * putTargeting into a ConcurrentHashMap, because the user collector and updateAdCategory write
 * from coroutines while other callers write directly. Readers get the live map through
 * targetingValues, so they see changes as they happen. Both coroutines run in the injected scope
 * and end when it is cancelled.
 */
package com.torsavex.android.ad.dfp

import app.graphql.operations.ZipCodeQuery
import app.vehicle.TaxonomySource
import app.vehicle.VehicleCatalog
import com.torsavex.android.ad.api.AdApi
import com.torsavex.android.analytics.CampaignParams
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.user.repository.UserRepository
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import com.torsavex.android.slug.slugify

class DFPTargeting(
    private val adCategoryApi: AdApi,
    private val taxonomyParcelParser: TaxonomySource,
    userRepository: UserRepository,
    private val coroutineScope: CoroutineScope,
    private val coroutineDispatcher: CoroutineDispatcher
) : CoroutineScope, KoinComponent {
    companion object {
        var multiCategoryValue = "multi_cat"
            private set
    }

    /**
     * launch and launchIn in this class use the injected scope's context.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
    private val targetingMap = ConcurrentHashMap<String, String>()
    /**
     * This is a read-only view of the live map, not a snapshot.
     */
    val targetingValues: Map<String, String> = targetingMap

    init {
        // Collects for as long as the scope lives. A null tripId or profileId removes its key.
        userRepository.userFlow.onEach { user ->
            putTargeting("trip_id", user.tripId)
            putTargeting("profile_user_id", user.profileId)
        }.launchIn(this)

        // The campaign source is read once, at construction.
        putTargeting("utm_source", getKoin().get<CampaignParams>().utmSource)

        putTargeting("device_type", "mobile")
        putTargeting("platform", "android app")
    }

    // A null value removes the key, since the map cannot hold nulls
    private fun putTargeting(key: String, value: String?) =
        if (value != null) targetingMap.put(key, value) else targetingMap.remove(key)

    fun updateSearchFilters(searchFilterParcel: SearchFilterParcel) {
        val makes = ArrayList<String>()
        val models = ArrayList<String>()
        // Duplicates are dropped and first-seen order is kept.
        searchFilterParcel.taxonomies?.forEach { taxonomy ->
            taxonomy?.make?.let { if (it !in makes) { makes.add(it) } }
            taxonomy?.model?.let { if (it !in models) { models.add(it) } }
        }
        // For makes [A, A, B] the list becomes [A, B], which gives "multi".
        val make = when (makes.size) {
            0 -> "all"
            1 -> makes[0]
            else -> "multi"
        }
        // A specific model needs exactly one make and exactly one model. Makes [A, B] with models
        // [X] give "multi", and no makes with models [X] also give "multi".
        val model = when {
            models.size == 1 && makes.size == 1 -> models[0]
            models.size == 0 -> "all"
            else -> "multi"
        }
        // A null list and an empty list both map to "all".
        when (searchFilterParcel.bodyStyleSlugs?.size) {
            1 -> putTargeting("bodystyle", searchFilterParcel.bodyStyleSlugs?.get(0))
            null, 0 -> putTargeting("bodystyle", "all")
            else -> putTargeting("bodystyle", "multi")
        }
        // With null or empty taxonomies the make and model keys keep their earlier values. A list
        // made only of null entries still writes "all".
        if (!searchFilterParcel.taxonomies.isNullOrEmpty()) {
            putTargeting("make", make)
            putTargeting("make_slug", make.slugify())
            putTargeting("model", model)
            putTargeting("model_slug", model.slugify())
        }
        // yearMax is cut to an integer. If it is absent, the previous year value stays.
        searchFilterParcel.yearMax?.let {
            putTargeting("year", it.toInt().toString())
        }
    }

    fun updateLocation(location: ZipCodeQuery.Location) {
        putTargeting("zc", location.designatedMarketAreaKey)
        // Each of these two lines picks a zone on its own, so with several zones lzone and aff can
        // come from different zones.
        putTargeting("lzone", location.zone?.pickLocation()?.formatZone())
        putTargeting("aff", location.zone?.pickLocation()?.market?.profileName)
        putTargeting("cdma", location.designatedMarketAreaKey)
    }

    fun updatePageViewCount(pageViewCount: Int) {
        putTargeting("pgv", pageViewCount.toString())
    }

    // Picks a random zone when there are several
    private fun List<ZipCodeQuery.Zone>.pickLocation() =
        when {
            isEmpty() -> null
            // A new Random seeded with the current time is created on each call.
            size > 1 -> this[Random(System.currentTimeMillis()).nextInt(size)]
            else -> this[0]
        }

    /**
     * Yields null when either the market profile name or the zone name is missing, which removes
     * lzone.
     */
    private fun ZipCodeQuery.Zone.formatZone() =
        market?.profileName?.let { profileName ->
            name?.let { name ->
                "${profileName}_$name"
            }
        }

    fun updateAdCategory(searchFilterParcel: SearchFilterParcel) {
        // Runs on the injected dispatcher. cat updates some time after this method returns.
        launch(coroutineDispatcher) {
            val catalog = searchFilterParcel.taxonomies?.filterNotNull()
                ?.let { taxonomyParcelParser.createCatalog(it) } ?: VehicleCatalog()
            val makes = catalog.makes()
            val make = when (makes.size) {
                0 -> "all"
                1 -> makes.first()
                else -> "multi"
            }
            // The model is "" unless exactly one make was found.
            val model = when (makes.size) {
                1 -> catalog.modelsOf(make).let { models ->
                    when (models.size) {
                        0 -> "all"
                        1 -> models.first()
                        else -> "multi"
                    }
                }
                else -> ""
            }
            // A failed lookup still returns "multi_cat", so cat is always set unless the coroutine
            // is cancelled.
            putTargeting("cat", adCategoryApi.getAdCategory(make, model))
        }
    }
}

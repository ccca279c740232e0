/*
 * Keeps the user's three most recent listing searches and exposes each slot as LiveData, with slot
 * one the newest. The searches are stored as Gson JSON in SharedPreferences under three fixed
 * keys. Construction loads the slots. saveSearch ignores a parcel that matches any loaded slot.
 * Otherwise it moves slot two into three and slot one into two, writes the new entry into slot
 * one, and reloads so observers see the new order. Each entry's title comes from describeTitle and
 * its subtitle from describeParcel.
 */
package com.torsavex.android.ui.home

import android.content.SharedPreferences
import android.text.SpannableStringBuilder
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torsavex.android.ext.capitalizeWords
import com.torsavex.android.ext.formatPrice
import com.torsavex.android.ext.formatWithCommas
import com.torsavex.android.ext.StockTypeLabels
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.google.gson.Gson
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.torsavex.android.data.RecentSearch

class RecentSearchesViewModel : ViewModel(), KoinComponent {
  /**
   * Koin resolves this lazily on first access, and that first access is the load in the init
   * block.
   */
  private val sharedPreferences: SharedPreferences by inject()

  /**
   * The mutable holder stays private, so only the read-only LiveData is handed out.
   */
  private val mutableSearchOne = MutableLiveData<RecentSearch>()
  private val searchOneLiveData: LiveData<RecentSearch> = mutableSearchOne
  fun getSearchOneLiveData() = searchOneLiveData

  private val mutableSearchTwo = MutableLiveData<RecentSearch>()
  private val searchTwoLiveData: LiveData<RecentSearch> = mutableSearchTwo
  fun getSearchTwoLiveData() = searchTwoLiveData

  private val mutableSearchThree = MutableLiveData<RecentSearch>()
  private val searchThreeLiveData: LiveData<RecentSearch> = mutableSearchThree
  fun getSearchThreeLiveData() = searchThreeLiveData

  private val mutableSearchFour = MutableLiveData<RecentSearch>()
  private val searchFourLiveData: LiveData<RecentSearch> = mutableSearchFour

  /**
   * Loads at construction so the slots hold stored searches before isNewSearch or saveSearch
   * compares against them.
   */
  init {
    loadRecentSearches()
  }

  companion object {
    /**
     * Goes through toString so that non-string values, such as cylinder counts, can be formatted
     * as well.
     */
    private fun Any.formatSlug(): CharSequence =
      toString().replace("_", " ").capitalizeWords()

    private fun String.formatTrim(): CharSequence =
      replace("_", " ").capitalizeWords()
  }

  /**
   * Returns null when the list has no non-null items, so callers can skip the section. Otherwise,
   * for example, ["red", null, "blue"] with prefix "Ext. color " gives the prefix, both slugs
   * formatted and joined by ", ", and a trailing "; ".
   */
  fun joinSlugs(list: List<Any?>, prefix: String): String? =
    list
      .filterNotNull()
      .takeIf { it.isNotEmpty() }
      ?.joinToString(prefix = prefix, separator = ", ", postfix = "; ") { it.formatSlug() }

  /**
   * True only when there is exactly one distinct make and either no models or one distinct model.
   * For example, Ford/F150 twice gives true, while Ford/F150 plus Ford/Ranger gives false. Null or
   * empty taxonomies give false.
   */
  fun hasSingleTaxonomy(parcel: SearchFilterParcel): Boolean {
    val makes = mutableListOf<String>()
    val models = mutableListOf<String>()
    parcel.taxonomies?.apply {
      if (any()) {
        forEach { taxonomy ->
          taxonomy?.run {
            taxonomy.make?.let {
              makes.add(it)
              // a model only counts when its make is present
              taxonomy.model?.let { model ->
                models.add(model)
              }
            }
          }
        }
        if (makes.distinct().size == 1 && (models.isEmpty() || models.distinct().size == 1))
          return true
      }
    }
    return false
  }

  fun isNewSearch(parcel: SearchFilterParcel): Boolean {
    // No duplicates
    val searchOne = searchOneLiveData.value?.appliedFiltersParcel
    val searchTwo = searchTwoLiveData.value?.appliedFiltersParcel
    val searchThree = searchThreeLiveData.value?.appliedFiltersParcel
    // Relies on the parcel's equals. An empty slot yields null, which a non-null parcel never
    // equals, so empty slots never block a save.
    return parcel != searchOne && parcel != searchTwo && parcel != searchThree
  }

  /**
   * Builds the subtitle as sections in a fixed order. Price and distance are always present, and
   * every other section appears only when its filter is set.
   */
  fun describeParcel(parcel: SearchFilterParcel): String {
    val priceFilter =
      parcel.listPriceMax?.toDouble()?.formatPrice(true)?.let { "Price $it or less" } ?: "No max price"
    // A missing area or radius shows as "All", which gives text such as "All miles from <zip>".
    val distanceFilter = parcel.area?.radiusMi ?: "All"
    // Skipped when the title already names the single make and model. Makes shorter than four
    // characters are uppercased before joining, so "bmw" becomes "BMW" ahead of the underscore and
    // capitalization pass. Duplicates are removed.
    val makeFilter =
      if (hasSingleTaxonomy(parcel)) null
      else parcel.taxonomies
        ?.mapNotNull { it?.make.takeIf { it != null && it.length < 4 }
          ?.uppercase() ?: it?.make }
        ?.takeIf { it.any() }
        ?.distinct()
        ?.joinToString(prefix = "Make ", separator = ", ", postfix = "; ")
        ?.replace("_", " ")
        ?.capitalizeWords()
    // Works like the make section, except that the uppercase cutoff is under five characters.
    val modelFilter =
      if (hasSingleTaxonomy(parcel)) null
      else parcel.taxonomies
        ?.mapNotNull { it?.model.takeIf { it != null && it.length < 5 }
          ?.uppercase() ?: it?.model }
        ?.takeIf { it.any() }
        ?.distinct()
        ?.joinToString(prefix = "Model ", separator = ", ", postfix = "; ")
        ?.replace("_", " ")
        ?.capitalizeWords()
    // Unlike make and model, trims are listed even for a single taxonomy and are not
    // de-duplicated.
    val trimFilter = parcel.taxonomies
      ?.mapNotNull { it?.trim.takeIf { it != null && it.length < 5 }
        ?.uppercase()
        ?: it?.trim }
      ?.takeIf { it.any() }
      ?.joinToString(prefix = "Trim ", separator = ", ", postfix = "; ") { it.formatTrim() }
    val bodyStyleFilter = joinSlugs(parcel.bodyStyleSlugs.orEmpty(), "Body style ")
    val exteriorColorFilter = joinSlugs(parcel.exteriorColorSlugs.orEmpty(), "Ext. color ")
    val interiorColorFilter = joinSlugs(parcel.interiorColorSlugs.orEmpty(), "Int. color ")
    val fuelTypeFilter = joinSlugs(parcel.fuelSlugs.orEmpty(), "Fuel type ")
    val transmissionFilter = joinSlugs(parcel.transmissionSlugs.orEmpty(), "Transmission ")
    val cylinderFilter = joinSlugs(parcel.cylinderCounts.orEmpty(), "Cylinder ")
    val drivetrainFilter = joinSlugs(parcel.drivetrainSlugs.orEmpty(), "Drivetrain ")
    // Every section ends in "; ", and the final one is stripped after building, so the result
    // never ends in a separator.
    return StringBuilder().apply {
      append("$priceFilter; ")

      if (!parcel.zipCode.isNullOrBlank())
        append("$distanceFilter miles from ${parcel.zipCode}; ")
      else
        append("Distance $distanceFilter miles; ")

      parcel.yearMax?.let {
        append("Newest year $it; ")
      }

      parcel.yearMin?.let {
        append("Oldest year $it; ")
      }

      if (makeFilter != null) append(makeFilter)
      if (modelFilter != null) append(modelFilter)
      if (trimFilter != null) append(trimFilter)
      // A literal replace, so a body style rendered as "Suv" reads "SUV".
      if (bodyStyleFilter != null) append(bodyStyleFilter.replace("Suv", "SUV"))
      if (exteriorColorFilter != null) append(exteriorColorFilter)
      if (interiorColorFilter != null) append(interiorColorFilter)
      parcel.mileageMax?.let {
        append("${it.formatWithCommas()} miles or less; ")
      }
      if (fuelTypeFilter != null) append(fuelTypeFilter)
      if (transmissionFilter != null) append(transmissionFilter)
      if (cylinderFilter != null) append(cylinderFilter)
      if (drivetrainFilter != null) append(drivetrainFilter)
      // The keyword is appended without a separator, so it has to stay the last section.
      parcel.keyword?.let {
        append("Keywords $it")
      }
    }.removeSuffix("; ").toString()
  }

  /**
   * For a single make and model, the title reads like the stock label with "cars" removed followed
   * by "Ford F150 for sale". Otherwise it is the stock type label plus " for sale".
   */
  fun describeTitle(parcel: SearchFilterParcel): String =
    if (hasSingleTaxonomy(parcel))
      SpannableStringBuilder().apply {
        if (!parcel.taxonomies.isNullOrEmpty()) {
          parcel.taxonomies
            ?.firstOrNull()
            ?.make
            ?.let { append(it.replace("_", " ").capitalizeWords()) }
          // Models under five characters are uppercased, matching the rule in the subtitle's model
          // section.
          parcel.taxonomies?.firstOrNull()?.model
            ?.let { if (it.length < 5) it.uppercase() else it }
            ?.let { append(" ${it.replace("_", " ").capitalizeWords()}") }
        }
        append(" for sale")
      }.let { StockTypeLabels.stockTypeLabel(parcel.stockType).replace("cars", "") + it }
    else
      "${StockTypeLabels.stockTypeLabel(parcel.stockType)} for sale"

  /**
   * A missing key gives a null string, which Gson parses to null, so that slot keeps its current
   * value rather than being cleared.
   */
  fun loadRecentSearches() {
    Gson().fromJson(
      sharedPreferences.getString("recent.search.one.key",null),
      RecentSearch::class.java)?.let {
      mutableSearchOne.value = it
    }
    Gson().fromJson(
      sharedPreferences.getString("recent.search.two.key",null),
      RecentSearch::class.java)?.let {
      mutableSearchTwo.value = it
    }
    Gson().fromJson(
      sharedPreferences.getString("recent.search.three.key",null),
      RecentSearch::class.java)?.let {
      mutableSearchThree.value = it
    }
  }

  fun saveSearch(parcel: SearchFilterParcel) {
    // Saving a search that is already in any slot changes nothing, not even its position.
    if (!isNewSearch(parcel)) {
      return
    }

    // shift search two into slot three
    val recentSearchTwo = searchTwoLiveData.value
    // The shifts copy the in-memory LiveData values, not what was just written, so slot three's
    // previous search is dropped. Slot three is rewritten only when slot two holds a search.
    if(recentSearchTwo != null) {
      sharedPreferences.edit {
        putString("recent.search.three.key", Gson().toJson(recentSearchTwo))
      }
    }
    val currentSearch = searchOneLiveData.value


    // shift search one into slot two
    if (currentSearch != null) {
      sharedPreferences.edit {
        putString("recent.search.two.key", Gson().toJson(currentSearch))
      }
    }
    // persist current search
    sharedPreferences.edit {
      putString("recent.search.one.key", Gson().toJson(RecentSearch(
          title = describeTitle(parcel),
          subtitle = describeParcel(parcel),
          appliedFiltersParcel = parcel)))
    }

    // Reloading from preferences is what updates the LiveData. Without it, observers would keep
    // showing the old order.
    loadRecentSearches()
  }
}

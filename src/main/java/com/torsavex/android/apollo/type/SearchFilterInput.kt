package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.Optional


/**
 * Every field defaults to Optional.Absent, so a caller names only the filters it uses and can build
 * variants with copy. Being a data class, two inputs are equal only when all fields
 * match.
 */
data class SearchFilterInput(
    val area: Optional<SearchFilterAreaInput?> = Optional.Absent,
    val bodyStyleSlugs: Optional<List<String?>?> = Optional.Absent,
    val cabTypeSlugs: Optional<List<String?>?> = Optional.Absent,
    val cleanTitle: Optional<Boolean?> = Optional.Absent,
    val cylinderCounts: Optional<List<Int?>?> = Optional.Absent,
    val daysSinceListedMax: Optional<Int?> = Optional.Absent,
    val dealRatings: Optional<List<String?>?> = Optional.Absent,
    val dealerId: Optional<String?> = Optional.Absent,
    val dealerStarsMin: Optional<Double?> = Optional.Absent,
    val doorCounts: Optional<List<Int?>?> = Optional.Absent,
    val drivetrainSlugs: Optional<List<String?>?> = Optional.Absent,
    val electricTotalRangeMilesMin: Optional<Int?> = Optional.Absent,
    val exteriorColorSlugs: Optional<List<String?>?> = Optional.Absent,
    val featureSlugs: Optional<List<String?>?> = Optional.Absent,
    val fuelSlugs: Optional<List<String?>?> = Optional.Absent,
    val homeDelivery: Optional<Boolean?> = Optional.Absent,
    val hoursToCharge240vMax: Optional<Int?> = Optional.Absent,
    val interiorColorSlugs: Optional<List<String?>?> = Optional.Absent,
    val keyword: Optional<String?> = Optional.Absent,
    val listPriceMax: Optional<Int?> = Optional.Absent,
    val listPriceMin: Optional<Int?> = Optional.Absent,
    val mileageMax: Optional<Int?> = Optional.Absent,
    val noAccidents: Optional<Boolean?> = Optional.Absent,
    val oneOwner: Optional<Boolean?> = Optional.Absent,
    val onlyWithPhotos: Optional<Boolean?> = Optional.Absent,
    val page: Optional<Int?> = Optional.Absent,
    val pageSize: Optional<Int?> = Optional.Absent,
    val personalUse: Optional<Boolean?> = Optional.Absent,
    val sellerType: Optional<SellerType?> = Optional.Absent,
    val sellerTypes: Optional<List<SellerType?>?> = Optional.Absent,
    val sort: Optional<ListingSearchSortField?> = Optional.Absent,
    val stockType: Optional<StockType?> = Optional.Absent,
    val taxonomies: Optional<List<SearchFilterTaxonomyInput?>?> = Optional.Absent,
    val transmissionSlugs: Optional<List<String?>?> = Optional.Absent,
    val virtualAppointments: Optional<Boolean?> = Optional.Absent,
    val webSearch: Optional<String?> = Optional.Absent,
    val yearMax: Optional<Int?> = Optional.Absent,
    val yearMin: Optional<Int?> = Optional.Absent
)

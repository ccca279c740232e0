package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.q0_2

/**
 * Every field defaults to q0_2.a_2, so a caller names only the filters it uses and can build
 * variants with copy. Only area and keyword wrap a non-null String, so they can't hold a null
 * value as the other fields can. Being a data class, two inputs are equal only when all fields
 * match.
 */
data class SearchFilterInput(
    val area: q0_2<String> = q0_2.a_2,
    val bodyStyleSlugs: q0_2<List<String?>?> = q0_2.a_2,
    val cabTypeSlugs: q0_2<List<String?>?> = q0_2.a_2,
    val cleanTitle: q0_2<Boolean?> = q0_2.a_2,
    val cylinderCounts: q0_2<List<Int?>?> = q0_2.a_2,
    val daysSinceListedMax: q0_2<Int?> = q0_2.a_2,
    val dealRatings: q0_2<List<DealRating?>?> = q0_2.a_2,
    val dealerId: q0_2<String?> = q0_2.a_2,
    val dealerStarsMin: q0_2<Double?> = q0_2.a_2,
    val doorCounts: q0_2<List<Int?>?> = q0_2.a_2,
    val drivetrainSlugs: q0_2<List<String?>?> = q0_2.a_2,
    val electricTotalRangeMilesMin: q0_2<Int?> = q0_2.a_2,
    val exteriorColorSlugs: q0_2<List<String?>?> = q0_2.a_2,
    val featureSlugs: q0_2<List<String?>?> = q0_2.a_2,
    val fuelSlugs: q0_2<List<String?>?> = q0_2.a_2,
    val homeDelivery: q0_2<Boolean?> = q0_2.a_2,
    val hoursToCharge240vMax: q0_2<Int?> = q0_2.a_2,
    val interiorColorSlugs: q0_2<List<String?>?> = q0_2.a_2,
    val keyword: q0_2<String> = q0_2.a_2,
    val listPriceMax: q0_2<Int?> = q0_2.a_2,
    val listPriceMin: q0_2<Int?> = q0_2.a_2,
    val mileageMax: q0_2<Int?> = q0_2.a_2,
    val noAccidents: q0_2<Boolean?> = q0_2.a_2,
    val oneOwner: q0_2<Boolean?> = q0_2.a_2,
    val onlyWithPhotos: q0_2<Boolean?> = q0_2.a_2,
    val page: q0_2<Int?> = q0_2.a_2,
    val pageSize: q0_2<Int?> = q0_2.a_2,
    val personalUse: q0_2<Boolean?> = q0_2.a_2,
    val sellerType: q0_2<SellerType?> = q0_2.a_2,
    val sellerTypes: q0_2<List<SellerType?>?> = q0_2.a_2,
    val sort: q0_2<SortOption?> = q0_2.a_2,
    val stockType: q0_2<StockType?> = q0_2.a_2,
    val taxonomies: q0_2<List<SearchFilterTaxonomyInput?>?> = q0_2.a_2,
    val transmissionSlugs: q0_2<List<String?>?> = q0_2.a_2,
    val virtualAppointments: q0_2<Boolean?> = q0_2.a_2,
    val webSearch: q0_2<String?> = q0_2.a_2,
    val yearMax: q0_2<Int?> = q0_2.a_2,
    val yearMin: q0_2<Int?> = q0_2.a_2
)

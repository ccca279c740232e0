package app.graphql.input

import app.graphql.api.InputValue

/**
 * Every field defaults to InputValue.Absent, so a filter built with no arguments sets nothing.
 * Because each type argument is nullable, a field can also be present but hold null, which is a
 * separate state from Absent. List fields accept null elements. This class does no validation:
 * listPriceMin may exceed listPriceMax, yearMin may exceed yearMax, and page or pageSize may be
 * zero or negative.
 */
data class SearchFilterInput(
  val area: InputValue<SearchArea?> = InputValue.Absent,
  val bodyStyleSlugs: InputValue<List<String?>?> = InputValue.Absent,
  val cabTypeSlugs: InputValue<List<String?>?> = InputValue.Absent,
  val cleanTitle: InputValue<Boolean?> = InputValue.Absent,
  val cylinderCounts: InputValue<List<Int?>?> = InputValue.Absent,
  val daysSinceListedMax: InputValue<Int?> = InputValue.Absent,
  val dealRatings: InputValue<List<String?>?> = InputValue.Absent,
  val dealerId: InputValue<String?> = InputValue.Absent,
  val dealerStarsMin: InputValue<Int?> = InputValue.Absent,
  val doorCounts: InputValue<List<Int?>?> = InputValue.Absent,
  val drivetrainSlugs: InputValue<List<String?>?> = InputValue.Absent,
  val electricTotalRangeMilesMin: InputValue<Int?> = InputValue.Absent,
  val exteriorColorSlugs: InputValue<List<String?>?> = InputValue.Absent,
  val featureSlugs: InputValue<List<String?>?> = InputValue.Absent,
  val fuelSlugs: InputValue<List<String?>?> = InputValue.Absent,
  val homeDelivery: InputValue<Boolean?> = InputValue.Absent,
  val hoursToCharge240vMax: InputValue<Int?> = InputValue.Absent,
  val interiorColorSlugs: InputValue<List<String?>?> = InputValue.Absent,
  val keyword: InputValue<String?> = InputValue.Absent,
  val listPriceMax: InputValue<Int?> = InputValue.Absent,
  val listPriceMin: InputValue<Int?> = InputValue.Absent,
  val mileageMax: InputValue<Int?> = InputValue.Absent,
  val noAccidents: InputValue<Boolean?> = InputValue.Absent,
  val oneOwner: InputValue<Boolean?> = InputValue.Absent,
  val onlyWithPhotos: InputValue<Boolean?> = InputValue.Absent,
  val page: InputValue<Int?> = InputValue.Absent,
  val pageSize: InputValue<Int?> = InputValue.Absent,
  val personalUse: InputValue<Boolean?> = InputValue.Absent,
  val sellerType: InputValue<String?> = InputValue.Absent,
  val sellerTypes: InputValue<List<String?>?> = InputValue.Absent,
  val sort: InputValue<SearchSort?> = InputValue.Absent,
  val stockType: InputValue<String?> = InputValue.Absent,
  val taxonomies: InputValue<List<String?>?> = InputValue.Absent,
  val transmissionSlugs: InputValue<List<String?>?> = InputValue.Absent,
  val virtualAppointments: InputValue<Boolean?> = InputValue.Absent,
  val webSearch: InputValue<WebSearchFilterInput?> = InputValue.Absent,
  val yearMax: InputValue<Int?> = InputValue.Absent,
  val yearMin: InputValue<Int?> = InputValue.Absent,
)

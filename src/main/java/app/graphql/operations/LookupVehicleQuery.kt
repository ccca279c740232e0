/*
 * Describes a GraphQL query that looks up a vehicle by an optional license plate and/or VIN, and
 * also fetches lists of exterior and interior colors, as an Apollo Query. A request is built from
 * the document() text and from variables written by VehicleVariablesAdapter. The response is
 * parsed through the adapter() into Data and its nested classes. Each nested class holds either
 * plain fields or a __typename paired with a fragment object, matching the "__typename
 * ...Fragment" selections in the text. Every class compares, hashes and prints all of its
 * properties, so two responses with equal contents are equal.
 */
package app.graphql.operations

import app.graphql.adapter.VehicleColorsAdapter
import app.graphql.adapter.VehicleVariablesAdapter
import app.graphql.adapter2.ChromeStyleFragment
import app.graphql.adapter2.ExteriorColorFragment
import app.graphql.adapter2.InteriorColorFragment
import app.graphql.adapter2.UserVehicleFragment
import app.graphql.input.QuerySchema
import app.query.MatchUserVehicleQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * LookupVehicle
 */
class LookupVehicleQuery(
    val licensePlate: Optional<app.graphql.input.LicensePlate?>,
    val vin: Optional<String?> // String?
) : Query<LookupVehicleQuery.Data> {

  /**
   * Returns a fixed string that does not depend on licensePlate or vin, so every instance reports
   * the same identifier whatever variables it carries.
   */
  override fun id(): String =
      "7eb76b2635e3bf917fdea8ec52fa38f88d5ea52ce40c1927ae4bf54dc5f0c3fd"

  /**
   * Every instance shares the same companion text; per-instance licensePlate and vin travel only
   * through the variables written by serializeVariables().
   */
  override fun document(): String = QueryHolder.document

  /**
   * The selection tree is not built here; it is taken from MatchUserVehicleQuery. The root field
   * is named "data" and typed with QuerySchema.rootQueryType.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.rootQueryType)
      .selections(MatchUserVehicleQuery.matchUserVehicleSelections)
      .build()

  /**
   * Passes this instance to VehicleVariablesAdapter, so the variable names it writes must match
   * $licensePlate and $vin in the document text. withDefaultValues is passed through unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit = VehicleVariablesAdapter.writeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  // Object adapter wrapping the response adapter, not buffered
  override fun adapter(): Adapter<Data> = VehicleColorsAdapter.obj()

  /**
   * Must stay identical to the operation name after "query" in the document text.
   */
  override fun name(): String = "LookupVehicle"

  /**
   * Compares the Optional wrappers, not the strings inside them, so equality follows whatever equality
   * Optional defines.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LookupVehicleQuery) return false
    // Two queries are equal only when both Optional wrappers match, so an absent licensePlate and
    // a present null one count as equal only if Optional treats them so.
    if (licensePlate != other.licensePlate) return false
    if (vin != other.vin) return false
    return true
  }

  override fun hashCode(): Int {
    // Combines the two hashes as h1 * 31 + h2. For example, hashes 2 and 5 give 67. Large values
    // wrap around on Int overflow rather than failing.
    var hash = licensePlate.hashCode()
    hash = hash * 31 + vin.hashCode()
    return hash
  }

  override fun toString(): String = "LookupVehicleQuery(licensePlate=$licensePlate, vin=$vin)"

  /**
   * Response data of the query
   */
  class Data(
    val matchUserVehicle: MatchUserVehicle?,
    val exteriorColors: List<ExteriorColor?>?,
    val interiorColors: List<InteriorColor?>?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      // Nullable properties are compared with Kotlin ==, so null equals only null. The color lists
      // compare element by element and in order, so the same colors in a different order are not
      // equal.
      if (matchUserVehicle != other.matchUserVehicle) return false
      if (exteriorColors != other.exteriorColors) return false
      if (interiorColors != other.interiorColors) return false
      return true
    }

    override fun hashCode(): Int {
      // Kotlin's hashCode() on a nullable value returns 0 for null, so a missing matchUserVehicle
      // or color list adds 0 instead of throwing.
      var hash = matchUserVehicle.hashCode()
      hash = hash * 31 + exteriorColors.hashCode()
      hash = hash * 31 + interiorColors.hashCode()
      return hash
    }

    override fun toString(): String =
        "Data(matchUserVehicle=$matchUserVehicle, exteriorColors=$exteriorColors, interiorColors=$interiorColors)"
  }

  /**
   * Every property is nullable, so any field the server leaves out or returns as null arrives here
   * as null rather than causing a failure.
   */
  class MatchUserVehicle(
    val chromeStyles: List<ChromeStyle?>?,
    val userVehicle: UserVehicle?,
    val primaryStockPhoto: PrimaryStockPhoto?,
    val yearMakeModel: String?,
    val vin: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MatchUserVehicle) return false
      if (chromeStyles != other.chromeStyles) return false
      if (userVehicle != other.userVehicle) return false
      if (primaryStockPhoto != other.primaryStockPhoto) return false
      if (yearMakeModel != other.yearMakeModel) return false
      if (vin != other.vin) return false
      return true
    }

    override fun hashCode(): Int {
      // Folds the five hashes left to right, multiplying by 31 at each step. If only vin is
      // non-null and hashes to 1, the result is 1; if only chromeStyles hashes to 1, the result is
      // 31^4 = 923521.
      var hash = chromeStyles.hashCode()
      hash = hash * 31 + userVehicle.hashCode()
      hash = hash * 31 + primaryStockPhoto.hashCode()
      hash = hash * 31 + yearMakeModel.hashCode()
      hash = hash * 31 + vin.hashCode()
      return hash
    }

    override fun toString(): String =
        "MatchUserVehicle(chromeStyles=$chromeStyles, userVehicle=$userVehicle, primaryStockPhoto=$primaryStockPhoto, yearMakeModel=$yearMakeModel, vin=$vin)"
  }

  /**
   * Pairs the concrete __typename with the parsed ChromeStyleFragment. Because equality includes
   * __typename, the same fragment under a different type name is not equal.
   */
  class ChromeStyle(
    val __typename: String,
    val chromeStyleFragment: ChromeStyleFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ChromeStyle) return false
      if (__typename != other.__typename) return false
      if (chromeStyleFragment != other.chromeStyleFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var hash = __typename.hashCode()
      hash = hash * 31 + chromeStyleFragment.hashCode()
      return hash
    }

    override fun toString(): String =
        "ChromeStyle(__typename=$__typename, chromeStyleFragment=$chromeStyleFragment)"
  }

  class UserVehicle(
    val __typename: String,
    val userVehicleFragment: UserVehicleFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UserVehicle) return false
      if (__typename != other.__typename) return false
      if (userVehicleFragment != other.userVehicleFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var hash = __typename.hashCode()
      hash = hash * 31 + userVehicleFragment.hashCode()
      return hash
    }

    override fun toString(): String =
        "UserVehicle(__typename=$__typename, userVehicleFragment=$userVehicleFragment)"
  }

  /**
   * Selected directly as { id url } without a fragment. Here id cannot be null, but url can.
   */
  class PrimaryStockPhoto(
    val id: String,
    val url: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PrimaryStockPhoto) return false
      if (id != other.id) return false
      if (url != other.url) return false
      return true
    }

    override fun hashCode(): Int {
      var hash = id.hashCode()
      // A null url contributes 0. So PrimaryStockPhoto with id hash 3 and no url hashes to 93.
      hash = hash * 31 + url.hashCode()
      return hash
    }

    override fun toString(): String = "PrimaryStockPhoto(id=$id, url=$url)"
  }

  /**
   * Follows the same __typename-plus-fragment pattern as ExteriorColor. In Data, though,
   * interiorColors is the third property, after exteriorColors.
   */
  class InteriorColor(
    val __typename: String,
    val interiorColorFragment: InteriorColorFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is InteriorColor) return false
      if (__typename != other.__typename) return false
      if (interiorColorFragment != other.interiorColorFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var hash = __typename.hashCode()
      hash = hash * 31 + interiorColorFragment.hashCode()
      return hash
    }

    override fun toString(): String =
        "InteriorColor(__typename=$__typename, interiorColorFragment=$interiorColorFragment)"
  }

  class ExteriorColor(
    val __typename: String,
    val exteriorColorFragment: ExteriorColorFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ExteriorColor) return false
      if (__typename != other.__typename) return false
      if (exteriorColorFragment != other.exteriorColorFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var hash = __typename.hashCode()
      hash = hash * 31 + exteriorColorFragment.hashCode()
      return hash
    }

    override fun toString(): String =
        "ExteriorColor(__typename=$__typename, exteriorColorFragment=$exteriorColorFragment)"
  }

  /**
   * Holds the single shared query text. The operation and all four fragment definitions are in one
   * string, so a fragment used inside another, such as ChromeStyleFragment inside
   * UserVehicleFragment, is defined in the same text.
   */
  companion object QueryHolder {
    /**
     * Each \$ escape keeps a literal dollar sign in the GraphQL variables instead of starting a
     * Kotlin string template. Removing an escape would make the compiler try to interpolate
     * licensePlate or vin.
     */
    val document: String =
        "query LookupVehicle(\$licensePlate: LicensePlate, \$vin: String) { matchUserVehicle: matchUserVehicle(licensePlate: \$licensePlate, vin: \$vin) { chromeStyles { __typename ...ChromeStyleFragment } userVehicle { __typename ...UserVehicleFragment } primaryStockPhoto { id url } yearMakeModel vin } exteriorColors { __typename ...ExteriorColorFragment } interiorColors { __typename ...InteriorColorFragment } }  fragment ChromeStyleFragment on ChromeStyles { name id }  fragment ExteriorColorFragment on ExteriorColor { name id }  fragment InteriorColorFragment on InteriorColor { name id }  fragment UserVehicleFragment on UserVehicle { id chromeEngine { displacement fuelType horsepower id name } chromeStyle { __typename ...ChromeStyleFragment } chromeTransmission { name id } drivetrain { name id } exteriorColor { __typename ...ExteriorColorFragment } interiorColor { __typename ...InteriorColorFragment } mileage oneOwner price photos { id url } sellersNotes valuation { maxRange minRange } vehicle { id source vehicleDefinition { bedLength bodyStyle { id name } cabType chromeStyles { name id } doorCount drivetrain { id name slug } id inventoryPriceMaximum inventoryPriceMinimum manufacturerSuggestedRetailPriceMaximum manufacturerSuggestedRetailPriceMinimum milesPerGallonCity milesPerGallonCombined milesPerGallonHighway modelYear { year { name } model { name make { name } } } name seatCount slug stockPhotoCollection { stockPhotos { id url chromeImageCategory label } } styleName towingCapacity transmissionDescription trim { id name modelYear { id model { id make { id name } modelYears { id model { id name } } } } } warrantyDescription } vin } vehicleFeatures { name category id } zipCode { zipCode } }"
  }
}

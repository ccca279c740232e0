/*
 * Describes one GraphQL query that fetches a listing preview for a single userVehicleId, in the
 * form the Apollo runtime expects from a Query. The runtime takes the request text and id from
 * id(), document() and name(). It writes the one variable through VariableSerializer, and parses
 * the response with the adapter from adapter() into the nested Data classes below. Those classes
 * follow the shape of QUERY_DOCUMENT: Data holds PreviewListing, which splits into Inventory,
 * InventoryDisplay and Features on one side and Seller and Location on the other. Every response
 * field is nullable, and each class compares, hashes and prints by all of its fields.
 */
package app.graphql.operations

import app.graphql.adapter.PreviewListingAdapter
import app.graphql.adapter.VariableSerializer
import app.graphql.input.QuerySchema
import app.query.PreviewListingQuery as PreviewListingQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The constructor value is the only input, and it fills $userVehicleId, which the document
 * declares as UUID!. It is held here as a plain String.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "CONFLICTING_OVERLOADS", "RemoveRedundantQualifierName", "UNCHECKED_CAST")
class PreviewListingQuery(
  public val userVehicleId: String,
) : Query<PreviewListingQuery.Data> {
  /**
   * Nothing in this class links OPERATION_ID to QUERY_DOCUMENT, so editing the document text
   * leaves this id unchanged.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to VariableSerializer, so the variable values come from this object's
   * properties. The withDefaultValues flag is handed on unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: kotlin.Boolean): Unit = VariableSerializer.serialize(writer, this, customScalarAdapters, withDefaultValues)

  /**
   * obj() wraps PreviewListingAdapter so that it reads and writes a JSON object for Data.
   */
  override fun adapter(): Adapter<Data> = PreviewListingAdapter.obj()

  /**
   * Builds a new CompiledField on each call. It is rooted at "data" on QuerySchema.rootQueryType
   * and uses the selection list kept in PreviewListingQuerySelections, an import alias that avoids
   * a clash with this class's own name.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.rootQueryType).selections(PreviewListingQuerySelections.previewListingSelections).build()

  /**
   * Two queries are equal exactly when their userVehicleId strings are equal, which agrees with
   * hashCode below.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PreviewListingQuery) return false

    if (userVehicleId != other.userVehicleId) return false

    return true
  }

  /**
   * The result starts at 0, so 31 * 0 + hash leaves exactly userVehicleId.hashCode().
   */
  public override fun hashCode(): Int {
    var result = 0

    result = 31 * result + (userVehicleId.hashCode())

    return result
  }

  override fun toString(): String = "PreviewListingQuery(userVehicleId=$userVehicleId)"

  /**
   * Root of a parsed response. previewListing is null whenever the response carries null for that
   * field.
   */
  public class Data(
    public val previewListing: PreviewListing?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (previewListing != other.previewListing) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = 0

      result = 31 * result + (previewListing?.hashCode() ?: 0)

      return result
    }

    override fun toString(): String = "Data(previewListing=$previewListing)"
  }

  /**
   * inventory and seller are independent branches, and either one can be null without the other.
   */
  public class PreviewListing(
    public val inventory: Inventory?,
    public val seller: Seller?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PreviewListing) return false

      if (inventory != other.inventory) return false

      if (seller != other.seller) return false

      return true
    }

    /**
     * If both fields are null this yields 31 * (31 * 0 + 0) + 0 = 0. If inventory hashes to h and
     * seller is null, it yields 31 * h.
     */
    public override fun hashCode(): Int {
      var result = 0

      result = 31 * result + (inventory?.hashCode() ?: 0)

      result = 31 * result + (seller?.hashCode() ?: 0)

      return result
    }

    override fun toString() =
      "PreviewListing(inventory=$inventory, seller=$seller)"
  }

  /**
   * mileage and listPrice are whole numbers, and used is a tri-state flag where null means absent.
   */
  public class Inventory(
    public val vin: String?,
    public val mileage: Int?,
    public val listPrice: Int?,
    public val used: Boolean?,
    public val inventoryDisplay: InventoryDisplay?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Inventory) return false

      if (vin != other.vin) return false

      if (mileage != other.mileage) return false

      if (listPrice != other.listPrice) return false

      if (used != other.used) return false

      if (inventoryDisplay != other.inventoryDisplay) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = 0

      result = 31 * result + (vin?.hashCode() ?: 0)

      // An Int's hash is its own value, so a mileage of 42000 adds 42000 here; a null mileage adds
      // 0, the same as a mileage of 0.
      result = 31 * result + (mileage ?: 0)

      result = 31 * result + (listPrice ?: 0)

      result = 31 * result + (used?.hashCode() ?: 0)

      result = 31 * result + (inventoryDisplay?.hashCode() ?: 0)

      return result
    }

    override fun toString(): String =
      "Inventory(vin=$vin, mileage=$mileage, listPrice=$listPrice, used=$used, inventoryDisplay=$inventoryDisplay)"
  }

  /**
   * Descriptive vehicle text. doorCount and modelYear are Strings rather than numbers, and
   * photoUrls is a list whose elements carry no type.
   */
  public class InventoryDisplay(
    public val bodyStyle: String?,
    public val doorCount: String?,
    public val drivetrainDescription: String?,
    public val engineDescription: String?,
    public val exteriorColor: String?,
    public val photoUrls: List<Any?>?,
    public val interiorColor: String?,
    public val transmissionDescription: String?,
    public val adDescription: String?,
    public val make: String?,
    public val model: String?,
    public val modelYear: String?,
    public val features: Features?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is InventoryDisplay) return false

      if (bodyStyle != other.bodyStyle) return false

      if (doorCount != other.doorCount) return false

      if (drivetrainDescription != other.drivetrainDescription) return false

      if (engineDescription != other.engineDescription) return false

      if (exteriorColor != other.exteriorColor) return false

      // List equality compares element by element in order, so the same photos in a different
      // order make the two objects unequal.
      if (photoUrls != other.photoUrls) return false

      if (interiorColor != other.interiorColor) return false

      if (transmissionDescription != other.transmissionDescription) return false

      if (adDescription != other.adDescription) return false

      if (make != other.make) return false

      if (model != other.model) return false

      if (modelYear != other.modelYear) return false

      if (features != other.features) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = 0

      result = 31 * result + (bodyStyle?.hashCode() ?: 0)

      result = 31 * result + (doorCount?.hashCode() ?: 0)

      result = 31 * result + (drivetrainDescription?.hashCode() ?: 0)

      result = 31 * result + (engineDescription?.hashCode() ?: 0)

      result = 31 * result + (exteriorColor?.hashCode() ?: 0)

      result = 31 * result + (photoUrls?.hashCode() ?: 0)

      result = 31 * result + (interiorColor?.hashCode() ?: 0)

      result = 31 * result + (transmissionDescription?.hashCode() ?: 0)

      result = 31 * result + (adDescription?.hashCode() ?: 0)

      result = 31 * result + (make?.hashCode() ?: 0)

      result = 31 * result + (model?.hashCode() ?: 0)

      result = 31 * result + (modelYear?.hashCode() ?: 0)

      result = 31 * result + (features?.hashCode() ?: 0)

      return result
    }

    override fun toString(): String =
      "InventoryDisplay(bodyStyle=$bodyStyle, doorCount=$doorCount, drivetrainDescription=$drivetrainDescription, engineDescription=$engineDescription, exteriorColor=$exteriorColor, photoUrls=$photoUrls, interiorColor=$interiorColor, transmissionDescription=$transmissionDescription, adDescription=$adDescription, make=$make, model=$model, modelYear=$modelYear, features=$features)"
  }

  /**
   * Six optional string lists. A null list and an empty list are not equal, and both hash to 0
   * only in the null case.
   */
  public class Features(
    public val convenience: List<String>?,
    public val entertainment: List<String>?,
    public val seating: List<String>?,
    public val safety: List<String>?,
    public val other: List<String>?,
    public val exterior: List<String>?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Features) return false

      if (convenience != other.convenience) return false

      if (entertainment != other.entertainment) return false

      if (seating != other.seating) return false

      if (safety != other.safety) return false

      // The parameter named other shadows the property other, so this. is required. Without it,
      // the line would compare the parameter against its own property.
      if (this.other != other.other) return false

      if (exterior != other.exterior) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = 0

      result = 31 * result + (convenience?.hashCode() ?: 0)

      result = 31 * result + (entertainment?.hashCode() ?: 0)

      result = 31 * result + (seating?.hashCode() ?: 0)

      result = 31 * result + (safety?.hashCode() ?: 0)

      // No parameter shadows the property inside hashCode, so other here is the property list
      // itself.
      result = 31 * result + (other?.hashCode() ?: 0)

      result = 31 * result + (exterior?.hashCode() ?: 0)

      return result
    }

    override fun toString(): String =
      "Features(convenience=$convenience, entertainment=$entertainment, seating=$seating, safety=$safety, other=$other, exterior=$exterior)"
  }

  /**
   * Carries only a first name and a last-name initial for the seller, plus an optional Location.
   */
  public class Seller(
    public val firstName: String?,
    public val lastNameInitial: String?,
    public val location: Location?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Seller) return false

      if (firstName != other.firstName) return false

      if (lastNameInitial != other.lastNameInitial) return false

      if (location != other.location) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = 0

      result = 31 * result + (firstName?.hashCode() ?: 0)

      result = 31 * result + (lastNameInitial?.hashCode() ?: 0)

      result = 31 * result + (location?.hashCode() ?: 0)

      return result
    }

    override fun toString(): String =
      "Seller(firstName=$firstName, lastNameInitial=$lastNameInitial, location=$location)"
  }

  /**
   * Each part of the address is a separate nullable String, and all three take part in equality.
   */
  public class Location(
    public val zipCode: String?,
    public val city: String?,
    public val state: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Location) return false

      if (zipCode != other.zipCode) return false

      if (city != other.city) return false

      if (state != other.state) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = 0

      result = 31 * result + (zipCode?.hashCode() ?: 0)

      result = 31 * result + (city?.hashCode() ?: 0)

      result = 31 * result + (state?.hashCode() ?: 0)

      return result
    }

    override fun toString(): String =
      "Location(zipCode=$zipCode, city=$city, state=$state)"
  }

  /**
   * Holds the three values returned unchanged by id(), document() and name().
   */
  public companion object {
    /**
     * This is returned unchanged by id(). It is a fixed constant, not computed from QUERY_DOCUMENT
     * at run time.
     */
    public const val OPERATION_ID: String =
        "3f9105ea1f973a22b7ecd75ca15306eab637d1ef287bb1c0118e6fec25aa8a4c"

    /**
     * ${'$'} inserts a literal dollar sign, so Kotlin leaves $userVehicleId as GraphQL variable
     * syntax instead of treating it as a string template. The nesting of field names here matches
     * the nested classes above.
     */
    public val QUERY_DOCUMENT: String
      get() = "query previewListing(${'$'}userVehicleId: UUID!) { previewListing(userVehicleId: ${'$'}userVehicleId) { inventory { vin mileage listPrice used inventoryDisplay { bodyStyle doorCount drivetrainDescription engineDescription exteriorColor photoUrls interiorColor transmissionDescription adDescription make model modelYear features { convenience entertainment seating safety other exterior } } } seller { firstName lastNameInitial location { zipCode city state } } } }"

    /**
     * Equals the operation name written after the query keyword in QUERY_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "previewListing"
  }
}

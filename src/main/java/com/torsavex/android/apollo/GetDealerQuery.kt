/*
 * Defines one GraphQL query that fetches a single dealer by id, along with the typed Kotlin
 * objects its response becomes. The query class holds a single variable, dealerId. Apollo writes
 * that variable through serializeVariables, sends either the text from queryText or the fixed id,
 * and decodes the reply with adapter() into a Data tree. Data holds one Dealer, which nests
 * Address, GeoPoint, Coordinates and lists of emails, hours, makes and phones, mirroring the
 * selection set in the query text. Every type overrides equals and hashCode to compare field by
 * field, so parsed results can be compared and used as keys.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.adapter.GetDealerQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.GetDealerQuery_VariablesAdapter
import com.torsavex.android.apollo.selections.GetDealerQuerySelections
import com.torsavex.android.apollo.type.PhoneType
import app.graphql.input.QuerySchema

/**
 * The only state is dealerId, which fills the non-null String variable declared in the query text.
 */
public class GetDealerQuery(
  public val `dealerId`: String,
) : Query<GetDealerQuery.Data> {
  /**
   * obj() wraps the response adapter so that it reads the enclosing JSON object. The result is a
   * Data whose dealer comes from the aliased dealer key in the response.
   */
  public override fun adapter(): Adapter<Data> = GetDealerQuery_ResponseAdapter.Data.obj()

  /**
   * This constant does not depend on dealerId, so every instance reports the same id. Apollo can
   * send it in place of the full document when persisted queries are in use.
   */
  public override fun id(): String =
      "1cc6a60e8f533bf1e72931af23b800c1c65f1b00318b365b86b6cb5f618c0a4b"

  /**
   * Returns the same text as the companion's queryText, so code without an instance can read the
   * document too.
   */
  public override fun document(): String = queryText()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writing is delegated to the generated variables adapter. It receives this instance to read
    // dealerId, and withDefaultValues is passed through unchanged.
    GetDealerQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)}

  /**
   * Builds the root of the selection tree: a field named data, typed as the schema's root query
   * type, with the dealer selections beneath it. Apollo walks this tree to map response fields, so
   * it has to stay in step with queryText.
   */
  public override fun rootField(): CompiledField {
      return CompiledField.Builder(
      name = "data", type = QuerySchema.rootQueryType
      ).
      selections(selections = GetDealerQuerySelections.getDealerSelections).
      build()
          }
  
  /**
   * Two queries are equal exactly when their dealerId strings are equal, which matches hashCode
   * below. Instances for the same dealer therefore collapse to one key in sets and maps.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetDealerQuery) return false
    if (!(dealerId == other.dealerId)) return false
    return true
  }
  
  
  public override fun hashCode(): Int {
    return dealerId.hashCode()
  }
  
  /**
   * Matches the operation name GetDealer declared in queryText.
   */
  public override fun name(): String = "GetDealer"

  public override fun toString(): String = "GetDealerQuery(dealerId=$dealerId)"

  public companion object {
    public fun queryText(): String {
      // The alias dealer: getDealer makes the response key dealer, which is what Data.dealer is
      // read from. The dollar signs are escaped so Kotlin does not treat $dealerId as a string
      // template.
      return "query GetDealer(\$dealerId: String!) { dealer: getDealer(dealerId: \$dealerId) { address { city country distanceInMiles geoPoint { coordinates { latitude longitude } srid } state streetAddress1 streetAddress2 zipCode distanceInMiles } customerId dealerFeatures { deepLinking interactiveLeadForm } dealerraterAwardsBadgeUrl description disclaimer emails { email format type } financing { lenderPrequalEnabled } homepageUrl hours { day department endAt startAt } id interactiveLeadForm isVirtual listingLimitNew listingLimitUsed logoUrl makes { name } name phones { areaCode deletedAt localNumber phoneType } reviews { averageRating customerId reviewCount } status timezone } }"
    }
  }


    /**
     * Latitude and longitude are non-null, unlike both fields of the enclosing GeoPoint.
     */
    public data class Coordinates(
  public val `latitude`: Double,
  public val `longitude`: Double,
) {
  
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Coordinates) return false
    // Comparison goes through Double.compareTo rather than ==, so NaN equals NaN and 0.0 differs
    // from -0.0. Double.hashCode agrees with both cases, so equal objects still get equal hashes.
    if (latitude.compareTo(other.latitude) != 0) return false
    if (longitude.compareTo(other.longitude) != 0) return false
    return true
  }
  
  
  /**
   * For a latitude hash h1 and a longitude hash h2, the result is 31*h1 + h2, which wraps on Int
   * overflow.
   */
  public override fun hashCode(): Int {
    var result = latitude.hashCode()
    result = 31 * result + longitude.hashCode()
    return result
  }
}

    public data class GeoPoint(
  public val `coordinates`: Coordinates?,
  public val `srid`: Int?,
) {
  
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GeoPoint) return false
    if (!(coordinates == other.coordinates)) return false
    if (!(srid == other.srid)) return false
    return true
  }
  
  
  /**
   * A null field hashes to 0 through Kotlin's nullable hashCode extension. For example, with
   * coordinates null and srid 7, the result is 31*0 + 7 = 7.
   */
  public override fun hashCode(): Int {
    var result = coordinates.hashCode()
    result = 31 * result + srid.hashCode()
    return result
  }
}

    /**
     * Every field is nullable. equals below compares all eight in declaration order and returns at
     * the first mismatch, and the geoPoint comparison recurses into GeoPoint and Coordinates.
     */
    public data class Address(
  public val `city`: String?,
  public val `country`: String?,
  public val `distanceInMiles`: Double?,
  public val `geoPoint`: GeoPoint?,
  public val `state`: String?,
  public val `streetAddress1`: String?,
  public val `streetAddress2`: String?,
  public val `zipCode`: String?,
) {
  
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Address) return false
    if (!(city == other.city)) return false
    if (!(country == other.country)) return false
    if (!(distanceInMiles == other.distanceInMiles)) return false
    if (!(geoPoint == other.geoPoint)) return false
    if (!(state == other.state)) return false
    if (!(streetAddress1 == other.streetAddress1)) return false
    if (!(streetAddress2 == other.streetAddress2)) return false
    if (!(zipCode == other.zipCode)) return false
    return true
  }
  
  
  /**
   * Eight fields are folded, so the first one ends up multiplied by 31^7. Each null contributes 0,
   * so an Address with every field null hashes to 0.
   */
  public override fun hashCode(): Int {
    var result = city.hashCode()
    result = 31 * result + country.hashCode()
    result = 31 * result + distanceInMiles.hashCode()
    result = 31 * result + geoPoint.hashCode()
    result = 31 * result + state.hashCode()
    result = 31 * result + streetAddress1.hashCode()
    result = 31 * result + streetAddress2.hashCode()
    result = 31 * result + zipCode.hashCode()
    return result
  }
}

    /**
     * Both flags are nullable Booleans, so null, false and true act as three distinct values for
     * equality and hashing.
     */
    public data class DealerFeatures(
  public val `deepLinking`: Boolean?,
  public val `interactiveLeadForm`: Boolean?,
) {
  
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DealerFeatures) return false
    if (!(deepLinking == other.deepLinking)) return false
    if (!(interactiveLeadForm == other.interactiveLeadForm)) return false
    return true
  }
  
  
  public override fun hashCode(): Int {
    var result = deepLinking.hashCode()
    result = 31 * result + interactiveLeadForm.hashCode()
    return result
  }
}

    /**
     * One element of Dealer.emails. Unlike Phone.phoneType, format and type are plain strings
     * rather than a schema type.
     */
    public data class Email(
  public val `email`: String?,
  public val `format`: String?,
  public val `type`: String?,
) {
  
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Email) return false
    if (!(email == other.email)) return false
    if (!(format == other.format)) return false
    if (!(type == other.type)) return false
    return true
  }
  
  
  public override fun hashCode(): Int {
    var result = email.hashCode()
    result = 31 * result + format.hashCode()
    result = 31 * result + type.hashCode()
    return result
  }
}

    /**
     * Because there is a single field, the hash is that of lenderPrequalEnabled: 1231 for true,
     * 1237 for false and 0 for null.
     */
    public data class Financing(
  public val `lenderPrequalEnabled`: Boolean?,
) {
  
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Financing) return false
    if (!(lenderPrequalEnabled == other.lenderPrequalEnabled)) return false
    return true
  }
  
  
  public override fun hashCode(): Int {
    return lenderPrequalEnabled.hashCode()
  }
}

    /**
     * One element of Dealer.hours. The day, startAt and endAt values stay raw strings, and no time
     * parsing happens here.
     */
    public data class Hour(
  public val `day`: String?,
  public val `department`: String?,
  public val `endAt`: String?,
  public val `startAt`: String?,
) {
  
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Hour) return false
    if (!(day == other.day)) return false
    if (!(department == other.department)) return false
    if (!(endAt == other.endAt)) return false
    if (!(startAt == other.startAt)) return false
    return true
  }
  
  
  public override fun hashCode(): Int {
    var result = day.hashCode()
    result = 31 * result + department.hashCode()
    result = 31 * result + endAt.hashCode()
    result = 31 * result + startAt.hashCode()
    return result
  }
}

    /**
     * Holds only the make name selected by makes { name }, so its equality and hash reduce to
     * those of name.
     */
    public data class Make(
  public val `name`: String?,
) {
  
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Make) return false
    if (!(name == other.name)) return false
    return true
  }
  
  
  public override fun hashCode(): Int {
    return name.hashCode()
  }
}

    /**
     * phoneType uses the generated PhoneType schema type, so its equality is that type's own.
     * deletedAt is a string, and this class does no filtering of deleted entries.
     */
    public data class Phone(
  public val `areaCode`: String?,
  public val `deletedAt`: String?,
  public val `localNumber`: String?,
  public val `phoneType`: PhoneType?,
) {
  
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Phone) return false
    if (!(areaCode == other.areaCode)) return false
    if (!(deletedAt == other.deletedAt)) return false
    if (!(localNumber == other.localNumber)) return false
    if (!(phoneType == other.phoneType)) return false
    return true
  }
  
  
  public override fun hashCode(): Int {
    var result = areaCode.hashCode()
    result = 31 * result + deletedAt.hashCode()
    result = 31 * result + localNumber.hashCode()
    result = 31 * result + phoneType.hashCode()
    return result
  }
}

    /**
     * reviewCount is a non-null Int while the rating and customer id may be null, so a Reviews
     * object always carries a count even when averageRating is absent.
     */
    public data class Reviews(
  public val `averageRating`: Double?,
  public val `customerId`: String?,
  public val `reviewCount`: Int,
) {
  
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Reviews) return false
    if (!(averageRating == other.averageRating)) return false
    if (!(customerId == other.customerId)) return false
    if (!(reviewCount == other.reviewCount)) return false
    return true
  }
  
  
  public override fun hashCode(): Int {
    var result = averageRating.hashCode()
    result = 31 * result + customerId.hashCode()
    result = 31 * result + reviewCount.hashCode()
    return result
  }
}

    /**
     * Mirrors the selection under getDealer field for field. The four list fields allow both a
     * null list and null elements, so code reading them must handle both levels.
     */
    public data class Dealer(
  public val `address`: Address?,
  public val `customerId`: String?,
  public val `dealerFeatures`: DealerFeatures?,
  public val `dealerraterAwardsBadgeUrl`: String?,
  public val `description`: String?,
  public val `disclaimer`: String?,
  public val `emails`: List<Email?>?,
  public val `financing`: Financing?,
  public val `homepageUrl`: String?,
  public val `hours`: List<Hour?>?,
  public val `id`: String?,
  public val `interactiveLeadForm`: Boolean?,
  public val `isVirtual`: Boolean?,
  public val `listingLimitNew`: Int?,
  public val `listingLimitUsed`: Int?,
  public val `logoUrl`: String?,
  public val `makes`: List<Make?>?,
  public val `name`: String?,
  public val `phones`: List<Phone?>?,
  public val `reviews`: Reviews?,
  public val `status`: String?,
  public val `timezone`: String?,
) {
  
  /**
   * List fields compare with List equality, element by element in order. The same emails or hours
   * in a different order make two Dealers unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Dealer) return false
    if (!(address == other.address)) return false
    if (!(customerId == other.customerId)) return false
    if (!(dealerFeatures == other.dealerFeatures)) return false
    if (!(dealerraterAwardsBadgeUrl == other.dealerraterAwardsBadgeUrl)) return false
    if (!(description == other.description)) return false
    if (!(disclaimer == other.disclaimer)) return false
    if (!(emails == other.emails)) return false
    if (!(financing == other.financing)) return false
    if (!(homepageUrl == other.homepageUrl)) return false
    if (!(hours == other.hours)) return false
    if (!(id == other.id)) return false
    if (!(interactiveLeadForm == other.interactiveLeadForm)) return false
    if (!(isVirtual == other.isVirtual)) return false
    if (!(listingLimitNew == other.listingLimitNew)) return false
    if (!(listingLimitUsed == other.listingLimitUsed)) return false
    if (!(logoUrl == other.logoUrl)) return false
    if (!(makes == other.makes)) return false
    if (!(name == other.name)) return false
    if (!(phones == other.phones)) return false
    if (!(reviews == other.reviews)) return false
    if (!(status == other.status)) return false
    if (!(timezone == other.timezone)) return false
    return true
  }
  
  
  /**
   * Combines all 22 fields in the same order equals uses. List hashes come from List.hashCode and
   * nested objects from their own overrides, which keeps the hash consistent with equals.
   */
  public override fun hashCode(): Int {
    var result = address.hashCode()
    result = 31 * result + customerId.hashCode()
    result = 31 * result + dealerFeatures.hashCode()
    result = 31 * result + dealerraterAwardsBadgeUrl.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + disclaimer.hashCode()
    result = 31 * result + emails.hashCode()
    result = 31 * result + financing.hashCode()
    result = 31 * result + homepageUrl.hashCode()
    result = 31 * result + hours.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + interactiveLeadForm.hashCode()
    result = 31 * result + isVirtual.hashCode()
    result = 31 * result + listingLimitNew.hashCode()
    result = 31 * result + listingLimitUsed.hashCode()
    result = 31 * result + logoUrl.hashCode()
    result = 31 * result + makes.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + phones.hashCode()
    result = 31 * result + reviews.hashCode()
    result = 31 * result + status.hashCode()
    result = 31 * result + timezone.hashCode()
    return result
  }
}

    /**
     * Root of the parsed response returned by adapter(). dealer is typed nullable, and equality
     * and hash delegate entirely to it.
     */
    public data class Data(
  public val `dealer`: Dealer?,
) : Query.Data {
  
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Data) return false
    if (!(dealer == other.dealer)) return false
    return true
  }
  
  
  public override fun hashCode(): Int {
    return dealer.hashCode()
  }
}

}

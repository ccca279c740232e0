/*
 * Describes, as Apollo compiled selections, the field tree the getDealer query asks for, so the
 * runtime knows which fields to read from the response. Small leaf lists are built first and
 * handed by reference to the lists that nest them: coordinates into geoPoint, geoPoint into
 * address, and address together with emails, hours, makes, phones, reviews and the other object
 * fields into the dealer list. The single public root field wraps that dealer list. Each list is
 * built once, when the object is first used, and the same instances then serve every use of the
 * query.
 */
package com.torsavex.android.apollo.selections

import app.graphql.input.QuerySchema
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import app.graphql.input.CoordinatesType
import app.graphql.input.DealerType
import app.graphql.input.DealerAddressType
import com.torsavex.android.apollo.type.DealerEmail
import app.graphql.input.DealerFeaturesType
import app.graphql.input.DealerFinancingType
import app.graphql.input.DealerHoursType
import com.torsavex.android.apollo.type.DealerMakes
import app.graphql.input.DealerPhoneType
import app.graphql.input.DealerReviewsType
import app.graphql.input.DecimalType
import app.graphql.input.BooleanScalarType
import app.graphql.input.FloatScalarType
import app.graphql.input.IdScalarType
import app.graphql.input.IntType
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.PhoneType
import app.graphql.input.PhoneTypeType
import app.graphql.input.PointType

/**
 * Kotlin runs these property initializers top to bottom, so each child list has to stay declared
 * above the list that passes it to selections(). Moving a parent above its child would hand the
 * parent a null list during initialization.
 */
object GetDealerQuerySelections {
  /**
   * notNull() wraps both float types, so latitude and longitude are recorded as non-null. The
   * coordinates field that holds them stays nullable.
   */
  private val coordinatesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "latitude",
      type = FloatScalarType.floatScalarType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = FloatScalarType.floatScalarType.notNull()
    ).build()
  )

  /**
   * Nested under address.geoPoint. coordinates carries its own sub-selection, while srid is a
   * nullable integer leaf with none.
   */
  private val geoPointSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "coordinates",
      type = CoordinatesType.coordinatesType
    ).selections(coordinatesSelections)
    .build(),
    CompiledField.Builder(
      name = "srid",
      type = IntType.intType
    ).build()
  )

  /**
   * Every field here is nullable. geoPoint is the only object-typed entry, so it is the only one
   * given a sub-selection.
   */
  private val addressSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "city",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "distanceInMiles",
      type = FloatScalarType.floatScalarType
    ).build(),
    CompiledField.Builder(
      name = "geoPoint",
      type = PointType.point
    ).selections(geoPointSelections)
    .build(),
    CompiledField.Builder(
      name = "state",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "streetAddress1",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "streetAddress2",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "zipCode",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "distanceInMiles",
      type = FloatScalarType.floatScalarType
    ).build()
  )

  /**
   * Two nullable Boolean flags. interactiveLeadForm also appears directly on the dealer, and the
   * two are separate fields read from different objects.
   */
  private val dealerFeaturesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deepLinking",
      type = BooleanScalarType.booleanScalarType
    ).build(),
    CompiledField.Builder(
      name = "interactiveLeadForm",
      type = BooleanScalarType.booleanScalarType
    ).build()
  )

  /**
   * Applied to each item of the dealer's emails list. All three fields are nullable strings.
   */
  private val emailSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "format",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = StringType.stringType
    ).build()
  )

  /**
   * A single nullable flag read under dealer.financing.
   */
  private val financingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lenderPrequalEnabled",
      type = BooleanScalarType.booleanScalarType
    ).build()
  )

  /**
   * Applied to each entry of the hours list. day, department, startAt and endAt use the plain
   * string type, so no scalar adapter turns them into times here.
   */
  private val hoursSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "day",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "department",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "endAt",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "startAt",
      type = StringType.stringType
    ).build()
  )

  /**
   * Only the name of each make is requested.
   */
  private val makesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = StringType.stringType
    ).build()
  )

  /**
   * Per-entry fields of dealer.phones. phoneType uses PhoneTypeType.type rather than the string
   * type, and the other three are nullable strings.
   */
  private val phonesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "areaCode",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "deletedAt",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "localNumber",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "phoneType",
      type = PhoneTypeType.type
    ).build()
  )

  /**
   * reviewCount is the only non-null field here. averageRating uses DecimalType.decimal rather
   * than a float type.
   */
  private val reviewsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "averageRating",
      type = DecimalType.decimal
    ).build(),
    CompiledField.Builder(
      name = "customerId",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "reviewCount",
      type = IntType.intType.notNull()
    ).build()
  )

  /**
   * The eight object-typed fields carry sub-selections: address, dealerFeatures, emails,
   * financing, hours, makes, phones and reviews. Everything else is a nullable scalar leaf. The
   * four list fields use list() without notNull() on either side, so both the list and each of its
   * items may be null.
   */
  private val dealerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "address",
      type = DealerAddressType.type
    ).selections(addressSelections)
    .build(),
    CompiledField.Builder(
      name = "customerId",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "dealerFeatures",
      type = DealerFeaturesType.type
    ).selections(dealerFeaturesSelections)
    .build(),
    CompiledField.Builder(
      name = "dealerraterAwardsBadgeUrl",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "disclaimer",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "emails",
      type = DealerEmail.type.list()
    ).selections(emailSelections)
    .build(),
    CompiledField.Builder(
      name = "financing",
      type = DealerFinancingType.type
    ).selections(financingSelections)
    .build(),
    CompiledField.Builder(
      name = "homepageUrl",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "hours",
      type = DealerHoursType.type.list()
    ).selections(hoursSelections)
    .build(),
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.idScalarType
    ).build(),
    CompiledField.Builder(
      name = "interactiveLeadForm",
      type = BooleanScalarType.booleanScalarType
    ).build(),
    CompiledField.Builder(
      name = "isVirtual",
      type = BooleanScalarType.booleanScalarType
    ).build(),
    CompiledField.Builder(
      name = "listingLimitNew",
      type = IntType.intType
    ).build(),
    CompiledField.Builder(
      name = "listingLimitUsed",
      type = IntType.intType
    ).build(),
    CompiledField.Builder(
      name = "logoUrl",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "makes",
      type = DealerMakes.type.list()
    ).selections(makesSelections)
    .build(),
    CompiledField.Builder(
      name = "name",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "phones",
      type = DealerPhoneType.dealerPhone.list()
    ).selections(phonesSelections)
    .build(),
    CompiledField.Builder(
      name = "reviews",
      type = DealerReviewsType.dealerReviews
    ).selections(reviewsSelections)
    .build(),
    CompiledField.Builder(
      name = "status",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "timezone",
      type = StringType.stringType
    ).build()
  )

  /**
   * The only public entry point: one getDealer field aliased to dealer, so the response carries
   * the result under the key dealer while the server resolves getDealer. The dealerId argument is
   * a CompiledVariable rather than a literal, so its value comes from the operation's variables
   * when the query runs. With dealerId set to 42, the field is resolved as getDealer(dealerId:
   * 42).
   */
  val getDealerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getDealer",
      type = DealerType.type
    ).alias("dealer")
    .arguments(listOf(
      CompiledArgument.Builder(QuerySchema.dealerIdField)
        .value(CompiledVariable("dealerId"))
        .build()
    ))
    .selections(dealerSelections)
    .build()
  )
}

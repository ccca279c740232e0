package com.torsavex.android.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.Coordinates
import com.torsavex.android.apollo.type.Dealer
import com.torsavex.android.apollo.type.DealerAddress
import com.torsavex.android.apollo.type.DealerEmail
import com.torsavex.android.apollo.type.DealerFeatures
import com.torsavex.android.apollo.type.DealerFinancing
import com.torsavex.android.apollo.type.DealerHours
import com.torsavex.android.apollo.type.DealerMakes
import com.torsavex.android.apollo.type.DealerPhone
import com.torsavex.android.apollo.type.DealerReviews
import com.torsavex.android.apollo.type.Decimal
import com.torsavex.android.apollo.type.GraphQLBoolean
import com.torsavex.android.apollo.type.GraphQLFloat
import com.torsavex.android.apollo.type.GraphQLID
import com.torsavex.android.apollo.type.GraphQLInt
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.PhoneType
import com.torsavex.android.apollo.type.Point
import com.torsavex.android.apollo.type.RootQueryType

/**
 * Compiled selection set for the dealer lookup. Each child field list is attached to its parent
 * object field. Properties initialise top to bottom, so every child list is declared above the
 * parent list that nests it.
 */
object GetDealerQuerySelections {
  /**
   * Latitude and longitude are non-null, but the enclosing coordinates field is nullable. A
   * missing position therefore arrives as a null coordinates object, not as a pair of empty
   * values.
   */
  private val coordinatesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Nested under address.geoPoint. Both coordinates and srid may be null.
   */
  private val geoPointSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "coordinates",
      type = Coordinates.type
    ).selections(coordinatesSelections)
    .build(),
    CompiledField.Builder(
      name = "srid",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Every address field is nullable, so any part of a dealer address may be absent, including the
   * whole geoPoint subtree.
   */
  private val addressSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "distanceInMiles",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "geoPoint",
      type = Point.type
    ).selections(geoPointSelections)
    .build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "streetAddress1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "streetAddress2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zipCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "distanceInMiles",
      type = GraphQLFloat.type
    ).build()
  )

  private val dealerFeaturesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deepLinking",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "interactiveLeadForm",
      type = GraphQLBoolean.type
    ).build()
  )

  private val emailSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "format",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build()
  )

  private val financingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lenderPrequalEnabled",
      type = GraphQLBoolean.type
    ).build()
  )

  private val hoursSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "day",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "department",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "endAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "startAt",
      type = GraphQLString.type
    ).build()
  )

  private val makesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * phoneType is read as the PhoneType enum rather than a plain string.
   */
  private val phonesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "areaCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "deletedAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "localNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phoneType",
      type = PhoneType.type
    ).build()
  )

  /**
   * reviewCount is the only non-null review field. A returned reviews object always carries a
   * count, while averageRating and customerId may still be null.
   */
  private val reviewsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "averageRating",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "customerId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reviewCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Fields built with list() (emails, hours, makes, phones) come back as arrays, and each element
   * is parsed with the child selections attached to that field. Both the lists and their elements
   * are nullable here.
   */
  private val dealerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "address",
      type = DealerAddress.type
    ).selections(addressSelections)
    .build(),
    CompiledField.Builder(
      name = "customerId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dealerFeatures",
      type = DealerFeatures.type
    ).selections(dealerFeaturesSelections)
    .build(),
    CompiledField.Builder(
      name = "dealerraterAwardsBadgeUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "disclaimer",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "emails",
      type = DealerEmail.type.list()
    ).selections(emailSelections)
    .build(),
    CompiledField.Builder(
      name = "financing",
      type = DealerFinancing.type
    ).selections(financingSelections)
    .build(),
    CompiledField.Builder(
      name = "homepageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hours",
      type = DealerHours.type.list()
    ).selections(hoursSelections)
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "interactiveLeadForm",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isVirtual",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "listingLimitNew",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "listingLimitUsed",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "logoUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "makes",
      type = DealerMakes.type.list()
    ).selections(makesSelections)
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phones",
      type = DealerPhone.type.list()
    ).selections(phonesSelections)
    .build(),
    CompiledField.Builder(
      name = "reviews",
      type = DealerReviews.type
    ).selections(reviewsSelections)
    .build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "timezone",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The server field is getDealer, but the alias puts the result under the response key "dealer".
   * The dealerId argument is not fixed here; it comes from the operation variable named dealerId
   * when the query runs.
   */
  val getDealerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getDealer",
      type = Dealer.type
    ).alias("dealer")
    .arguments(listOf(
      CompiledArgument.Builder(RootQueryType.getDealerDealerId)
        .value(CompiledVariable("dealerId"))
        .build()
    ))
    .selections(dealerSelections)
    .build()
  )
}

/*
 * Describes the getFinancingApplications query, which takes no arguments and returns a list of
 * financing applications. Each application carries two ids, a dealer, a listing with its inventory
 * VIN, dates, action names, display copy and two strings. Every nested object has its own private
 * field list, declared before the list that embeds it so it is initialized first. No fragments or
 * `__typename` are requested, so each field is read by name alone without type resolution.
 */
package com.torsavex.android.apollo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.Dealer
import app.graphql.input.DealerType
import com.torsavex.android.apollo.type.FinancingApplication
import com.torsavex.android.apollo.type.FinancingApplicationCopy
import com.torsavex.android.apollo.type.FinancingApplicationDates
import com.torsavex.android.apollo.type.GraphQLID
import app.graphql.input.IdScalarType
import app.graphql.input.StringType
import app.graphql.input.InventoryType
import app.graphql.input.ListingTypes
import app.graphql.input.NaiveDateTimeType
import com.torsavex.android.apollo.type.UUID
import app.graphql.input.UUIDType

object FinancingApplicationsQuerySelections {
  /**
   * Both dealer fields are nullable, so a dealer may come back without an id or without a customer
   * id.
   */
  private val dealerSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = IdScalarType.idScalarType
    ).build(),
    CompiledField.Builder(
      name = "customerId", 
      type = StringType.stringType
    ).build()
  )

  /**
   * From the inventory, only the VIN is read, and it may be null.
   */
  private val inventorySelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "vin", 
      type = StringType.stringType
    ).build()
  )

  /**
   * The listing id is a nullable UUID, unlike the application's own id, which is declared
   * non-null.
   */
  private val listingSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = UUIDType.uuid
    ).build(),
    CompiledField.Builder(
      name = "inventory", 
      type = InventoryType.inventoryType
    ).selections(inventorySelections).build()
  )

  /**
   * Both timestamps use the nullable NaiveDateTime type, so an application may have no expiry time
   * or no submission time.
   */
  private val datesSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "expiresAt", 
      type = NaiveDateTimeType.naiveDateTime
    ).build(),
    CompiledField.Builder(
      name = "submittedAt", 
      type = NaiveDateTimeType.naiveDateTime
    ).build()
  )

  /**
   * `state` is a nullable list whose entries may also be null, which differs from `actions` on the
   * application. The badge and cta strings are all optional.
   */
  private val copySelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "badgePrimary", 
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "badgeSecondary", 
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "state", 
      type = StringType.stringType.list()
    ).build(),
    CompiledField.Builder(
      name = "cta", 
      type = StringType.stringType
    ).build()
  )

  /**
   * `id` and `creditIqApplicationId` are the only non-null fields. `actions` is a nullable list of
   * non-null strings, so the list may be missing but none of its entries may be null. The dealer,
   * listing, dates and copy objects each use the matching list above.
   */
  private val financingApplicationFieldSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = UUIDType.uuid.notNull()
    ).build(),
    CompiledField.Builder(
      name = "creditIqApplicationId", 
      type = UUIDType.uuid.notNull()
    ).build(),
    CompiledField.Builder(
      name = "dealer", 
      type = DealerType.type
    ).selections(dealerSelections).build(),
    CompiledField.Builder(
      name = "listing", 
      type = ListingTypes.listingType
    ).selections(listingSelections).build(),
    CompiledField.Builder(
      name = "dates", 
      type = FinancingApplicationDates.type
    ).selections(datesSelections).build(),
    CompiledField.Builder(
      name = "actions", 
      type = StringType.stringType.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "copy", 
      type = FinancingApplicationCopy.type
    ).selections(copySelections).build(),
    CompiledField.Builder(
      name = "displayStockType", 
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "listingTitle", 
      type = StringType.stringType
    ).build()
  )

  /**
   * FinancingApplication.type.list() has no notNull on either level, so both the returned list and
   * each application in it may be null.
   */
  val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "getFinancingApplications", 
      type = FinancingApplication.type.list()
    ).selections(financingApplicationFieldSelections).build()
  )
}

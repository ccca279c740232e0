package com.torsavex.android.apollo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.Dealer
import com.torsavex.android.apollo.type.FinancingApplication
import com.torsavex.android.apollo.type.FinancingApplicationCopy
import com.torsavex.android.apollo.type.FinancingApplicationDates
import com.torsavex.android.apollo.type.GraphQLID
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.Inventory
import com.torsavex.android.apollo.type.Listing
import com.torsavex.android.apollo.type.NaiveDateTime
import com.torsavex.android.apollo.type.UUID

/**
 * Response shape for the getFinancingApplications query.
 */
object FinancingApplicationsQuerySelections {
  /**
   * Dealer id uses the GraphQLID scalar, while listing and application ids use UUID.
   */
  private val dealerSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "customerId", 
      type = GraphQLString.type
    ).build()
  )

  private val inventorySelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "vin", 
      type = GraphQLString.type
    ).build()
  )

  private val listingSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = UUID.type
    ).build(),
    CompiledField.Builder(
      name = "inventory", 
      type = Inventory.type
    ).selections(inventorySelections).build()
  )

  private val datesSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "expiresAt", 
      type = NaiveDateTime.type
    ).build(),
    CompiledField.Builder(
      name = "submittedAt", 
      type = NaiveDateTime.type
    ).build()
  )

  /**
   * state is a nullable list whose entries may also be null, unlike actions, whose entries are
   * non-null.
   */
  private val copySelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "badgePrimary", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "badgeSecondary", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state", 
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "cta", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * id and creditIqApplicationId are the only non-null fields. Every nested object and string may
   * be absent.
   */
  private val financingApplicationFieldSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "creditIqApplicationId", 
      type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "dealer", 
      type = Dealer.type
    ).selections(dealerSelections).build(),
    CompiledField.Builder(
      name = "listing", 
      type = Listing.type
    ).selections(listingSelections).build(),
    CompiledField.Builder(
      name = "dates", 
      type = FinancingApplicationDates.type
    ).selections(datesSelections).build(),
    CompiledField.Builder(
      name = "actions", 
      type = GraphQLString.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "copy", 
      type = FinancingApplicationCopy.type
    ).selections(copySelections).build(),
    CompiledField.Builder(
      name = "displayStockType", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "listingTitle", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both the list and its entries are nullable: a null result, an empty list and null entries are
   * all valid responses.
   */
  val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "getFinancingApplications", 
      type = FinancingApplication.type.list()
    ).selections(financingApplicationFieldSelections).build()
  )
}

package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.Argument
import com.apollographql.apollo3.api.Field
import com.apollographql.apollo3.api.Selection
import com.apollographql.apollo3.api.Variable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.torsavex.android.apollo.type.Features
import com.torsavex.android.apollo.type.GraphQLBoolean
import com.torsavex.android.apollo.type.GraphQLInt
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.InventoryDisplay
import com.torsavex.android.apollo.type.PreviewInventory
import com.torsavex.android.apollo.type.PreviewListing
import com.torsavex.android.apollo.type.PrivateSeller
import com.torsavex.android.apollo.type.PrivateSellerLocation
import com.torsavex.android.apollo.type.URIEncodedFilename

// AUTO-GENERATED FILE. DO NOT MODIFY.

object PreviewListingQuerySelections {
  /**
   * Each feature group may be a null list, but no entry inside a group can be null.
   */
  private val __features = listOf(
    Field.Builder("convenience", GraphQLString.type.notNull().list()).build(),
    Field.Builder("entertainment", GraphQLString.type.notNull().list()).build(),
    Field.Builder("seating", GraphQLString.type.notNull().list()).build(),
    Field.Builder("safety", GraphQLString.type.notNull().list()).build(),
    Field.Builder("other", GraphQLString.type.notNull().list()).build(),
    Field.Builder("exterior", GraphQLString.type.notNull().list()).build()
  )

  /**
   * Every field here may be null. "doorCount" and "modelYear" are strings, not numbers.
   * "photoUrls" allows both a null list and null entries.
   */
  private val __inventoryDisplay = listOf(
    Field.Builder("bodyStyle", GraphQLString.type).build(),
    Field.Builder("doorCount", GraphQLString.type).build(),
    Field.Builder("drivetrainDescription", GraphQLString.type).build(),
    Field.Builder("engineDescription", GraphQLString.type).build(),
    Field.Builder("exteriorColor", GraphQLString.type).build(),
    Field.Builder("photoUrls", URIEncodedFilename.type.list()).build(),
    Field.Builder("interiorColor", GraphQLString.type).build(),
    Field.Builder("transmissionDescription", GraphQLString.type).build(),
    Field.Builder("oneOwner", GraphQLBoolean.type).build(),
    Field.Builder("adDescription", GraphQLString.type).build(),
    Field.Builder("make", GraphQLString.type).build(),
    Field.Builder("model", GraphQLString.type).build(),
    Field.Builder("modelYear", GraphQLString.type).build(),
    Field.Builder("features", Features.type).selections(__features).build()
  )

  /**
   * "mileage" and "listPrice" are integers, and either may be null.
   */
  private val __inventory = listOf(
    Field.Builder("vin", GraphQLString.type).build(),
    Field.Builder("mileage", GraphQLInt.type).build(),
    Field.Builder("listPrice", GraphQLInt.type).build(),
    Field.Builder("used", GraphQLBoolean.type).build(),
    Field.Builder("inventoryDisplay", InventoryDisplay.type).selections(__inventoryDisplay).build()
  )

  /**
   * Declared before "__seller", which embeds it. Moving it below would leave the seller selection
   * holding null after initialization.
   */
  private val __location = listOf(
    Field.Builder("zipCode", GraphQLString.type).build(),
    Field.Builder("city", GraphQLString.type).build(),
    Field.Builder("state", GraphQLString.type).build()
  )

  private val __seller = listOf(
    Field.Builder("firstName", GraphQLString.type).build(),
    Field.Builder("lastNameInitial", GraphQLString.type).build(),
    Field.Builder("location", PrivateSellerLocation.type).selections(__location).build()
  )

  /**
   * "inventory" and "seller" may each be null independently of the other.
   */
  private val __previewListing = listOf(
    Field.Builder("inventory", PreviewInventory.type).selections(__inventory).build(),
    Field.Builder("seller", PrivateSeller.type).selections(__seller).build()
  )

  /**
   * "userVehicleId" is the only argument, and it is filled from the operation variable of that
   * name.
   */
  val __root: List<Selection> = listOf(
    Field.Builder("previewListing", PreviewListing.type)
    .arguments(listOf(
      Argument.Builder("userVehicleId", Variable("userVehicleId")).build()
        ))
    .selections(__previewListing).build()
  )
}

/*
 * Describes a query that fetches previewListing for the userVehicleId variable and selects the
 * vehicle's inventory details and some seller information. Each private list describes one object
 * level. Features sits under inventoryDisplay, which sits under inventory, and location sits under
 * seller. These levels are joined bottom-up through selections() until they reach __root.
 * Properties of a Kotlin object initialize in source order, so every child list must be declared
 * above the field that uses it, or the parent would capture null.
 */
package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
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
   * Each feature category is a nullable list of non-null strings, so an absent category and an
   * empty category are different results.
   */
  private val __features = listOf(
    CompiledField.Builder("convenience", GraphQLString.type.notNull().list()).build(),
    CompiledField.Builder("entertainment", GraphQLString.type.notNull().list()).build(),
    CompiledField.Builder("seating", GraphQLString.type.notNull().list()).build(),
    CompiledField.Builder("safety", GraphQLString.type.notNull().list()).build(),
    CompiledField.Builder("other", GraphQLString.type.notNull().list()).build(),
    CompiledField.Builder("exterior", GraphQLString.type.notNull().list()).build()
  )

  /**
   * Every scalar here is nullable, and doorCount and modelYear are typed as strings, not integers.
   * photoUrls is a nullable list whose entries may also be null, unlike the feature lists.
   */
  private val __inventoryDisplay = listOf(
    CompiledField.Builder("bodyStyle", GraphQLString.type).build(),
    CompiledField.Builder("doorCount", GraphQLString.type).build(),
    CompiledField.Builder("drivetrainDescription", GraphQLString.type).build(),
    CompiledField.Builder("engineDescription", GraphQLString.type).build(),
    CompiledField.Builder("exteriorColor", GraphQLString.type).build(),
    CompiledField.Builder("photoUrls", URIEncodedFilename.type.list()).build(),
    CompiledField.Builder("interiorColor", GraphQLString.type).build(),
    CompiledField.Builder("transmissionDescription", GraphQLString.type).build(),
    CompiledField.Builder("oneOwner", GraphQLBoolean.type).build(),
    CompiledField.Builder("adDescription", GraphQLString.type).build(),
    CompiledField.Builder("make", GraphQLString.type).build(),
    CompiledField.Builder("model", GraphQLString.type).build(),
    CompiledField.Builder("modelYear", GraphQLString.type).build(),
    CompiledField.Builder("features", Features.type).selections(__features).build()
  )

  /**
   * mileage and listPrice are nullable integers and used is a nullable boolean, so a missing value
   * has to be handled separately from zero or false.
   */
  private val __inventory = listOf(
    CompiledField.Builder("vin", GraphQLString.type).build(),
    CompiledField.Builder("mileage", GraphQLInt.type).build(),
    CompiledField.Builder("listPrice", GraphQLInt.type).build(),
    CompiledField.Builder("used", GraphQLBoolean.type).build(),
    CompiledField.Builder("inventoryDisplay", InventoryDisplay.type).selections(__inventoryDisplay).build()
  )

  /**
   * The location has only three fields, zip code, city and state, and each of them is nullable.
   */
  private val __location = listOf(
    CompiledField.Builder("zipCode", GraphQLString.type).build(),
    CompiledField.Builder("city", GraphQLString.type).build(),
    CompiledField.Builder("state", GraphQLString.type).build()
  )

  /**
   * The seller appears only as firstName, lastNameInitial and a nested location, and all of them
   * are nullable.
   */
  private val __seller = listOf(
    CompiledField.Builder("firstName", GraphQLString.type).build(),
    CompiledField.Builder("lastNameInitial", GraphQLString.type).build(),
    CompiledField.Builder("location", PrivateSellerLocation.type).selections(__location).build()
  )

  /**
   * inventory and seller are both nullable, so a preview can have one without the other.
   */
  private val __previewListing = listOf(
    CompiledField.Builder("inventory", PreviewInventory.type).selections(__inventory).build(),
    CompiledField.Builder("seller", PrivateSeller.type).selections(__seller).build()
  )

  /**
   * userVehicleId comes from the operation variables at execution. previewListing itself is
   * nullable, so the whole preview may be absent.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("previewListing", PreviewListing.type)
    .arguments(listOf(
      CompiledArgument.Builder("userVehicleId", CompiledVariable("userVehicleId")).build()
        ))
    .selections(__previewListing).build()
  )
}

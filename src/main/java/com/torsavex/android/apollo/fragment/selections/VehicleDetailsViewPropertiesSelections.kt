/*
 * Builds the compiled selection tree for the vehicle details view. Small helpers create the
 * repeated pieces: the __typename field, non-null String fields, spreads and analytics contexts.
 * The nested lists are then composed into the public selections. modules selects __typename plus
 * three type-conditioned fragments, so each module element reads only the fields of the fragment
 * its __typename matches. Other fragments are reused through their own Selections objects.
 */
package com.torsavex.android.apollo.fragment.selections

import app.graphql.input.StringType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.AdTargetingParameter
import com.torsavex.android.apollo.type.AnalyticsContext
import com.torsavex.android.apollo.type.Button
import com.torsavex.android.apollo.type.DatumDisplay
import com.torsavex.android.apollo.type.SaveListing
import com.torsavex.android.apollo.type.ShareItem
import com.torsavex.android.apollo.type.VehicleDetailModules

/**
 * Selections of the VehicleDetailsViewProperties fragment: the fields its response adapter reads,
 * with the title, basics and seller info modules. Lists are declared before the lists that use
 * them, since object properties initialize in textual order.
 */
object VehicleDetailsViewPropertiesSelections {
  /**
   * Despite its name, this builds the non-null __typename field, not a general String field.
   */
  private fun string() = CompiledField.Builder("__typename", StringType.stringType.notNull()).build()

  /**
   * Builds a non-null String field with the given name, no arguments and no nested selections.
   */
  private fun field(name: String) = CompiledField.Builder(name, StringType.stringType.notNull()).build()

  /**
   * Returns [__typename, fragment on type]. The type condition and the only possible type are both
   * the given name.
   */
  private fun spread(type: String, fields: List<CompiledSelection>): List<CompiledSelection> = listOf(
    string(),
    CompiledFragment.Builder(type, listOf(type)).selections(fields).build()
  )

  /**
   * One shared list that every analyticsContext() call nests.
   */
  private val analyticsContextSelections: List<CompiledSelection> = spread("AnalyticsContext", AnalyticsContextPropertiesSelections.fields)

  /**
   * Builds a new nullable analyticsContext field on each call, backed by the shared list above.
   */
  private fun analyticsContext() = CompiledField.Builder("analyticsContext", AnalyticsContext.type).selections(analyticsContextSelections).build()

  /**
   * The title module selects its analytics context and a non-null title.
   */
  private val vehicleTitleModuleSelections: List<CompiledSelection> = listOf(analyticsContext(), field("title"))

  /**
   * displayItems is a non-null list of non-null DatumDisplay, each spread from
   * DatumDisplayPropertiesSelections.fields.
   */
  private val basicsModuleSelections: List<CompiledSelection> = listOf(
    analyticsContext(),
    field("header"),
    CompiledField.Builder("displayItems", DatumDisplay.type.notNull().list().notNull())
      .selections(spread("DatumDisplay", DatumDisplayPropertiesSelections.fields)).build()
  )

  /**
   * privateSellerInfo is the only nullable field in this module.
   */
  private val sellersInfoModuleSelections: List<CompiledSelection> = listOf(
    analyticsContext(),
    field("header"),
    CompiledField.Builder("privateSellerInfo", StringType.stringType).build()
  )

  /**
   * __typename comes first. Each fragment lists only its own type as possible, so an element of
   * any other type matches none of the three fragments.
   */
  private val moduleSelections: List<CompiledSelection> = listOf(
    string(),
    CompiledFragment.Builder("VehicleTitleModule", listOf("VehicleTitleModule")).selections(vehicleTitleModuleSelections).build(),
    CompiledFragment.Builder("BasicsModule", listOf("BasicsModule")).selections(basicsModuleSelections).build(),
    CompiledFragment.Builder("SellersInfoModule", listOf("SellersInfoModule")).selections(sellersInfoModuleSelections).build()
  )

  /**
   * adTargetingParameters is a non-null list of non-null key/value String pairs. In shareItem,
   * only imageUrl is nullable. callToActionButtons and modules are non-null lists of non-null
   * items. The modules type comes from VehicleDetailModules.getVehicleDetailModulesType().
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder("adTargetingParameters", AdTargetingParameter.type.notNull().list().notNull())
      .selections(listOf(field("key"), field("value"))).build(),
    analyticsContext(),
    field("mobileTitle"),
    CompiledField.Builder("shareItem", ShareItem.type.notNull())
      .selections(listOf(analyticsContext(), CompiledField.Builder("imageUrl", StringType.stringType).build(), field("messageTitle"), field("shareUrl"))).build(),
    CompiledField.Builder("saveListing", SaveListing.type.notNull())
      .selections(spread("SaveListing", SaveListingPropertiesSelections.fields)).build(),
    CompiledField.Builder("callToActionButtons", Button.type.notNull().list().notNull())
      .selections(spread("Button", ButtonPropertiesSelections.fields)).build(),
    CompiledField.Builder("modules", VehicleDetailModules.getVehicleDetailModulesType().notNull().list().notNull())
      .selections(moduleSelections).build()
  )
}

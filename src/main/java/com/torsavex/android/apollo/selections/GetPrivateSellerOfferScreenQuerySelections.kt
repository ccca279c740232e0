/*
 * Describes the privateSellerOfferScreen query's fields as Apollo compiled selections.
 * valuePropositionSelections nests inside offerScreenSelections, which the public root list wraps.
 * The query takes no arguments. Every field below the root is non-null, so only the screen object
 * itself may come back null.
 */
package com.torsavex.android.apollo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.PrivateSellerOfferScreen
import com.torsavex.android.apollo.type.PrivateSellerValueProposition

object GetPrivateSellerOfferScreenQuerySelections {
  /**
   * Applied to each item of valuePropositions. All three strings are marked notNull().
   */
  private val valuePropositionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "heading",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "iconType",
      type = StringType.stringType.notNull()
    ).build()
  )

  /**
   * valuePropositions is typed notNull().list().notNull(), so both the list and every entry in it
   * are non-null. An empty list is allowed, but a null list or a null entry is not.
   */
  private val offerScreenSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subtitleDescription",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "valuePropositions",
      type = PrivateSellerValueProposition.type.notNull().list().notNull()
    ).selections(valuePropositionSelections)
    .build(),
    CompiledField.Builder(
      name = "buttonLabel",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "disclaimer",
      type = StringType.stringType.notNull()
    ).build()
  )

  /**
   * Root field with no arguments. Its type has no notNull(), so the whole screen may be absent.
   */
  val privateSellerOfferScreenSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "privateSellerOfferScreen",
      type = PrivateSellerOfferScreen.type
    ).selections(offerScreenSelections)
    .build()
  )
}

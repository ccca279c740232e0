/*
 * Builds the compiled selection tree for the listings carousel. Each nested object is selected as
 * __typename plus a fragment that pulls in another fragment's field list. The private helpers
 * assemble the nested lists, and __root is the one public list. Object properties initialize top
 * to bottom, so __listingCard must stay above __root, which reads it. Referring to other
 * Selections objects initializes those objects the first time they are read.
 */
package com.torsavex.android.apollo.fragment.selections

import app.graphql.input.StringType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.AnalyticsContext
import com.torsavex.android.apollo.type.DatumIcon
import com.torsavex.android.apollo.type.ListingCard
import com.torsavex.android.apollo.type.MediaElement
import com.torsavex.android.apollo.type.NavigateButton
import com.torsavex.android.apollo.type.SaveListing

/**
 * Selections of the ListingsCarouselProperties fragment: its header, analytics context, listing cards (as
 * ListingCardProperties selects them: header, body, image, footer datum, save accessory) and see-all button.
 */
internal object ListingsCarouselPropertiesSelections {
  /**
   * Returns a two-item list: a non-null __typename field, then a fragment whose type condition and
   * only possible type are both type. For example, spread("SaveListing", f) gives [__typename, ...
   * on SaveListing { f }].
   */
  private fun spread(type: String, fields: List<CompiledSelection>): List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
    CompiledFragment.Builder(type, listOf(type)).selections(fields).build()
  )

  /**
   * Builds a new nullable analyticsContext field on each call, spreading
   * AnalyticsContextPropertiesSelections. Both each card and the carousel root call it.
   */
  private fun analyticsContext() =
    CompiledField.Builder("analyticsContext", AnalyticsContext.type).selections(spread("AnalyticsContext", AnalyticsContextPropertiesSelections.fields)).build()

  /**
   * Card selections are wrapped in spread("ListingCard", ...), so __typename comes first and the
   * card fields apply only inside a ListingCard fragment. accessory, body, header and listingId
   * are non-null. footer and image may be null.
   */
  private val __listingCard: List<CompiledSelection> = spread("ListingCard", listOf(
    CompiledField.Builder("accessory", SaveListing.type.notNull()).selections(spread("SaveListing", SaveListingPropertiesSelections.fields)).build(),
    analyticsContext(),
    CompiledField.Builder("body", StringType.stringType.notNull()).build(),
    CompiledField.Builder("footer", DatumIcon.type).selections(listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("DatumDisplay", listOf("DatumDisplay")).selections(DatumDisplayPropertiesSelections.fields).build(),
      CompiledFragment.Builder("DatumIcon", listOf("DatumIcon")).selections(DatumIconPropertiesSelections.fields).build()
    )).build(),
    CompiledField.Builder("header", StringType.stringType.notNull()).build(),
    CompiledField.Builder("image", MediaElement.type).selections(spread("MediaElement", MediaElementPropertiesSelections.fields)).build(),
    CompiledField.Builder("listingId", StringType.stringType.notNull()).build()
  ))

  /**
   * Public entry point. listingCards is a non-null list of non-null ListingCard, and seeAll is a
   * non-null NavigateButton spread with NavigateButtonPropertiesSelections.selections.
   */
  val __root: List<CompiledSelection> = listOf(
    analyticsContext(),
    CompiledField.Builder("header", StringType.stringType.notNull()).build(),
    CompiledField.Builder("listingCards", ListingCard.type.notNull().list().notNull()).selections(__listingCard).build(),
    CompiledField.Builder("seeAll", NavigateButton.type.notNull()).selections(spread("NavigateButton", NavigateButtonPropertiesSelections.selections)).build()
  )
}

/*
 * Holds the DealersInfo selections that both the basic and the advanced dealer info fragments
 * spread, so a field added to infoSelections reaches both. infoSelections lists twelve fields.
 * Each of the eleven object-typed ones points at a private two-entry list of __typename plus a
 * fragment spread that delegates to another selections object. Properties are initialized top to
 * bottom on first access, and reading a delegate also initializes that object, so the private
 * lists must stay above infoSelections.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.AnalyticsContext
import com.torsavex.android.apollo.type.Button
import com.torsavex.android.apollo.type.DatumDisplay
import com.torsavex.android.apollo.type.DealerHoursDisplay
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.ListingsCarouselModule
import com.torsavex.android.apollo.type.MapDisplay
import com.torsavex.android.apollo.type.MapLink
import com.torsavex.android.apollo.type.Rating
import com.torsavex.android.apollo.type.Text
import com.torsavex.android.apollo.type.Tooltip1

internal object DealersInfoPropertiesSelections {
  /**
   * Selects the optional analyticsContext, spreading AnalyticsContextPropertiesSelections.fields
   * when __typename is "AnalyticsContext".
   */
  private val __analyticsContext: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AnalyticsContext",
      possibleTypes = listOf(
        "AnalyticsContext"
      )
    ).selections(
      AnalyticsContextPropertiesSelections.fields
    ).build()
  )

  /**
   * Selects dealershipName, one of the four non-null fields of infoSelections.
   */
  private val __dealershipName: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Text",
      possibleTypes = listOf(
        "Text"
      )
    ).selections(
      TextPropertiesSelections.fields
    ).build()
  )

  /**
   * Selects externalVdpLink. Its content is identical to __website, both delegating to
   * DatumDisplayPropertiesSelections.fields, but each field keeps its own list.
   */
  private val __externalVdpLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DatumDisplay",
      possibleTypes = listOf(
        "DatumDisplay"
      )
    ).selections(
      DatumDisplayPropertiesSelections.fields
    ).build()
  )

  /**
   * Selects hours by reusing DealerHoursDisplayPropertiesSelections.hoursSelections, so the hours
   * shape is defined in that object rather than here.
   */
  private val __hours: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DealerHoursDisplay",
      possibleTypes = listOf(
        "DealerHoursDisplay"
      )
    ).selections(
      DealerHoursDisplayPropertiesSelections.hoursSelections
    ).build()
  )

  /**
   * Selects the carousel by delegating to ListingsCarouselPropertiesSelections.__root when
   * __typename is "ListingsCarouselModule".
   */
  private val __listingsCarousel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListingsCarouselModule",
      possibleTypes = listOf(
        "ListingsCarouselModule"
      )
    ).selections(
      ListingsCarouselPropertiesSelections.__root
    ).build()
  )

  /**
   * Selects the map by delegating to MapDisplayPropertiesSelections.__root.
   */
  private val __map: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MapDisplay",
      possibleTypes = listOf(
        "MapDisplay"
      )
    ).selections(
      MapDisplayPropertiesSelections.__root
    ).build()
  )

  /**
   * Selects the map link through MapLinkPropertiesSelections.__root. mapLink is declared non-null
   * in infoSelections, while map is not.
   */
  private val __mapLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MapLink",
      possibleTypes = listOf(
        "MapLink"
      )
    ).selections(
      MapLinkPropertiesSelections.__root
    ).build()
  )

  /**
   * Reads the phone field as a Button, using ButtonPropertiesSelections.fields.
   */
  private val __phone: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Button",
      possibleTypes = listOf(
        "Button"
      )
    ).selections(
      ButtonPropertiesSelections.fields
    ).build()
  )

  /**
   * Selects the rating. This delegate exposes its list under the name selections rather than
   * fields.
   */
  private val __rating: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Rating",
      possibleTypes = listOf(
        "Rating"
      )
    ).selections(
      RatingPropertiesSelections.selections
    ).build()
  )

  /**
   * Uses the string "Tooltip" as the type condition and possible type, while the tooltip field in
   * infoSelections declares its type as Tooltip1. The runtime matches the response's __typename
   * against these strings.
   */
  private val __tooltip: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Tooltip",
      possibleTypes = listOf(
        "Tooltip"
      )
    ).selections(
      TooltipPropertiesSelections.fields
    ).build()
  )

  /**
   * Selects the website, with the same shape as __externalVdpLink.
   */
  private val __website: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DatumDisplay",
      possibleTypes = listOf(
        "DatumDisplay"
      )
    ).selections(
      DatumDisplayPropertiesSelections.fields
    ).build()
  )

  /**
   * Nullability is mixed: dealershipName, header, mapLink and rating are wrapped in notNull(), and
   * the other eight fields have bare types. For example, phone: null satisfies the declared Button
   * type, while rating: null does not satisfy Rating!.
   */
  public val infoSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "analyticsContext",
      type = AnalyticsContext.type
    ).selections(
      __analyticsContext
    ).build(),
    CompiledField.Builder(
      name = "dealershipName",
      type = Text.type.notNull()
    ).selections(
      __dealershipName
    ).build(),
    CompiledField.Builder(
      name = "externalVdpLink",
      type = DatumDisplay.type
    ).selections(
      __externalVdpLink
    ).build(),
    CompiledField.Builder(
      name = "header",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hours",
      type = DealerHoursDisplay.type
    ).selections(
      __hours
    ).build(),
    CompiledField.Builder(
      name = "listingsCarousel",
      type = ListingsCarouselModule.type
    ).selections(
      __listingsCarousel
    ).build(),
    CompiledField.Builder(
      name = "map",
      type = MapDisplay.type
    ).selections(
      __map
    ).build(),
    CompiledField.Builder(
      name = "mapLink",
      type = MapLink.type.notNull()
    ).selections(
      __mapLink
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = Button.type
    ).selections(
      __phone
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = Rating.type.notNull()
    ).selections(
      __rating
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = Tooltip1.type
    ).selections(
      __tooltip
    ).build(),
    CompiledField.Builder(
      name = "website",
      type = DatumDisplay.type
    ).selections(
      __website
    ).build()
  )
}

/*
 * Builds the Apollo compiled selection tree for a polymorphic element item, picking a set of
 * fields for each type by the object's __typename. Each private list pairs a non-null __typename
 * field with one inline fragment on a single concrete type, and takes that fragment's inner
 * selections from the type's own properties object. The public fields list then wraps every
 * private list in a second fragment on the same type, so each supported type is reached through
 * two nested fragments. __typename is selected at each level, so the concrete type is known
 * wherever a fragment has to be matched.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType

internal object ElementItemPropertiesSelections {
  /**
   * This is the pattern every private list below follows: __typename first, then a fragment whose
   * type condition and possible-types list both name the one type. For a response object whose
   * __typename is Badge, the fragment matches and BadgePropertiesSelections.fields is read. For
   * any other type, only __typename is selected from this list.
   */
  private val badgeSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("Badge", listOf("Badge")).selections(BadgePropertiesSelections.fields).build(),
      )

  private val buttonSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("Button", listOf("Button")).selections(ButtonPropertiesSelections.fields).build(),
      )

  private val coordinateElementSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("CoordinateElement", listOf("CoordinateElement")).selections(CoordinateElementPropertiesSelections.fields).build(),
      )

  private val datumIconSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("DatumIcon", listOf("DatumIcon")).selections(DatumIconPropertiesSelections.fields).build(),
      )

  /**
   * The inner selections come from a member named descriptionListSelections, not fields. The
   * member used varies by type: most entries read fields, others read selections,
   * descriptionListSelections or layeredImageSelections. When you copy an entry, check the member
   * name against that properties object.
   */
  private val descriptionListSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("DescriptionList", listOf("DescriptionList")).selections(DescriptionListPropertiesSelections.descriptionListSelections).build(),
      )

  private val deviceInsightsSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("DeviceInsights", listOf("DeviceInsights")).selections(DeviceInsightsPropertiesSelections.fields).build(),
      )

  private val formActionElementSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("FormActionElement", listOf("FormActionElement")).selections(FormActionElementPropertiesSelections.fields).build(),
      )

  private val galleryElementSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("GalleryElement", listOf("GalleryElement")).selections(GalleryElementPropertiesSelections.selections).build(),
      )

  private val layeredImageSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("LayeredImage", listOf("LayeredImage")).selections(
          LayeredImagePropertiesSelections.layeredImageSelections).build(),
      )

  private val mediaElementSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("MediaElement", listOf("MediaElement")).selections(
          MediaElementPropertiesSelections.selections).build(),
      )

  private val monthlyPaymentSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("MonthlyPayment", listOf("MonthlyPayment")).selections(
          MonthlyPaymentPropertiesSelections.selections).build(),
      )

  /**
   * The fragment is on NumericEntry, but its fields come from
   * NumberEntryPropertiesSelections.selections. The type name string and the properties object's
   * name differ, so renaming one does not imply renaming the other.
   */
  private val numericEntrySelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("NumericEntry", listOf("NumericEntry")).selections(
          NumberEntryPropertiesSelections.selections).build(),
      )

  private val ratingSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("Rating", listOf("Rating")).selections(RatingPropertiesSelections.selections).build(),
      )

  private val salespersonSelectionSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("SalespersonSelection", listOf("SalespersonSelection")).selections(SalespersonSelectionPropertiesSelections.fields).build(),
      )

  private val serverInputSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("ServerInput", listOf("ServerInput")).selections(ServerInputPropertiesSelections.fields).build(),
      )

  private val textDisplaySelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("TextDisplay", listOf("TextDisplay")).selections(TextDisplayPropertiesSelections.fields).build(),
      )

  private val textEntrySelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("TextEntry", listOf("TextEntry")).selections(TextEntryPropertiesSelections.fields).build(),
      )

  private val textSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("Text", listOf("Text")).selections(TextPropertiesSelections.fields).build(),
      )

  /**
   * ElementPropertiesSelections reads this list for its Element fragment. It selects __typename
   * and one fragment for each of eighteen concrete types, and each fragment holds the matching
   * private list declared above. Those lists must stay above this property, because Kotlin
   * initializes object properties in textual order. Traced example: an item with __typename Rating
   * matches only the Rating fragment, then matches Rating again inside ratingSelections and reads
   * RatingPropertiesSelections.selections. An item whose type is none of the eighteen, such as
   * Stack or Iframe, yields only __typename from this list. Adding a type needs both a new private
   * list and an entry here.
   */
  val fields: List<CompiledSelection> = 
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("Badge", listOf("Badge")).selections(badgeSelections).build(),
      CompiledFragment.Builder("Button", listOf("Button")).selections(buttonSelections).build(),
      CompiledFragment.Builder("CoordinateElement", listOf("CoordinateElement")).selections(coordinateElementSelections).build(),
      CompiledFragment.Builder("DatumIcon", listOf("DatumIcon")).selections(datumIconSelections).build(),
      CompiledFragment.Builder("DescriptionList", listOf("DescriptionList")).selections(descriptionListSelections).build(),
      CompiledFragment.Builder("DeviceInsights", listOf("DeviceInsights")).selections(deviceInsightsSelections).build(),
      CompiledFragment.Builder("FormActionElement", listOf("FormActionElement")).selections(formActionElementSelections).build(),
      CompiledFragment.Builder("GalleryElement", listOf("GalleryElement")).selections(galleryElementSelections).build(),
      CompiledFragment.Builder("LayeredImage", listOf("LayeredImage")).selections(layeredImageSelections).build(),
      CompiledFragment.Builder("MediaElement", listOf("MediaElement")).selections(mediaElementSelections).build(),
      CompiledFragment.Builder("MonthlyPayment", listOf("MonthlyPayment")).selections(monthlyPaymentSelections).build(),
      CompiledFragment.Builder("NumericEntry", listOf("NumericEntry")).selections(numericEntrySelections).build(),
      CompiledFragment.Builder("Rating", listOf("Rating")).selections(ratingSelections).build(),
      CompiledFragment.Builder("SalespersonSelection", listOf("SalespersonSelection")).selections(salespersonSelectionSelections).build(),
      CompiledFragment.Builder("ServerInput", listOf("ServerInput")).selections(serverInputSelections).build(),
      CompiledFragment.Builder("TextDisplay", listOf("TextDisplay")).selections(textDisplaySelections).build(),
      CompiledFragment.Builder("TextEntry", listOf("TextEntry")).selections(textEntrySelections).build(),
      CompiledFragment.Builder("Text", listOf("Text")).selections(textSelections).build(),
      )
}

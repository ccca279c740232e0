/*
 * Holds the parsed result of a GraphQL fragment over an element whose concrete kind varies from
 * object to object. The outer class carries the object's type name plus one nullable slot per
 * possible kind, and each slot wraps a nested fragment with that kind's properties. Consumers read
 * __typename or check which slot is non-null to decide which properties to use.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Implementing Fragment.Data marks this as Apollo fragment data. In Apollo's generated models, an
 * onX slot is filled only when the object's runtime type satisfies that inline fragment's type
 * condition, so slots for kinds that do not match stay null.
 */
data class ElementItemProperties(
    val __typename: String,
    val onBadge: OnBadge?,
    val onButton: OnButton?,
    val onCoordinateElement: OnCoordinateElement?,
    val onDatumIcon: OnDatumIcon?,
    val onDescriptionList: OnDescriptionList?,
    val onDeviceInsights: OnDeviceInsights?,
    val onFormActionElement: OnFormActionElement?,
    val onGalleryElement: OnGalleryElement?,
    val onLayeredImage: OnLayeredImage?,
    val onMediaElement: OnMediaElement?,
    val onMonthlyPayment: OnMonthlyPayment?,
    val onNumericEntry: OnNumericEntry?,
    val onRating: OnRating?,
    val onSalespersonSelection: OnSalespersonSelection?,
    val onServerInput: OnServerInput?,
    val onTextDisplay: OnTextDisplay?,
    val onTextEntry: OnTextEntry?,
    val onText: OnText?
) : Fragment.Data {
  /**
   * Each wrapper pairs its own __typename with one required properties fragment, so a non-null
   * wrapper always has properties to read.
   */
  data class OnBadge(
      val __typename: String,
      val badgeProperties: BadgeProperties
  )

  data class OnButton(
      val __typename: String,
      val buttonProperties: ButtonProperties
  )

  data class OnCoordinateElement(
      val __typename: String,
      val coordinateElementProperties: CoordinateElementProperties
  )

  data class OnDatumIcon(
      val __typename: String,
      val datumIconProperties: DatumIconProperties
  )

  data class OnDescriptionList(
      val __typename: String,
      val descriptionListProperties: DescriptionListProperties
  )

  data class OnDeviceInsights(
      val __typename: String,
      val deviceInsightsProperties: DeviceInsightsProperties
  )

  data class OnFormActionElement(
      val __typename: String,
      val formActionElementProperties: FormActionElementProperties
  )

  data class OnGalleryElement(
      val __typename: String,
      val galleryElementProperties: GalleryElementProperties
  )

  data class OnLayeredImage(
      val __typename: String,
      val layeredImageProperties: LayeredImageProperties
  )

  data class OnMediaElement(
      val __typename: String,
      val mediaElementProperties: MediaElementProperties
  )

  data class OnMonthlyPayment(
      val __typename: String,
      val monthlyPaymentProperties: MonthlyPaymentProperties
  )

  /**
   * The field here is named numberEntryProperties, which does not follow the slot's name, so code
   * that refers to it must use it as written.
   */
  data class OnNumericEntry(
      val __typename: String,
      val numberEntryProperties: NumberEntryProperties
  )

  data class OnRating(
      val __typename: String,
      val ratingProperties: RatingProperties
  )

  data class OnSalespersonSelection(
      val __typename: String,
      val salespersonSelectionProperties: SalespersonSelectionProperties
  )

  data class OnServerInput(
      val __typename: String,
      val serverInputProperties: ServerInputProperties
  )

  /**
   * The constructor lists onText last, so it is the final component when the outer class is
   * destructured, regardless of where this nested class is declared.
   */
  data class OnText(
      val __typename: String,
      val textProperties: TextProperties
  )

  data class OnTextDisplay(
      val __typename: String,
      val textDisplayProperties: TextDisplayProperties
  )

  data class OnTextEntry(
      val __typename: String,
      val textEntryProperties: TextEntryProperties
  )
}

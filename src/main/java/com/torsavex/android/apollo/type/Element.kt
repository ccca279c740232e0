/*
 * Declares the GraphQL union Element, whose descriptor names 23 possible member object types. Each
 * member is referenced through its own companion `type`, so the union descriptor is built from
 * those member descriptors.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.UnionType

/**
 * A union of components.
 *
 */
class Element {
  companion object {
    /**
     * Members are listed alphabetically. The fully qualified names point into this same package,
     * so they refer to the same classes as the short names. A new union member must be added here
     * to be part of Element.
     */
    val type: UnionType =
        UnionType("Element",
      Badge.type,
      Button.type,
      CheckboxElement.type,
      CoordinateElement.type,
      com.torsavex.android.apollo.type.DatumIcon.type,
      com.torsavex.android.apollo.type.DescriptionList.type,
      com.torsavex.android.apollo.type.DeviceInsights.type,
      FinanceOption.type,
      FormActionElement.type,
      GalleryElement.type,
      Iframe.type,
      LayeredImage.type,
      MediaElement.type,
      com.torsavex.android.apollo.type.MonthlyPayment.type,
      NumericEntry.type,
      Rating.type,
      SalespersonSelection.type,
      ServerInput.type,
      Stack.type,
      TableElement.type,
      Text.type,
      TextDisplay.type,
      TextEntry.type
      )
  }
}

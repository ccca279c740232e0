/*
 * Describes, as Apollo compiled selections, the fields read from a user-vehicle element-properties
 * object: an optional analytics context, a required list of UI elements, a required header and two
 * plain strings. Each nested object has its own private selection list, declared before the public
 * `selections` list that uses it, because Kotlin initializes object properties from top to bottom
 * and an earlier reference to a later property would see null. Polymorphic fields request a
 * non-null `__typename` next to one or more fragments, and the returned type name decides which
 * fragment's possibleTypes it matches. The make-offer message form and start-sale form query
 * selections embed the public list inside a UserVehicleElementProperties fragment.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.AnalyticsContext
import com.torsavex.android.apollo.type.Element
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.HeaderButtonAction
import com.torsavex.android.apollo.type.UserVehicleHeader

object UserVehicleUiElementPropertiesSelections {
  /**
   * The fragment's only possible type is AnalyticsContext, so a returned `__typename` of
   * "AnalyticsContext" brings in the AnalyticsContextPropertiesSelections fields, and any other
   * type name yields `__typename` alone.
   */
  private val analyticsContextSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AnalyticsContext", 
      possibleTypes = listOf("AnalyticsContext")
    ).selections(AnalyticsContextPropertiesSelections.fields).build()
  )

  /**
   * Wraps Stack1Selections in a Stack-only fragment and serves as the nested selection for Stack
   * items in elementSelections.
   */
  private val stackSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Stack", 
      possibleTypes = listOf("Stack")
    ).selections(Stack1Selections.fields).build()
  )

  /**
   * Every list item whose type is among the 23 listed concrete types gets the shared
   * ElementItemPropertiesSelections fields. "Stack" is in that list and also matches the second
   * fragment, so a Stack item gets both the shared fields and the Stack1Selections fields. A
   * "Text" item, for example, matches only the first fragment.
   */
  private val elementSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Element", 
      possibleTypes = listOf("Badge", "Button", "CheckboxElement", "CoordinateElement",
          "DatumIcon", "DescriptionList", "DeviceInsights", "FinanceOption", "FormActionElement",
          "GalleryElement", "Iframe", "LayeredImage", "MediaElement", "MonthlyPayment",
          "NumericEntry", "Rating", "SalespersonSelection", "ServerInput", "Stack", "TableElement",
          "Text", "TextDisplay", "TextEntry")
    ).selections(ElementItemPropertiesSelections.fields).build(),
    CompiledFragment.Builder(
      typeCondition = "Stack", 
      possibleTypes = listOf("Stack")
    ).selections(stackSelections).build()
  )

  /**
   * One fragment on the ActionElement type covers the eight listed button types, and all of them
   * read the same ActionElementPropertiesSelections fields.
   */
  private val actionElementSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ActionElement", 
      possibleTypes = listOf("AuthButton", "DisabledButton", "DismissButton", "NavigateButton",
          "OpenLeadFormButton", "OpenMakeAnOfferForm", "RetryButton", "SubmitButton")
    ).selections(ActionElementPropertiesSelections.fields).build()
  )

  /**
   * Has the same shape as actionElementSelections and is the list attached to the DisabledButton
   * branch of headerActionSelections.
   */
  private val actionElementFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ActionElement", 
      possibleTypes = listOf("AuthButton", "DisabledButton", "DismissButton", "NavigateButton",
          "OpenLeadFormButton", "OpenMakeAnOfferForm", "RetryButton", "SubmitButton")
    ).selections(ActionElementPropertiesSelections.fields).build()
  )

  /**
   * A NavigateButton header action matches the first branch and a DisabledButton matches the
   * second. Both branches end in the ActionElement fields, because each nested list's
   * possibleTypes include that button type. Any other action type returns only `__typename`.
   */
  private val headerActionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NavigateButton", 
      possibleTypes = listOf("NavigateButton")
    ).selections(actionElementSelections).build(),
    CompiledFragment.Builder(
      typeCondition = "DisabledButton", 
      possibleTypes = listOf("DisabledButton")
    ).selections(actionElementFragmentSelections).build()
  )

  /**
   * Only headerAction, imageOverlayText and listingId are nullable here. imageUrl,
   * pricingInformation, subTitle and title are declared non-null.
   */
  private val userVehicleHeaderSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headerAction", 
      type = HeaderButtonAction.type
    ).selections(headerActionSelections).build(),
    CompiledField.Builder(
      name = "imageOverlayText", 
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "imageUrl", 
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "listingId", 
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "pricingInformation", 
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subTitle", 
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title", 
      type = StringType.stringType.notNull()
    ).build()
  )

  /**
   * `elements` is a non-null list of non-null Element values, so neither the list nor any item in
   * it may be null. `header` is required, while `analyticsContext` and `moduleName` may be null.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "analyticsContext", 
      type = AnalyticsContext.type
    ).selections(analyticsContextSelections).build(),
    CompiledField.Builder(
      name = "elements", 
      type = Element.type.notNull().list().notNull()
    ).selections(elementSelections).build(),
    CompiledField.Builder(
      name = "header", 
      type = UserVehicleHeader.type.notNull()
    ).selections(userVehicleHeaderSelections).build(),
    CompiledField.Builder(
      name = "moduleName", 
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "title", 
      type = StringType.stringType.notNull()
    ).build()
  )
}

/*
 * Describes the mobileAppUpdatePrompt query's field tree as Apollo compiled selections. The prompt
 * object carries three nullable scalar settings and two object fields. The contents of those two
 * fields come from shared fragment selections, each reached through a __typename plus fragment
 * pair. The query takes no arguments, and the child lists are declared above the lists that use
 * them because object properties initialize in declaration order.
 */
package com.torsavex.android.apollo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.fragment.selections.AnalyticsContextPropertiesSelections
import app.gql.selections.PromptFields
import com.torsavex.android.apollo.type.AnalyticsContext
import com.torsavex.android.apollo.type.AppUpdatePrompt
import com.torsavex.android.apollo.type.AppUpdateType
import com.torsavex.android.apollo.type.BaseFullscreenPrompt
import app.graphql.input.BaseFullscreenPromptType
import app.graphql.input.BooleanScalarType
import app.graphql.input.IntType
import app.graphql.input.StringType

object MobileAppUpdatePromptQuerySelections {
  /**
   * __typename is selected next to the fragment so the response can be matched against its
   * AnalyticsContext type condition. The fragment's fields come from
   * AnalyticsContextPropertiesSelections.fields.
   */
  private val analyticsContextSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AnalyticsContext",
      possibleTypes = listOf("AnalyticsContext")
    ).selections(AnalyticsContextPropertiesSelections.fields)
    .build()
  )

  /**
   * Same pattern as analyticsContextSelections, applying
   * PromptFields.fields when the type is BaseFullscreenPrompt.
   */
  private val fullScreenPromptSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BaseFullscreenPrompt",
      possibleTypes = listOf("BaseFullscreenPrompt")
    ).selections(PromptFields.fields)
    .build()
  )

  /**
   * isPromptDismissible, promptCadenceInMinutes and updateType are nullable leaves.
   * analyticsContext and fullScreenPrompt get their fields only through their fragments, so those
   * fields are changed in AnalyticsContextPropertiesSelections and PromptFields, not here. Each
   * fragment lists exactly one possible type, so an object with any other __typename receives only
   * __typename.
   */
  private val promptSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isPromptDismissible",
      type = BooleanScalarType.booleanScalarType
    ).build(),
    CompiledField.Builder(
      name = "promptCadenceInMinutes",
      type = IntType.intType
    ).build(),
    CompiledField.Builder(
      name = "updateType",
      type = AppUpdateType.type
    ).build(),
    CompiledField.Builder(
      name = "analyticsContext",
      type = AnalyticsContext.type
    ).selections(analyticsContextSelections)
    .build(),
    CompiledField.Builder(
      name = "fullScreenPrompt",
      type = BaseFullscreenPromptType.type
    ).selections(fullScreenPromptSelections)
    .build()
  )

  /**
   * Public root with no arguments and a nullable type, so the whole prompt may be null.
   */
  val mobileAppUpdatePromptSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mobileAppUpdatePrompt",
      type = AppUpdatePrompt.type
    ).selections(promptSelections)
    .build()
  )
}

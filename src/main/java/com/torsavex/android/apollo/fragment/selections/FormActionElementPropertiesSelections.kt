/*
 * Gives the Apollo selections for a form action element, whose single optional actionElement field
 * is resolved by its concrete button type. Three button types each reach the shared ActionElement
 * properties through two nested fragments.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.ActionElement
import app.graphql.input.ActionElementType
import app.graphql.input.StringType

internal object FormActionElementPropertiesSelections {
  /**
   * dismissButtonSelections, submitButtonSelections and navigateButtonSelections have the same
   * content: __typename plus an ActionElement fragment over eight button types that reads
   * ActionElementPropertiesSelections.fields.
   */
  val dismissButtonSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("ActionElement", listOf("AuthButton",
          "DisabledButton", "DismissButton", "NavigateButton", "OpenLeadFormButton",
          "OpenMakeAnOfferForm", "RetryButton", "SubmitButton")).selections(ActionElementPropertiesSelections.fields).build(),
      )

  private val submitButtonSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("ActionElement", listOf("AuthButton", "DisabledButton",
          "DismissButton", "NavigateButton", "OpenLeadFormButton", "OpenMakeAnOfferForm",
          "RetryButton", "SubmitButton")).selections(ActionElementPropertiesSelections.fields).build(),
      )

  private val navigateButtonSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("ActionElement", listOf("AuthButton", "DisabledButton",
          "DismissButton", "NavigateButton", "OpenLeadFormButton", "OpenMakeAnOfferForm",
          "RetryButton", "SubmitButton")).selections(ActionElementPropertiesSelections.fields).build(),
      )

  /**
   * This list dispatches on __typename. A DismissButton, SubmitButton or NavigateButton enters its
   * own wrapper list and then the ActionElement fragment. AuthButton, DisabledButton,
   * OpenLeadFormButton, OpenMakeAnOfferForm and RetryButton appear in those inner lists but have
   * no entry here, so for them only __typename is selected.
   */
  private val actionElementSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("DismissButton", listOf("DismissButton")).selections(dismissButtonSelections).build(),
      CompiledFragment.Builder("SubmitButton", listOf("SubmitButton")).selections(submitButtonSelections).build(),
      CompiledFragment.Builder("NavigateButton", listOf("NavigateButton")).selections(navigateButtonSelections).build(),
      )

  /**
   * actionElement is declared without notNull, so its value may be null.
   */
  val fields: List<CompiledField> = 
      listOf(
      CompiledField.Builder("actionElement", ActionElementType.actionElementType).selections(actionElementSelections).build(),
      )
}

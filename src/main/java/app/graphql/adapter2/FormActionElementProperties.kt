/*
 * Models a fragment with an optional action element that carries its __typename and up to two
 * optional buttons. Each button has a required label and buttonAction, an optional target, an
 * optional input list and an optional analytics context; inputs wrap KeyValue and contexts wrap
 * AnalyticsContextProperties, each tagged with __typename.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Fragment
import com.torsavex.android.apollo.fragment.ActionInputProperties as KeyValue

data class FormActionElementProperties(
  val actionElement: ActionElement?
) : Fragment.Data {
  data class ActionElement(
    val __typename: String,
    val onDismissButton: OnDismissButton?,
    val onSubmitButton: OnSubmitButton?
  )

  data class OnDismissButton(
    val actionInputs: List<ActionInput>?,
    val actionLabel: String,
    val actionTarget: String?,
    val analyticsContext: AnalyticsContext1?,
    val buttonAction: String
  )

  data class OnSubmitButton(
    val actionInputs: List<ActionInput1>?,
    val actionLabel: String,
    val actionTarget: String?,
    val analyticsContext: AnalyticsContext1?,
    val buttonAction: String
  )

  data class ActionInput(
    val __typename: String,
    val actionInputProperties: KeyValue
  )

  /**
   * Same shape as ActionInput but a distinct class, so the two never compare equal and their lists
   * are not interchangeable.
   */
  data class ActionInput1(
    val __typename: String,
    val actionInputProperties: KeyValue
  )

  data class AnalyticsContext(
    val __typename: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class AnalyticsContext1(
    val __typename: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )
}

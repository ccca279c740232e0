/*
 * Builds the compiled selection tree for a media element. __typename is selected first, followed
 * by scalar fields, an analytics context and a fragment that pulls in the click-interaction
 * fields. The same list is exposed under two names, selections and fields. Other Selections
 * objects, such as the listings carousel, read it through fields.
 */
package com.torsavex.android.apollo.fragment.selections

import app.graphql.input.StringType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.AnalyticsContext
import com.torsavex.android.apollo.type.GalleryMediaType

/**
 * fragment MediaElementProperties on MediaElement { __typename altText analyticsContext { __typename
 * ...AnalyticsContextProperties } type url darkModeUrl ...HasClickInteractionProperties }
 */
object MediaElementPropertiesSelections {
  /**
   * Spread of AnalyticsContextPropertiesSelections under __typename. It is declared first because
   * selections reads it while initializing.
   */
  private val analyticsContextSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
    CompiledFragment.Builder("AnalyticsContext", listOf("AnalyticsContext")).selections(AnalyticsContextPropertiesSelections.fields).build()
  )

  /**
   * url and type are non-null. altText, analyticsContext and darkModeUrl may be null.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
    CompiledField.Builder("altText", StringType.stringType).build(),
    CompiledField.Builder("analyticsContext", AnalyticsContext.type).selections(analyticsContextSelections).build(),
    CompiledField.Builder("type", GalleryMediaType.type.notNull()).build(),
    CompiledField.Builder("url", StringType.stringType.notNull()).build(),
    CompiledField.Builder("darkModeUrl", StringType.stringType).build(),
    CompiledFragment.Builder("HasClickInteractions", listOf("MediaElement")).selections(HasClickInteractionPropertiesSelections.selections).build()
  )

  /**
   * This getter returns the same list object as selections on every read. It is not a copy.
   */
  val fields: List<CompiledSelection> get() = selections
}

/*
 * Describes the success result of a make-offer message form: a nullable listingId and a required
 * threadId, both strings.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType

public object SubmitMakeOfferMessageFormSuccessPropertiesSelections {
  /**
   * Only threadId is guaranteed. A response may leave listingId null.
   */
  public val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingId",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "threadId",
      type = StringType.stringType.notNull()
    ).build()
  )
}

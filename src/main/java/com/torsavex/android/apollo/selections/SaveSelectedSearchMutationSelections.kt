/*
 * Declares the one field selected by the save selected search mutation: a nullable String field
 * named saveSelectedSearch. Its one argument, named by MutationSchema.selectedSearchFiltersField,
 * is bound to the operation variable selectedSearchFilters rather than to a fixed value.
 */
package com.torsavex.android.apollo.selections

import app.graphql.input.MutationSchema
import app.graphql.input.StringType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

object SaveSelectedSearchMutationSelections {
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveSelectedSearch",
      type = StringType.stringType
    ).arguments(listOf(
        CompiledArgument.Builder(
          MutationSchema.selectedSearchFiltersField
        ).value(CompiledVariable("selectedSearchFilters")).build()
      )).build()
  )
}

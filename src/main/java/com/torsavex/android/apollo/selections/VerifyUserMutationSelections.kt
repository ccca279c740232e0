/*
 * Describes the verifyUser mutation's selections: a single root field whose token argument is
 * taken from the operation's token variable. The result is a Boolean scalar, so the field has no
 * sub-selections and no __typename.
 */
package com.torsavex.android.apollo.selections

import app.graphql.input.MutationSchema
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import app.graphql.input.BooleanScalarType

object VerifyUserMutationSelections {
  val verifyUserSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
        name = "verifyUser",
        type = BooleanScalarType.booleanScalarType
        
      )
      .arguments(listOf(
				CompiledArgument.Builder(
            MutationSchema.tokenField,
          )
          .value(CompiledVariable("token"))
          .build()
				)
			)
      .build()
		)
}

package com.torsavex.android.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.torsavex.android.apollo.type.GraphQLBoolean
import com.torsavex.android.apollo.type.RootMutationType

object VerifyUserMutationSelections {
  /**
   * verifyUser is a nullable Boolean scalar, so it has no sub-selections. Its token argument comes
   * from the operation variable token.
   */
  val verifyUserSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
        name = "verifyUser",
        type = GraphQLBoolean.type
        
      )
      .arguments(listOf(
				CompiledArgument.Builder(
            RootMutationType.token,
          )
          .value(CompiledVariable("token"))
          .build()
				)
			)
      .build()
		)
}

/*
 * Builds the compiled selection tree for the LeadFormSuccessDataProperties fragment. The top-level
 * list holds four fields. Its user field nests a second list, which spreads
 * UserPropertiesSelections.fields under a User fragment.
 */
package com.torsavex.android.apollo.fragment.selections

import app.graphql.input.BooleanScalarType
import app.graphql.input.StringType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * fragment LeadFormSuccessDataProperties on LeadFormSuccessData { leadId newlyIdentified user {
 * __typename ...UserProperties } userToken }
 */
object LeadFormSuccessDataPropertiesSelections {
  /**
   * Sub-selection of user: __typename, then a fragment on User whose only possible type is User.
   * It must be declared above selections, because object properties initialize in textual order
   * and selections reads this list.
   */
  private val userSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
    CompiledFragment.Builder("User", listOf("User")).selections(UserPropertiesSelections.fields).build()
  )

  /**
   * Of these fields, userToken is the only nullable one. The other three are wrapped in notNull,
   * and user is also typed as a non-null User object.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder("leadId", StringType.stringType.notNull()).build(),
    CompiledField.Builder("newlyIdentified", BooleanScalarType.booleanScalarType.notNull()).build(),
    CompiledField.Builder("user", ObjectType.Builder("User").build().notNull()).selections(userSelections).build(),
    CompiledField.Builder("userToken", StringType.stringType).build()
  )
}

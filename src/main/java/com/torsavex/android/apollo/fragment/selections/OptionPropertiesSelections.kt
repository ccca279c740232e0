package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.torsavex.android.apollo.type.GraphQLBoolean
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.ListingSearchFilterOption

import kotlin.collections.r_2

// Compiled selection set of the OptionProperties fragment.
@Suppress("RemoveExplicitTypeArguments", "UNUSED_EXPRESSION", "RedundantVisibilityModifier")
public object OptionPropertiesSelections {
  /**
   * Declared before __root, whose options field nests it. This fragment is reused by three
   * component types in ComponentPropertiesSelections, so changing it changes all of them.
   */
  private val __options: List<t_2> = r_2.p(
      n_2.a_2("default", p_2.b(GraphQLBoolean.type)).c(),
      n_2.a_2("enabled", p_2.b(GraphQLBoolean.type)).c(),
      n_2.a_2("hexCode", GraphQLString.type).c(),
      n_2.a_2("name", p_2.b(GraphQLString.type)).c(),
      n_2.a_2("selected", p_2.b(GraphQLBoolean.type)).c(),
      n_2.a_2("summary", GraphQLString.type).c(),
      n_2.a_2("value", p_2.b(GraphQLString.type)).c()
  )

  /**
   * groupName is the only field here passed without p_2.b.
   */
  public val __root: List<t_2> = r_2.p(
      n_2.a_2("options", p_2.a(p_2.b(ListingSearchFilterOption.type))).e(__options).c(),
      n_2.a_2("groupName", GraphQLString.type).c()
  )
}

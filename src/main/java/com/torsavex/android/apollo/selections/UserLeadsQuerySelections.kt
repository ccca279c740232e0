package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.o_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.torsavex.android.apollo.fragment.selections.LeadPropertiesSelections
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.Lead

/**
 * Obtain all leads information for the current user
 */
public object UserLeadsQuerySelections {
  /**
   * __typename selects when the Lead fragment fields apply to each element.
   */
  private val __getUserLeads: List<t_2> = listOf(
    n_2.a_2(
        "__typename",
        p_2.b(GraphQLString.type)).c(),
        o_2.a_2(
          "Lead",
          listOf(
              "Lead"
          )
      ).b(LeadPropertiesSelections.__root).a()
  )

  /**
   * getUserLeads takes no arguments and returns a list of leads.
   */
  public val __root: List<t_2> = listOf(
    n_2.a_2(
          "getUserLeads",
        p_2.a(p_2.b(Lead.type))
      )
      .e(__getUserLeads).c()
  )
}

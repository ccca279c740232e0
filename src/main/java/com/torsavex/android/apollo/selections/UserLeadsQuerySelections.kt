/*
 * Describes the getUserLeads query, which takes no arguments and returns a list. Each item in the
 * list selects __typename and the Lead fragment's fields from the shared fragment selections.
 */
package com.torsavex.android.apollo.selections

import com.torsavex.android.apollo.fragment.selections.LeadPropertiesSelections
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.Lead
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Obtain all leads information for the current user
 */
public object UserLeadsQuerySelections {
  /**
   * __typename lets the Lead fragment's type list be checked against each list item's concrete
   * type.
   */
  private val __getUserLeads: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
          "Lead",
          listOf(
              "Lead"
          )
      ).selections(LeadPropertiesSelections.__root).build()
  )

  /**
   * The list may be null, but its elements are declared non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          "getUserLeads",
        Lead.type.notNull().list()
      )
      .selections(__getUserLeads).build()
  )
}

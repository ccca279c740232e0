package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.o_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.torsavex.android.apollo.type.GraphQLBoolean
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.GroupedListingSearchFilterOptions

import kotlin.collections.r_2

// Compiled selection set of the ComponentProperties fragment.
@Suppress("RemoveExplicitTypeArguments", "UNUSED_EXPRESSION", "RedundantVisibilityModifier")
public object ComponentPropertiesSelections {
  /**
   * __options, __options1 and __options2 are identical but separate, one per component type. All
   * three reuse OptionPropertiesSelections.__root, so a change to that fragment reaches every one
   * of them.
   */
  private val __options: List<t_2> = r_2.p(
      n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
      o_2.a_2("GroupedListingSearchFilterOptions", r_2.e("GroupedListingSearchFilterOptions")).b(OptionPropertiesSelections.__root).a()
  )

  /**
   * Must come before __root: object properties initialize in text order, so a list declared after
   * the line that uses it would still be null there.
   */
  private val __onGeoComponent: List<t_2> = r_2.p(
      n_2.a_2("options", p_2.a(p_2.b(GroupedListingSearchFilterOptions.type))).e(__options).c(),
      n_2.a_2("radiusDisplay", p_2.b(GraphQLString.type)).c(),
      n_2.a_2("radiusMiles", p_2.b(GraphQLString.type)).c(),
      n_2.a_2("radiusTitle", p_2.b(GraphQLString.type)).c(),
      n_2.a_2("uiEnabled", p_2.b(GraphQLBoolean.type)).c(),
      n_2.a_2("zipCode", p_2.b(GraphQLString.type)).c(),
      n_2.a_2("zipCodeTitle", p_2.b(GraphQLString.type)).c()
  )

  private val __onKeywordComponent: List<t_2> = r_2.p(
      n_2.a_2("uiEnabled", p_2.b(GraphQLBoolean.type)).c(),
      n_2.a_2("values", p_2.a(p_2.b(GraphQLString.type))).c()
  )

  private val __options1: List<t_2> = r_2.p(
      n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
      o_2.a_2("GroupedListingSearchFilterOptions", r_2.e("GroupedListingSearchFilterOptions")).b(OptionPropertiesSelections.__root).a()
  )

  /**
   * Selects a list named values, where SingleSelectComponent selects a single value; the remaining
   * fields match between the two.
   */
  private val __onMultiSelectComponent: List<t_2> = r_2.p(
      n_2.a_2("options", p_2.a(p_2.b(GroupedListingSearchFilterOptions.type))).e(__options1).c(),
      n_2.a_2("optionsSoftSearchable", p_2.b(GraphQLBoolean.type)).c(),
      n_2.a_2("softSearchPrompt", GraphQLString.type).c(),
      n_2.a_2("uiEnabled", p_2.b(GraphQLBoolean.type)).c(),
      n_2.a_2("values", p_2.a(p_2.b(GraphQLString.type))).c(),
      n_2.a_2("valueDisplay", GraphQLString.type).c()
  )

  private val __options2: List<t_2> = r_2.p(
      n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
      o_2.a_2("GroupedListingSearchFilterOptions", r_2.e("GroupedListingSearchFilterOptions")).b(OptionPropertiesSelections.__root).a()
  )

  private val __onSingleSelectComponent: List<t_2> = r_2.p(
      n_2.a_2("options", p_2.a(p_2.b(GroupedListingSearchFilterOptions.type))).e(__options2).c(),
      n_2.a_2("optionsSoftSearchable", p_2.b(GraphQLBoolean.type)).c(),
      n_2.a_2("softSearchPrompt", GraphQLString.type).c(),
      n_2.a_2("uiEnabled", p_2.b(GraphQLBoolean.type)).c(),
      n_2.a_2("value", p_2.b(GraphQLString.type)).c(),
      n_2.a_2("valueDisplay", GraphQLString.type).c()
  )

  private val __onToggleComponent: List<t_2> = r_2.p(
      n_2.a_2("enabled", p_2.b(GraphQLBoolean.type)).c(),
      n_2.a_2("uiEnabled", p_2.b(GraphQLBoolean.type)).c()
  )

  /**
   * __typename sits beside the five type-keyed entries so each response object can be matched to
   * GeoComponent, KeywordComponent or another listed type; a type matching none selects only
   * __typename.
   */
  public val __root: List<t_2> = r_2.p(
      n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
      o_2.a_2("GeoComponent", r_2.e("GeoComponent")).b(__onGeoComponent).a(),
      o_2.a_2("KeywordComponent", r_2.e("KeywordComponent")).b(__onKeywordComponent).a(),
      o_2.a_2("MultiSelectComponent", r_2.e("MultiSelectComponent")).b(__onMultiSelectComponent).a(),
      o_2.a_2("SingleSelectComponent", r_2.e("SingleSelectComponent")).b(__onSingleSelectComponent).a(),
      o_2.a_2("ToggleComponent", r_2.e("ToggleComponent")).b(__onToggleComponent).a()
  )
}

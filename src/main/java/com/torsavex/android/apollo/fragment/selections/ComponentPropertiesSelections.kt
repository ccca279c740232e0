/*
 * Lists the fields the ComponentProperties fragment reads, as Apollo compiled selections:
 * __typename plus one inline fragment per component kind (geo, keyword, multi-select,
 * single-select, toggle). Three of those kinds select an options list, and each builds its own
 * copy of the same options selection, which reuses OptionPropertiesSelections.__root for the
 * option fields. The nested lists are declared before __root, so they are initialized by the time
 * its initializer reads them.
 */
package com.torsavex.android.apollo.fragment.selections

import com.torsavex.android.apollo.type.GraphQLBoolean
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.GroupedListingSearchFilterOptions
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull


// Compiled selection set of the ComponentProperties fragment.
@Suppress("RemoveExplicitTypeArguments", "UNUSED_EXPRESSION", "RedundantVisibilityModifier")
public object ComponentPropertiesSelections {
  /**
   * Each option item selects __typename and spreads OptionProperties under the
   * GroupedListingSearchFilterOptions type condition, so the option fields come from
   * OptionPropertiesSelections.__root rather than being repeated here.
   */
  private val __options: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("GroupedListingSearchFilterOptions", listOf("GroupedListingSearchFilterOptions")).selections(OptionPropertiesSelections.__root).build()
  )

  /**
   * Because notNull() comes before list(), options may be null as a whole, but any item inside it
   * is non-null; every scalar field of a GeoComponent here is non-null.
   */
  private val __onGeoComponent: List<CompiledSelection> = listOf(
      CompiledField.Builder("options", GroupedListingSearchFilterOptions.type.notNull().list()).selections(__options).build(),
      CompiledField.Builder("radiusDisplay", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("radiusMiles", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("radiusTitle", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("uiEnabled", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("zipCode", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("zipCodeTitle", GraphQLString.type.notNull()).build()
  )

  /**
   * values is a nullable list of non-null strings, the same wrapping as the options lists.
   */
  private val __onKeywordComponent: List<CompiledSelection> = listOf(
      CompiledField.Builder("uiEnabled", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("values", GraphQLString.type.notNull().list()).build()
  )

  /**
   * Same contents as __options and __options2, kept as a separate list for MultiSelectComponent,
   * so changing one component's options selection does not change the others.
   */
  private val __options1: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("GroupedListingSearchFilterOptions", listOf("GroupedListingSearchFilterOptions")).selections(OptionPropertiesSelections.__root).build()
  )

  /**
   * softSearchPrompt and valueDisplay are the nullable fields; unlike the single-select case, the
   * current choice is a list named values.
   */
  private val __onMultiSelectComponent: List<CompiledSelection> = listOf(
      CompiledField.Builder("options", GroupedListingSearchFilterOptions.type.notNull().list()).selections(__options1).build(),
      CompiledField.Builder("optionsSoftSearchable", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("softSearchPrompt", GraphQLString.type).build(),
      CompiledField.Builder("uiEnabled", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("values", GraphQLString.type.notNull().list()).build(),
      CompiledField.Builder("valueDisplay", GraphQLString.type).build()
  )

  /**
   * Third copy of the options selection, used only by SingleSelectComponent.
   */
  private val __options2: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("GroupedListingSearchFilterOptions", listOf("GroupedListingSearchFilterOptions")).selections(OptionPropertiesSelections.__root).build()
  )

  /**
   * The choice here is one non-null string named value, where MultiSelectComponent has a values
   * list.
   */
  private val __onSingleSelectComponent: List<CompiledSelection> = listOf(
      CompiledField.Builder("options", GroupedListingSearchFilterOptions.type.notNull().list()).selections(__options2).build(),
      CompiledField.Builder("optionsSoftSearchable", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("softSearchPrompt", GraphQLString.type).build(),
      CompiledField.Builder("uiEnabled", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("value", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("valueDisplay", GraphQLString.type).build()
  )

  /**
   * A toggle reads only two non-null booleans and has no options list.
   */
  private val __onToggleComponent: List<CompiledSelection> = listOf(
      CompiledField.Builder("enabled", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("uiEnabled", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * Each fragment lists one possible type, so a component whose __typename matches none of the
   * five yields only __typename.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("GeoComponent", listOf("GeoComponent")).selections(__onGeoComponent).build(),
      CompiledFragment.Builder("KeywordComponent", listOf("KeywordComponent")).selections(__onKeywordComponent).build(),
      CompiledFragment.Builder("MultiSelectComponent", listOf("MultiSelectComponent")).selections(__onMultiSelectComponent).build(),
      CompiledFragment.Builder("SingleSelectComponent", listOf("SingleSelectComponent")).selections(__onSingleSelectComponent).build(),
      CompiledFragment.Builder("ToggleComponent", listOf("ToggleComponent")).selections(__onToggleComponent).build()
  )
}

/*
 * Holds the decoded fields of a component fragment: __typename plus one nullable branch per
 * component kind, each a nested data class with that kind's fields. The multi-select,
 * single-select and geo branches carry option lists whose entries wrap the same OptionProperties
 * type, so code that reads options can handle them the same way whichever branch they came from.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Fragment

/**
 * Every on* field is nullable, so callers must null-check the branch they need; __typename is the
 * only value that is always present.
 */
public data class ComponentProperties(
    public val __typename: String,
    public val onGeoComponent: OnGeoComponent?,
    public val onKeywordComponent: OnKeywordComponent?,
    public val onMultiSelectComponent: OnMultiSelectComponent?,
    public val onSingleSelectComponent: OnSingleSelectComponent?,
    public val onToggleComponent: OnToggleComponent?,
) : Fragment.Data {
  /**
   * Both the lists and their entries are nullable, so a missing list and a null entry are separate
   * cases to handle.
   */
  public data class OnMultiSelectComponent(
      public val options: List<Option?>?,
      public val optionsSoftSearchable: Boolean,
      public val softSearchPrompt: String?,
      public val uiEnabled: Boolean,
      public val values: List<String?>?,
      public val valueDisplay: String?,
  )

  /**
   * Unlike the multi-select branch, value here is a single non-null String rather than a list.
   */
  public data class OnSingleSelectComponent(
      public val options: List<Option1?>?,
      public val optionsSoftSearchable: Boolean,
      public val softSearchPrompt: String?,
      public val uiEnabled: Boolean,
      public val value: String,
      public val valueDisplay: String?,
  )

  public data class OnGeoComponent(
      public val options: List<Option2?>?,
      public val radiusDisplay: String,
      public val radiusMiles: String,
      public val radiusTitle: String,
      public val uiEnabled: Boolean,
      public val zipCode: String,
      public val zipCodeTitle: String,
  )

  public data class OnKeywordComponent(
      public val uiEnabled: Boolean,
      public val values: List<String?>?,
  )

  public data class OnToggleComponent(
      public val enabled: Boolean,
      public val uiEnabled: Boolean,
  )

  /**
   * Option, Option1 and Option2 have the same fields but are distinct types, so lists from
   * different branches can't be combined without mapping.
   */
  public data class Option(
      public val __typename: String,
      public val optionProperties: OptionProperties,
  )

  public data class Option1(
      public val __typename: String,
      public val optionProperties: OptionProperties,
  )

  public data class Option2(
      public val __typename: String,
      public val optionProperties: OptionProperties,
  )
}

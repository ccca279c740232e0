/*
 * Describes the selection tree of the vehicleDetailsView query, whose single root field takes
 * three variables (sourceData, userLocation and listingId) and returns either a VehicleDetailsView
 * or a BaseFullscreenPrompt. The lists nest from bottom to top: the root uses
 * vehicleDetailsViewFieldSelections, and each of its two type-conditioned fragments wraps a
 * further list that selects __typename again before that type's own fields. The inner lists are
 * declared above the lists that reference them, since object properties are initialised in
 * declaration order.
 */
package com.torsavex.android.apollo.selections

import app.graphql.input.QuerySchema
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import app.gql.selections.PromptFields
import com.torsavex.android.apollo.fragment.selections.VehicleDetailsViewPropertiesSelections
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.VehicleDetailsViewState

object VehicleDetailsViewQuerySelections {
  /**
   * Used only inside the VehicleDetailsView fragment of vehicleDetailsViewFieldSelections, so its
   * own type condition repeats the outer one.
   */
  private val vehicleDetailsViewFragmentSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
        name = "__typename",
        type = StringType.stringType.notNull()
    ).build(),
		CompiledFragment.Builder(
        typeCondition = "VehicleDetailsView",
        possibleTypes = listOf("VehicleDetailsView")
      )
      .selections(VehicleDetailsViewPropertiesSelections.selections)
      .build()
		)

  /**
   * Same shape for the prompt case; it sits inside the outer BaseFullscreenPrompt fragment, so the
   * type is checked twice against the same name.
   */
  private val baseFullscreenPromptSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
        name = "__typename",
        type = StringType.stringType.notNull()
    ).build(),
		CompiledFragment.Builder(
        typeCondition = "BaseFullscreenPrompt",
        possibleTypes = listOf("BaseFullscreenPrompt")
      )
      .selections(PromptFields.fields)
      .build()
		)

  /**
   * Direct selections of the root field, where __typename picks the branch: for example, a
   * response with __typename BaseFullscreenPrompt matches only the second fragment and gets no
   * vehicle-details fields.
   */
  private val vehicleDetailsViewFieldSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
        name = "__typename",
        type = StringType.stringType.notNull()
    ).build(),
		CompiledFragment.Builder(
        typeCondition = "VehicleDetailsView",
        possibleTypes = listOf("VehicleDetailsView")
      )
      .selections(vehicleDetailsViewFragmentSelections)
      .build(),
		CompiledFragment.Builder(
        typeCondition = "BaseFullscreenPrompt",
        possibleTypes = listOf("BaseFullscreenPrompt")
      )
      .selections(baseFullscreenPromptSelections)
      .build()
		)

  /**
   * The arguments are listed as sourceData, userLocation, listingId, and each value is resolved
   * from the operation's variables rather than given literally.
   */
  val vehicleDetailsViewQuerySelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
        name = "vehicleDetailsView",
        type = VehicleDetailsViewState.getVehicleDetailsViewStateType()
      )
      .arguments(listOf(
				CompiledArgument.Builder(
            QuerySchema.sourceDataField,
          )
          .value(CompiledVariable("sourceData"))
          .build(),
				CompiledArgument.Builder(
            QuerySchema.userLocationField,
          )
          .value(CompiledVariable("userLocation"))
          .build(),
				CompiledArgument.Builder(
            QuerySchema.listingIdField,
          )
          .value(CompiledVariable("listingId"))
          .build()
				)
			)
      .selections(vehicleDetailsViewFieldSelections)
      .build()
		)
}

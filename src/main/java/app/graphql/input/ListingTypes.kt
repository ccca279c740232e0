/*
 * Holds two companion values, the argument definition "offerExperimentVariant" and the ObjectType
 * "Listing", each built from its name alone.
 */
package app.graphql.input

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

abstract class ListingTypes {
  companion object {
    /**
     * Built through CompiledArgumentDefinition, not ObjectType like listingType below.
     */
    val offerExperimentVariantType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("offerExperimentVariant")
            .build()

    /**
     * Initialized after offerExperimentVariantType, following declaration order within the
     * companion object.
     */
    val listingType: ObjectType =
        ObjectType.Builder("Listing")
            .build()
  }
}

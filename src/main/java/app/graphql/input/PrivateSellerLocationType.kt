package app.graphql.input

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

internal abstract class PrivateSellerLocationType {
  public companion object {
    public val privateSellerLocationType: ObjectType =
        ObjectType.Builder("PrivateSellerLocation").build()

    /**
     * This uses a lowercase literal and the CompiledArgumentDefinition builder, unlike the type name above, which uses
     * ObjectType.
     */
    public val coordinates: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("coordinates").build()
  }
}

/*
 * Exposes one shared ObjectType named GeoComponent; the builder sets only its name.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

internal abstract class GeoComponentType {
  public companion object {
    public val geoComponentType: ObjectType = ObjectType.Builder("GeoComponent").build()
  }
}

/*
 * Exposes one shared ObjectType named PrivateSeller; the builder sets only its name.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

internal abstract class PrivateSellerType {
  public companion object {
    public val privateSellerType: ObjectType = ObjectType.Builder("PrivateSeller").build()
  }
}

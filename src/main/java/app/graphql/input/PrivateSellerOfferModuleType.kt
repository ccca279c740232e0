/*
 * Exposes one shared ObjectType named PrivateSellerOfferModule through the companion, setting only
 * its name.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

internal abstract class PrivateSellerOfferModuleType {
  public companion object {
    public val privateSellerOfferModuleType: ObjectType =
        ObjectType.Builder("PrivateSellerOfferModule").build()
  }
}

/*
 * Exposes one shared ObjectType named PrivateSellerOfferScreen through the companion, setting only
 * its name.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

internal abstract class PrivateSellerOfferScreenType {
  public companion object {
    public val privateSellerOfferScreenType: ObjectType =
        ObjectType.Builder("PrivateSellerOfferScreen").build()
  }
}

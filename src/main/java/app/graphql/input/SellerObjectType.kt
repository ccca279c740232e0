/*
 * Exposes the Apollo ObjectType named "Seller", created once from that name with nothing else set.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class SellerObjectType {
  companion object {
    /**
     * Accessed as SellerObjectType.sellerType.
     */
    val sellerType: ObjectType =
        ObjectType.Builder("Seller")
            .build()
  }
}

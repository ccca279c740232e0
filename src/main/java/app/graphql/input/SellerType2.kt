package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class SellerType2 {
  companion object {
    /**
     * Accessed as SellerType2.sellerType; the property name omits the 2.
     */
    val sellerType: ObjectType =
        ObjectType.Builder("Seller")
            .build()
  }
}

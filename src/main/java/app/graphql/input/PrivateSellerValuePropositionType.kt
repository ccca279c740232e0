/*
 * Holds one Apollo object type named PrivateSellerValueProposition, built once as a companion
 * constant.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class PrivateSellerValuePropositionType {
  companion object {
    val privateSellerValuePropositionType: ObjectType =
        ObjectType.Builder(
            "PrivateSellerValueProposition",
        ).build()
  }
}

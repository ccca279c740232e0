/*
 * Declares a GraphQL object type by name alone, with no interfaces; the make-offer message union
 * lists it as a member.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class SubmitMakeOfferMessageFormSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubmitMakeOfferMessageFormSuccess").build()
  }
}

/*
 * Exposes the Apollo ObjectType OpenMakeOfferFormInteraction, declared as implementing the
 * Interaction interface type.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class OpenMakeOfferFormInteraction {
  companion object {
    val type: ObjectType = ObjectType.Builder("OpenMakeOfferFormInteraction").`interfaces`(listOf(Interaction.type)).build()
  }
}

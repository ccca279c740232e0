/*
 * Exposes the Apollo ObjectType OpenLeadFormInteraction, declared as implementing the Interaction
 * interface.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class OpenLeadFormInteraction {
  companion object {
    val type: ObjectType = ObjectType.Builder("OpenLeadFormInteraction").`interfaces`(listOf(Interaction.type)).build()
  }
}

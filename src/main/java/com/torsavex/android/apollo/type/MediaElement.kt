/*
 * Exposes the Apollo ObjectType MediaElement, declared as implementing HasClickInteractions and
 * HasViewInteractions.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class MediaElement {
  companion object {
    val type: ObjectType = ObjectType.Builder("MediaElement").`interfaces`(listOf(HasClickInteractions.type, HasViewInteractions.type)).build()
  }
}

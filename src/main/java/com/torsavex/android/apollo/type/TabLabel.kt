package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class TabLabel {
  companion object {
    /**
     * Unlike plain object types here, it also lists HasClickInteractions.type.
     */
    val type: ObjectType = ObjectType.Builder("TabLabel")
        .interfaces(listOf(HasClickInteractions.type)).build()
  }
}

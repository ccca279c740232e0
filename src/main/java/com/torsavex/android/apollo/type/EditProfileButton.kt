/*
 * Exposes the EditProfileButton GraphQL object type, declared as implementing the ActionElement
 * interface type.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


public class EditProfileButton {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("EditProfileButton").interfaces(listOf(ActionElement.type)).build()
    }
}

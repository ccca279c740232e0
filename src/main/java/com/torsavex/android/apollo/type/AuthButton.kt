/*
 * Exposes the AuthButton GraphQL object type, declared as implementing the ActionElement interface
 * type.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


public class AuthButton {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("AuthButton").interfaces(listOf(ActionElement.type)).build()
    }
}

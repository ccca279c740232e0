/*
 * Exposes the AdvertisingBase GraphQL object type, with no interfaces, as a companion value.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


public class AdvertisingBase {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("AdvertisingBase").build()
    }
}

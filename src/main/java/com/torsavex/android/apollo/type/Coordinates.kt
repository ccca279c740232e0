/*
 * Exposes the Coordinates object type, which zip code selections use for centroid coordinates.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


public class Coordinates {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("Coordinates").build()
    }
}

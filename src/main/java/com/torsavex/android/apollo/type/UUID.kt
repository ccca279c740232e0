package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Holds one custom scalar type named UUID, mapped to the Kotlin class name kotlin.Any.
 */
public class UUID {
    public companion object {
        public val type: CustomScalarType = CustomScalarType("UUID", "kotlin.Any")
    }
}

/*
 * Holds one shared Apollo ObjectType named AdvertisingBase, built with no interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType


public abstract class AdvertisingBaseType {
    public companion object AdvertisingBaseTypeCompanion {
        public val type: ObjectType = ObjectType.Builder("AdvertisingBase").build()
    }
}

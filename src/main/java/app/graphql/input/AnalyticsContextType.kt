/*
 * Exposes one Apollo ObjectType named AnalyticsContext through the companion's type property.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType


public abstract class AnalyticsContextType {
    public companion object AnalyticsContextTypeCompanion {
        public val type: ObjectType = ObjectType.Builder("AnalyticsContext").build()
    }
}

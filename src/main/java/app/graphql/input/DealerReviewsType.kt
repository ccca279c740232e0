/*
 * Exposes one shared Apollo ObjectType for the GraphQL DealerReviews type, with no interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

class DealerReviewsType private constructor() {
    companion object {
        val dealerReviews = ObjectType.Builder("DealerReviews").build()
    }
}

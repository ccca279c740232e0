/*
 * Maps known GraphQL error messages to regex patterns and checks Apollo responses for them.
 */
package com.torsavex.android.apollo.domain

import com.apollographql.apollo3.api.ApolloResponse

internal enum class ApolloErrorMessage(val regexPattern: String) {
    LISTING_NOT_AVAILABLE("That listing is no longer available"),
    NO_RESULTS_FOR_ZIP_CODE("^No results for zipCode.*"),
    UNAUTHORIZED("unauthorized"),
    NO_RESULTS_FOR_SEARCH("Sorry, nothing matched your search"),
    TOO_MANY_SAVED("User has reached the saved (listing|search) limit"),
    SEARCH_ALREADY_SAVED("Search has already been saved"),
    LISTING_ALREADY_SAVED("Primary has already been taken"),
    ;

    /**
     * Each pattern is compiled once, on first use.
     */
    private val regex by lazy { Regex(regexPattern) }

    /**
     * matches requires the whole message to fit the pattern, so UNAUTHORIZED hits only the exact
     * text "unauthorized". A null error list yields false.
     */
    fun isPresentInErrors(response: ApolloResponse<*>): Boolean {
        return response.errors
            ?.any { error ->
                regex.matches(error.message)
            }
            ?: false
    }
}

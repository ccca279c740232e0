/*
 * Recognises known server error messages: each constant's pattern must match an error's whole
 * message, not just part of it, so "unauthorized" counts only when that is the entire message.
 * Checks run against an Apollo response's errors or a raw JSON errors array.
 */
package com.torsavex.android.api.apollo

import com.apollographql.apollo.api.ApolloResponse
import com.google.gson.JsonArray

enum class ApolloErrorMessage(val regexPattern: String) {
    LISTING_NOT_AVAILABLE("That listing is no longer available"),
    NO_RESULTS_FOR_ZIP_CODE("^No results for zipCode.*"),
    UNAUTHORIZED("unauthorized"),
    NO_RESULTS_FOR_SEARCH("Sorry, nothing matched your search"),
    TOO_MANY_SAVED("User has reached the saved (listing|search) limit"),
    SEARCH_ALREADY_SAVED("Search has already been saved"),
    LISTING_ALREADY_SAVED("Primary has already been taken");

    /**
     * Compiled once per constant, on first use.
     */
    private val regex by lazy { Regex(regexPattern) }

    /**
     * False when the response has no errors list.
     */
    fun isPresentInErrors(response: ApolloResponse<*>): Boolean =
        response.errors?.any { error ->
            regex.matches(error.message)
        } ?: false

    /**
     * Every element must be an object with a string "message", or the lookup throws.
     */
    fun isPresentInJsonArray(errors: JsonArray): Boolean =
        errors.any { error ->
            regex.matches(error.asJsonObject["message"].asString)
        }
}

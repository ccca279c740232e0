package errors

import com.apollographql.apollo.api.ApolloResponse
import com.torsavex.android.api.exception.UnhandledResponseException

/**
 * The error for a response that carries none of the shapes a mapper knows.
 */
object ResponseErrors {
    fun fromResponse(response: ApolloResponse<*>): Throwable = UnhandledResponseException(response.toString())
}

/*
 * Runs Apollo queries and mutations with a client taken from Koin's global container and turns
 * each response into an ApolloResult. Queries switch to Dispatchers.IO and apply a cache fetch
 * policy, while mutations run on the caller's context. Both paths share asApolloData for sorting
 * data and errors, and wrap any exception thrown while executing, including
 * NoDataNoErrorsException, as Failure.
 */
package com.torsavex.android.ext.apollo

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

suspend fun <D : Query.Data> Query<D>.fetch(
    cachePolicy: FetchPolicy = FetchPolicy.CacheFirst,
): ApolloResult<D> {
    // The client is resolved outside the try, so a lookup failure reaches the caller instead of
    // becoming Failure.
    val client: ApolloClient = GlobalContext.get().get()
    return fetchApolloData(client, this, cachePolicy, Dispatchers.IO)
}

private suspend fun <D : Query.Data> fetchApolloData(
    client: ApolloClient,
    query: Query<D>,
    cachePolicy: FetchPolicy,
    dispatcher: CoroutineDispatcher,
): ApolloResult<D> = withContext(dispatcher) {
    try {
        val request = client.query(query)
        val call: ApolloCall<D> = request.fetchPolicy(cachePolicy)
        asApolloData(call.execute())
    } catch (e: Exception) {
        ApolloResult.Failure(e)
    }
}

/**
 * Data present gives Success, or SuccessWithErrors if the error list is non-empty. No data with
 * non-empty errors gives Errors. No data with null or empty errors throws, and the caller's catch
 * turns that into Failure.
 */
private fun <D : Operation.Data> asApolloData(apolloResponse: ApolloResponse<D>): ApolloResult<D> {
    return apolloResponse.data?.let { response ->
        val errors = apolloResponse.errors
        if (errors.isNullOrEmpty()) {
            ApolloResult.Success(response)
        } else {
            ApolloResult.SuccessWithErrors(response, errors)
        }
    } ?: apolloResponse.errors?.let { errors ->
        if (errors.isNullOrEmpty()) {
            // Here errors is non-null, so only an empty list reaches this throw.
            throw NoDataNoErrorsException(apolloResponse.operation.name())
        } else {
            ApolloResult.Errors(errors)
        }
    } ?: throw NoDataNoErrorsException(apolloResponse.operation.name())
}

suspend fun <D : Mutation.Data> post(
    mutation: Mutation<D>,
): ApolloResult<D> {
    val client: ApolloClient = GlobalContext.get().get()
    return postApolloData(client, mutation)
}

/**
 * Unlike queries, there is no dispatcher switch and no fetch policy.
 */
private suspend fun <D : Mutation.Data> postApolloData(client: ApolloClient, mutation: Mutation<D>): ApolloResult<D> =
    try {
        val apolloResponse = client.mutation(mutation)
        asApolloData(apolloResponse.execute())
    } catch (e: Exception) {
        ApolloResult.Failure(e)
    }

// True if any error message equals "unauthorized", ignoring case
internal fun getUnauthorized(errors: List<Error>): Boolean =
    errors.any { "unauthorized".equals(it.message, ignoreCase = true) }

/**
 * Prints one line to standard output. For example, Errors with messages "a" and "b" under name
 * "op" gives "op ApolloResult.Errors: a b ", with a trailing space. An empty error list prints
 * "Error undefined", and Success also falls to that text.
 */
fun ApolloResult<*>.logErrors(operationName: String) {
    val message = "$operationName ${
        when (this) {
            is ApolloResult.SuccessWithErrors -> {
                "ApolloResult.SuccessWithErrors: " +
                    (errors.ifEmpty { null }?.joinToString("") { "${it.message} " }
                        ?: "Error undefined")
            }

            is ApolloResult.Errors -> {
                "ApolloResult.Errors: " +
                    (errors.ifEmpty { null }?.joinToString("") { "${it.message} " }
                        ?: "Error undefined")
            }

            is ApolloResult.Failure -> "ApolloResult.Failure: $e"
            else -> "Error undefined"
        }
    }"
    println(message)
}

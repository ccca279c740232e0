package com.torsavex.android.ext.apollo

import bc.g0_2
import bc.g_2
import bc.z0_2
import h2.a_2
import h2.b_2
import i2.f0_2
import i2.f_2
import i2.j0_2
import i2.o0_2
import i2.y_2
import o2.h_2
import o2.k_2

/**
 * Defaults to cache-first. Any exception, including a response with neither data nor errors, comes
 * back as Failure instead of being thrown.
 */
suspend fun <D : o0_2.a_2> o0_2<D>.fetch(
    cachePolicy: h_2 = h_2.CacheFirst,
): ApolloResult<D> {
    val client: b_2 = nd.b_2.a.get().d().b().c(b_2::class, null, null) as b_2
    return fetchApolloData(client, this, cachePolicy, z0_2.b())
}

private suspend fun <D : o0_2.a_2> fetchApolloData(
    client: b_2,
    query: o0_2<D>,
    cachePolicy: h_2,
    dispatcher: g0_2,
): ApolloResult<D> = g_2.e(dispatcher) {
    try {
        val request = client.r(query)
        val call: a_2<D> = k_2.e(request, cachePolicy)
        asApolloData(call.c())
    } catch (e: Exception) {
        ApolloResult.Failure(e)
    }
}

/**
 * Data with null or empty errors gives Success, data with errors gives SuccessWithErrors, and
 * errors alone give Errors.
 */
private fun <D : j0_2.a_2> asApolloData(apolloResponse: f_2<D>): ApolloResult<D> {
    return apolloResponse.c?.let { response ->
        val errors = apolloResponse.d
        if (errors.isNullOrEmpty()) {
            ApolloResult.Success(response)
        } else {
            ApolloResult.SuccessWithErrors(response, errors)
        }
    } ?: apolloResponse.d?.let { errors ->
        if (errors.isNullOrEmpty()) {
            // A response with no data and no non-empty error list throws here, and both callers
            // turn that into Failure.
            throw NoDataNoErrorsException(apolloResponse.b.name())
        } else {
            ApolloResult.Errors(errors)
        }
    } ?: throw NoDataNoErrorsException(apolloResponse.b.name())
}

suspend fun <D : f0_2.a_2> post(
    mutation: f0_2<D>,
): ApolloResult<D> {
    val client: b_2 = nd.b_2.a.get().d().b().c(b_2::class, null, null) as b_2
    return postApolloData(client, mutation)
}

private suspend fun <D : f0_2.a_2> postApolloData(client: b_2, mutation: f0_2<D>): ApolloResult<D> =
    try {
        val apolloResponse = client.p(mutation)
        asApolloData(apolloResponse.c())
    } catch (e: Exception) {
        ApolloResult.Failure(e)
    }

// True if any error message equals "unauthorized", ignoring case
internal fun getUnauthorized(errors: List<y_2>): Boolean =
    errors.any { "unauthorized".equals(it.a(), ignoreCase = true) }

/**
 * Success falls to the else branch and logs "Error undefined". Each message is followed by a
 * space, so errors "a","b" give "op ApolloResult.Errors: a b ".
 */
fun ApolloResult<*>.logErrors(operationName: String) {
    val message = "$operationName ${
        when (this) {
            is ApolloResult.SuccessWithErrors -> {
                "ApolloResult.SuccessWithErrors: " +
                    (errors.ifEmpty { null }?.joinToString("") { "${it.a()} " }
                        ?: "Error undefined")
            }

            is ApolloResult.Errors -> {
                "ApolloResult.Errors: " +
                    (errors.ifEmpty { null }?.joinToString("") { "${it.a()} " }
                        ?: "Error undefined")
            }

            is ApolloResult.Failure -> "ApolloResult.Failure: $e"
            else -> "Error undefined"
        }
    }"
    println(message)
}

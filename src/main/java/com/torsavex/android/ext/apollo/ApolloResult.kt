/*
 * Models an Apollo operation's outcome as data, data with errors, errors only, or an exception.
 * Only the two error-carrying cases implement Unauthorized, so isUnauthorized is false for Success
 * and Failure.
 */
package com.torsavex.android.ext.apollo

import com.apollographql.apollo3.api.Error

sealed class ApolloResult<T> {
    data class Success<T>(val data: T) : ApolloResult<T>()
    data class SuccessWithErrors<T>(
        val data: T,
        val errors: List<Error>,
    ) : ApolloResult<T>(),
        Unauthorized {
        override val unauthorized: Boolean
            get() = getUnauthorized(errors)
    }

    data class Errors<T>(
        val errors: List<Error>,
    ) : ApolloResult<T>(),
        Unauthorized {
        override val unauthorized: Boolean
            get() = getUnauthorized(errors)
    }

    data class Failure<T>(val e: Exception) : ApolloResult<T>()

    fun asSuccess(): Success<T>? = if (this is Success) this else null

    fun isUnauthorized(): Boolean = this is Unauthorized && unauthorized
}

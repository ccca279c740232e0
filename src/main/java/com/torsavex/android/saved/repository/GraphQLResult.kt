package com.torsavex.android.saved.repository

/**
 * State of a GraphQL fetch: not started, loading, done with its data, or failed.
 */
sealed class GraphQLResult<out T> {
    val success: ApiSuccess<T>? get() = this as? ApiSuccess<T>

    val failure: ApiFailure<T>? get() = this as? ApiFailure<T>

    fun asSuccess(): ApiSuccess<T>? = success

    fun isComplete(): Boolean = this is ApiSuccess || this is ApiFailure
}

class ApiNotInitialized<out T> : GraphQLResult<T>()

class ApiLoading<out T> : GraphQLResult<T>()

data class ApiSuccess<out T>(val data: T) : GraphQLResult<T>()

data class ApiFailure<out T>(val error: Throwable) : GraphQLResult<T>()

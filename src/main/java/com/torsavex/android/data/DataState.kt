package com.torsavex.android.data

/**
 * The state of data loaded from a service: not asked for yet, loading, loaded, or failed.
 */
sealed class DataState<out T> {
    fun successOrNull(): ApiSuccess<T>? = this as? ApiSuccess<T>
}

class NotInitialized : DataState<Nothing>()

class Loading : DataState<Nothing>()

data class ApiSuccess<out T>(val data: T) : DataState<T>()

data class Failure(val error: Throwable) : DataState<Nothing>()

/**
 * Maps the value of a DataState to another value.
 * @return DataState.ApiSuccess(R) - if no other type of error occurs.
 * @return DataState.Failure(exception) - if an exception is thrown.
 * */
fun <T, R> DataState<T>.map(transform: (T) -> R): DataState<R> = runCatching {
    // A Success with null data fails requireNotNull and becomes Failure, as does any exception
    // from transform.
    when (this) {
        is ApiSuccess -> ApiSuccess(transform(requireNotNull(this.successOrNull()?.data)))
        is Failure -> this
        is NotInitialized -> this
        is Loading -> this
    }
}.onFailure {
    // The thrown exception is kept as the cause of the wrapping IllegalStateException.
    return@map Failure(IllegalStateException("DataState.map failed with exception", it))
}.getOrThrow()

/**
 * @return the current successful result as a DataState.ApiSuccess<T> or DataState.Failure<T>
 */
fun <T> Result<T>.mapDataState(): DataState<T> = runCatching {
    if (isSuccess) {
        ApiSuccess(getOrThrow())
    } else {
        // A failed Result always holds a throwable, so this check should not fire.
        Failure(requireNotNull(exceptionOrNull()) { "Result.failure contained null throwable" })
    }
}.onFailure {
    return@mapDataState Failure(IllegalStateException("could not map to DataState", it))
}.getOrThrow()

package result

/**
 * State of one API call as the repositories stream it: not started, loading, or done with data or
 * a failure.
 */
sealed class ApiResult<out T> {
    val success: ApiSuccess<T>? get() = this as? ApiSuccess<T>
    val failure: ApiFailure<T>? get() = this as? ApiFailure<T>
    val isSuccess: Boolean get() = this is ApiSuccess

    fun asSuccess(): ApiSuccess<T>? = success
}

class ApiSuccess<out T>(val data: T) : ApiResult<T>()

class ApiFailure<out T>(val throwable: Throwable) : ApiResult<T>()

class ApiLoading<out T> : ApiResult<T>()

object None : ApiResult<Nothing>()

object NotInitialized : ApiResult<Nothing>()

/*
 * Pairs a load status with optional data and, for errors, the throwable behind them. The companion
 * factories fix the status and leave throwable null except in the error cases.
 */
package com.torsavex.android.resource

/**
 * A generic class that contains data and status about loading this data.
 */
class Resource<out T>(val status: Status, val data: T?, val throwable: Throwable?) {
    /**
     * Read from throwable at construction, so it is null for success and loading. For error(msg)
     * it is msg.
     */
    val message = throwable?.message

    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> =
            Resource(Status.SUCCESS, data, null)

        @JvmStatic
        @JvmOverloads
        fun <T> error(msg: String, data: T? = null): Resource<T> =
            Resource(Status.ERROR, data, Exception(msg))

        @JvmStatic
        @JvmOverloads
        fun <T> error(t: Throwable, data: T? = null): Resource<T> =
            Resource(Status.ERROR, data, t)

        @JvmStatic
        @JvmOverloads
        fun <T> loading(data: T? = null): Resource<T> =
            Resource(Status.LOADING, data, null)
    }

    override fun toString(): String {
        return "Resource(status=$status, data=$data, message=$message)"
    }
}

/*
 * Loading and Error always hold null data; asSuccess yields null unless this is Success.
 */
package com.torsavex.android.ui.refinements

sealed class Result<T> private constructor(val data: T? = null) {
  class Success<T>(data: T?) : Result<T>(data)
  class Loading<T> : Result<T>(data = null)
  class Error<T> : Result<T>(data = null)

  fun asSuccess() = this as? Success
}

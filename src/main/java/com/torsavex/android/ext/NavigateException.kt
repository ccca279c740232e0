/*
 * Internal exception that wraps a causing throwable and adds no fields.
 */
package com.torsavex.android.ext

internal class NavigateException(cause: Throwable): Exception(cause)

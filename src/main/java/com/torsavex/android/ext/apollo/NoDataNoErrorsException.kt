/*
 * Signals a response carrying neither data nor errors, naming the operation.
 */
package com.torsavex.android.ext.apollo

class NoDataNoErrorsException(operationName: String) : Exception("No data or errors for $operationName")

/*
 * An IllegalStateException with a fixed message for a missing internet connection.
 */
package com.torsavex.android.api.exception

class InternetNotAvailableException() : IllegalStateException("internet is not available")

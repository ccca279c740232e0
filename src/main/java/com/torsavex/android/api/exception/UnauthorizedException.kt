/*
 * An IllegalStateException with a fixed message for an operation the current user may not perform.
 */
package com.torsavex.android.api.exception

class UnauthorizedException : IllegalStateException("current user is not authorized to perform operation")

/*
 * Exception type carrying a fixed message for a canceled delete.
 */
package com.torsavex.android.saved.domain

class DeleteCanceledException : IllegalStateException("user canceled delete")

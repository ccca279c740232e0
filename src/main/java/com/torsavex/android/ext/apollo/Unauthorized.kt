/*
 * Marks results whose errors can report an unauthorized message.
 */
package com.torsavex.android.ext.apollo

sealed interface Unauthorized {
    val unauthorized: Boolean
}

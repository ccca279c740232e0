/*
 * Marks a failed Custom Tabs origin validation so it can be logged as an IllegalStateException.
 */
package com.torsavex.android.url

internal class CustomTabsValidationException(message: String) : IllegalStateException(message)

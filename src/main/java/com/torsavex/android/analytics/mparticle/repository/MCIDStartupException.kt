/*
 * Internal exception with a fixed message reporting a marketing cloud id missing at app start.
 */
package com.torsavex.android.analytics.mparticle.repository

internal class MCIDStartupException : Exception("Adobe marketing cloud id not available at app start")

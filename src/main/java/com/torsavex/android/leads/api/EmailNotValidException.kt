package com.torsavex.android.leads.api

/**
 * The lead service turned the lead down for its email address.
 */
class EmailNotValidException : Exception()

/*
 * IllegalStateException whose message names the zip code that returned no results.
 */
package com.torsavex.android.listingsearch.domain

class ZIPCodeNotFoundException(zipCode: String) : IllegalStateException("No results for $zipCode")

/*
 * IllegalArgumentException with a fixed message requiring a five-character zip code.
 */
package com.torsavex.android.listingsearch.domain

class ZIPCodeEntryException : IllegalArgumentException("zip code must have length of 5")

/*
 * IllegalStateException with a fixed message saying the search is already saved.
 */
package com.torsavex.android.saved.domain

class SearchAlreadySavedException : IllegalStateException("search is already saved")

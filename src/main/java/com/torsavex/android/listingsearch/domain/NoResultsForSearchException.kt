/*
 * Exception whose fixed message reports that a search matched nothing.
 */
package com.torsavex.android.listingsearch.domain

class NoResultsForSearchException : Exception("Sorry, nothing matched your search")

package com.torsavex.android.ui.srp

/**
 * An exception with a message that can be presented to the user when a search
 *  has no results.
 */
class NoResultsException : Exception("Sorry, nothing matched your search")

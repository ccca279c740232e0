/*
 * Holds a search suggestion string together with its prefix string.
 */
package com.torsavex.fuse.models

data class CarsonSearchSuggestion(val prefix: String, val suggestion: String)

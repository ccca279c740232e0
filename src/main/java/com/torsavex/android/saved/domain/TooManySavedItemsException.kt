/*
 * IllegalStateException with a fixed message saying the user has too many saved items.
 */
package com.torsavex.android.saved.domain

class TooManySavedItemsException : IllegalStateException("User has too many saved items")

/*
 * Exception with a fixed message for when a boolean operation returns false.
 */
package com.torsavex.android.saved.domain

class FalseResultException : Exception("the boolean operation returned false")

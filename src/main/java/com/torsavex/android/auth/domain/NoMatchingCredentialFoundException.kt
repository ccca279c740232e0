/*
 * An exception with a fixed message saying no matching credential was found.
 */
package com.torsavex.android.auth.domain

class NoMatchingCredentialFoundException : Exception("no matching credential found")

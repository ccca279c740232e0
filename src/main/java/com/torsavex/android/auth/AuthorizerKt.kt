/*
 * Callback type that receives each sign-in or token outcome.
 */
package com.torsavex.android.auth

typealias AuthSuccess = (AuthorizerResult) -> Unit

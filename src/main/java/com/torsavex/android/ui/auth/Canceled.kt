/*
 * A stateless AuthViewResult subtype whose instances carry no data, so only the type itself
 * matters.
 */
package com.torsavex.android.ui.auth

class Canceled : AuthViewResult()

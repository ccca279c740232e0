/*
 * Declares the lowercase HTTP header name for the content type.
 */
@file:JvmName("ParserRequestKt")

package com.torsavex.android.volley

const val CONTENT_TYPE = "content-type"

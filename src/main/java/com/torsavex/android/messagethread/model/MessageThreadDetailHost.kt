/*
 * Declares an empty sealed base type with no members of its own.
 */
package com.torsavex.android.messagethread.model

sealed class MessageThreadDetailHost

/*
 * Makes a log tag from a non-blank string as given, or else from the object's simple class name.
 */
@file:JvmName("SimpleLoggerKt")

package com.torsavex.android.simplelogger

fun tagFromAny(obj: Any): String =
    if (obj is String && obj.isNotBlank()) obj
    else obj::class.java.simpleName.trim()

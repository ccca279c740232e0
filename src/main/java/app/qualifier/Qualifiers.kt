/*
 * Two aliases, each of which wraps a name in a StringQualifier.
 */
package app.qualifier

fun named(name: String): StringQualifier = StringQualifier(name)

fun stringQualifier(name: String): StringQualifier = StringQualifier(name)

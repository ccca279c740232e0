/*
 * Rating display styles; fromString matches names case-insensitively, so "bar" gives Bar, and
 * unknown text gives Basic.
 */
package com.torsavex.fuse

enum class RatingType {
    Bar,

    Basic,

    Compact,

    Expanded,

    Verbose;

    companion object {
        fun fromString(value: String): RatingType {
            return entries.firstOrNull { it.name.equals(value, true) } ?: Basic
        }
    }
}

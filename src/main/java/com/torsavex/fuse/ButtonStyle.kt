/*
 * Declares a closed set of four enum constants, ordered by ordinal PrimaryFilled through Text.
 */
package com.torsavex.fuse

public enum class ButtonStyle {
    PrimaryFilled,

    SecondaryFilled,

    Outlined,

    Text,
}

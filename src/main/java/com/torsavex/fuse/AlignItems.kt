/*
 * Declares a closed set of four enum constants, ordered by ordinal Start through Stretch.
 */
package com.torsavex.fuse

public enum class AlignItems {
    Start,

    Center,

    End,

    Stretch,
}

/*
 * Defines six gap sizes, ordered from extra small up to double extra large.
 */
package com.torsavex.fuse

enum class GapSize {
    ExtraSmall,
    Small,
    Medium,
    Large,
    ExtraLarge,
    DoubleExtraLarge
}

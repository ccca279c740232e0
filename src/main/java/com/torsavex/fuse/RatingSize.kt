/*
 * Three rating sizes, Small, Medium and Large, used by RatingModel.size.
 */
package com.torsavex.fuse

enum class RatingSize {
    Small,

    Medium,

    Large
}

/*
 * Lists card layout orientations; VERTICAL is its only value.
 */
package com.torsavex.fuse.models

enum class CardOrientation {
    VERTICAL
}

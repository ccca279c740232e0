/*
 * Lists six ways to place content along an axis, from Start to SpaceEvenly.
 */
package com.torsavex.fuse

enum class JustifyContent {
    Start,
    Center,
    End,
    SpaceBetween,
    SpaceAround,
    SpaceEvenly
}

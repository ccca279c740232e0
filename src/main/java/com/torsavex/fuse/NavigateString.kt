/*
 * A RatingAction holding an action label and a click callback that defaults to doing nothing.
 */
package com.torsavex.fuse

data class NavigateString(
    val actionLabel: String,
    val onClick: () -> Unit = {},
) : RatingAction

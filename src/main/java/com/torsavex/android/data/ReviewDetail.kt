/*
 * Pairs two immutable integers: a review screen and a review icon.
 */
package com.torsavex.android.data

data class ReviewDetail(val reviewScreen: Int, val reviewIcon: Int)

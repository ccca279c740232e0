/*
 * Pairs background and foreground image URLs, each with a dark-mode variant, plus alt text.
 */
package com.torsavex.android.model

data class LayeredImageModel(
    val altText: String,
    val backgroundImageDarkModeUrl: String,
    val backgroundImageUrl: String,
    val foregroundImageDarkModeUrl: String,
    val foregroundImageUrl: String
)

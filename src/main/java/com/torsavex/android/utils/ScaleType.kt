package com.torsavex.android.utils

/**
 * Enumerates the scale types available for an image.
 */
enum class ScaleType {
    CENTER_CROP,
    CENTER_INSIDE,
    FIT_CENTER,
    CIRCLE_CROP,
    /**
     * NONE makes getRequestOptions add no transformation to the request.
     */
    NONE
}

/*
 * Rating contract where type and size are required but rating and action may be null.
 */
package com.torsavex.fuse

interface RatingModel {
    val type: RatingType
    val rating: Double?
    val size: RatingSize
    val action: RatingAction?
}

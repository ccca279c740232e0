/*
 * One carousel: a description, a popularity flag, its vehicle entries and query data, all
 * nullable.
 */
package com.torsavex.android.carchemistry.model

data class CarouselsItem(val carouselDescription: String?,
                         val isPopular: Boolean?,
                         val carouselAttribs: List<CarouselAttribsItem>?,
                         val queryData: List<QueryDataItem>?)

package com.torsavex.fuse

/** The items of a [FuseDescriptionList]. */
interface DescriptionListModel {
    val items: List<DescriptionItemModel>
}

/** A label over its lines of values. */
interface DescriptionItemModel {
    val label: String
    val values: List<Any>
}

/*
 * Groups the save state, header, body, optional image and optional footer of a listing card.
 */
package com.torsavex.fuse.models

/**
 * bodyMaxLines defaults to Int.MAX_VALUE, which sets no practical line limit.
 */
data class ListingCardModel(
    val saveModel: SaveModel,
    val header: String,
    val body: String,
    val imageModel: ImageModel?,
    val footer: TextIconModel.Plain?,
    val bodyMaxLines: Int = Int.MAX_VALUE,
    val cardOrientation: CardOrientation = CardOrientation.VERTICAL
)

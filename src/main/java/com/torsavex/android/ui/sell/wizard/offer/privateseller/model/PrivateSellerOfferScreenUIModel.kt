package com.torsavex.android.ui.sell.wizard.offer.privateseller.model

data class PrivateSellerOfferScreenUIModel(
    val title: String,
    val subtitle: String,
    val subtitleDescription: String,
    val valuePropositions: List<ValueProposition>,
    val buttonLabel: String,
    val disclaimer: String
)

/**
 * One of the screen's selling points: a heading over a description, with the key of its icon.
 */
data class ValueProposition(
    val heading: String,
    val description: String,
    val iconType: String
)

/**
 * True only when every string is non-empty and there is at least one value proposition.
 */
fun PrivateSellerOfferScreenUIModel.isComplete(): Boolean =
    title.isNotEmpty() &&
    subtitle.isNotEmpty() &&
    subtitle.isNotEmpty() &&
    subtitleDescription.isNotEmpty() &&
    valuePropositions.isNotEmpty() &&
    buttonLabel.isNotEmpty() &&
    disclaimer.isNotEmpty()

package com.torsavex.android.model

import com.torsavex.android.model.interaction.Interaction

/** The interactions a click runs, as toClickInteractions makes them. */
typealias ClickInteractionModel = Interaction

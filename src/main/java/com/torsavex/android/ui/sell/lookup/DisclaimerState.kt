/*
 * Three disclaimer states: idle, hidden, or loaded with possibly null disclaimer data from the
 * query.
 */
package com.torsavex.android.ui.sell.lookup

import app.graphql.operations.P2PDisclaimerQuery

sealed class DisclaimerState {
    object DisclaimerIdle : DisclaimerState()
    object DisclaimerHidden : DisclaimerState()
    data class LoadDisclaimer(val data: P2PDisclaimerQuery.Disclaimers?) : DisclaimerState()
}

/*
 * Models the disclaimer load states: loading, failed, or loaded with query data that may be null.
 */
package com.torsavex.android.ui.sell.lookup

import com.torsavex.android.apollo.P2PDisclaimerQuery

sealed class DisclaimerEvents {
  data class LoadDisclaimer(val data: P2PDisclaimerQuery.Disclaimers?) :
    DisclaimerEvents()

  object LoadingDisclaimer : DisclaimerEvents()

  object ErrorOnDisclaimer : DisclaimerEvents()
}

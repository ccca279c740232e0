/*
 * Holds a tab's label, its nested panel and a click-interaction fragment read from the same JSON
 * object.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class TabLabelProperties(
  val __typename: String,
  val tabLabel: String,
  val tabPanel: TabPanel,
  val hasClickInteractionProperties: HasClickInteractionProperties
) : Fragment.Data {
  data class TabPanel(
    val __typename: String,
    val tabPanelProperties: TabPanelProperties
  )
}

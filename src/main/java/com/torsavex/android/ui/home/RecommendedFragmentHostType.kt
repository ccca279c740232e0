/*
 * Lists the two kinds of page that can host the recommended fragment.
 */
package com.torsavex.android.ui.home

enum class RecommendedFragmentHostType {
  HOME_PAGE, THANK_YOU_PAGE
}

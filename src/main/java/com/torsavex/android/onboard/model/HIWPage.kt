/*
 * Describes the three onboarding pages in order. Each page maps to its image, its title string and
 * the analytics link names for its next and close actions. Only the first page shows login
 * buttons.
 */
package com.torsavex.android.onboard.model

import android.content.Context

import com.torsavex.android.R

enum class HIWPage {

    PAGE1,
    PAGE2,
    PAGE3;

    fun hasLoginButtons() = this == PAGE1

    fun getImageResource() = when (this) {
        PAGE1 -> R.drawable.largest_selection
        PAGE2 -> R.drawable.matchmaker_card_stack
        PAGE3 -> R.drawable.image_hiw_screen_3
    }

    fun getTitle(c: Context) = c.getString(when (this) {
        PAGE1 -> R.string.onboarding_title_page1
        PAGE2 -> R.string.onboarding_title_page2
        PAGE3 -> R.string.onboarding_title_page3
    })

    /**
     * Matches on ordinal rather than on the constant. The else branch returning an empty string
     * cannot be reached while only these three constants exist.
     */
    fun getNextActionLinkName(c: Context): String =
            when (ordinal) {
                PAGE1.ordinal -> c.getString(R.string.omniture_action_page1_next)
                PAGE2.ordinal -> c.getString(R.string.omniture_action_page2_next)
                PAGE3.ordinal -> c.getString(R.string.omniture_action_page3_next)
                else -> ""
            }


    fun getCloseActionLinkName(c: Context): String = when (ordinal) {
        PAGE1.ordinal -> c.getString(R.string.omniture_action_page1_close)
        PAGE2.ordinal -> c.getString(R.string.omniture_action_page2_close)
        PAGE3.ordinal -> c.getString(R.string.omniture_action_page3_close)
        else -> ""
    }

}

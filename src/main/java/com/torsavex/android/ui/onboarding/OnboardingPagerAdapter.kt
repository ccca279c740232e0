/*
 * Supplies the onboarding pager with page fragments, chosen once by device API level when the
 * adapter is built.
 */
package com.torsavex.android.ui.onboarding

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * For example, API 33 or newer gives three pages with notifications last, while API 32 gives
     * two.
     */
    val pages: List<Fragment> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        listOf(SignupFragment(), FindCarsNearYouFragment(), OnboardingNotificationsFragment())
    } else {
        listOf(SignupFragment(), FindCarsNearYouFragment())
    }

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun createFragment(position: Int): Fragment {
        return pages[position]
    }
}

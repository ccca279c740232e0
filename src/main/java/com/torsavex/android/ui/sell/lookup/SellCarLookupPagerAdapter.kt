/*
 * Supplies a two-page ViewPager2 where position 0 creates a license-plate lookup page and any
 * other position a VIN lookup page.
 */
package com.torsavex.android.ui.sell.lookup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torsavex.android.R

class SellCarLookupPagerAdapter(val fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) LicenseLookupFragment() else VinLookupFragment()
    }

    /**
     * Uses the same position test as createFragment, so each tab title matches its page.
     */
    fun getTabTitle(position: Int) =
        if (position == 0)
            fragment.getString(R.string.license_plate_no)
        else
            fragment.getString(R.string.vin)
}

/*
 * Drives a two-tab pager. Position 0 is the plate-and-state lookup and every other position is the
 * VIN lookup, in both createFragment and getPageTitle, so each tab title matches its page.
 */
package com.torsavex.android.ui.sell.lookup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torsavex.android.R

class LookupPagerAdapter(val fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    /**
     * Must agree with the when branches below, which send any index except 0 to the VIN page.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> LicenseLookupFragment()
            else -> VinLookupFragment()
        }

    fun getPageTitle(position: Int): String = when (position) {
        0 -> fragment.getString(R.string.Sell_Credibility_SearchPageTabHeader_PlateAndState)
        else -> fragment.getString(R.string.Sell_Credibility_SearchPageTabHeader_Vin)
    }

}

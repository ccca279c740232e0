/*
 * FragmentActivity is a ViewModelStoreOwner, so this can serve as an owner producer;
 * requireActivity throws IllegalStateException while the fragment is detached.
 */
package com.torsavex.android.ui.calculator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class PriceAdviceFragmentRequireActivityOwner(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}

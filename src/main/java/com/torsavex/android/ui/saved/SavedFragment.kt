/*
 * Shows a two-tab pager of saved items when the user is signed in, and an empty state with a
 * sign-in button and three bullet lines when not. onViewCreated reads the deep-link argument once,
 * builds the pager and tab titles, then collects the user flow twice in the view lifecycle scope.
 * One collector rewires the sign-in button; the other swaps visibility between the empty state and
 * the tabs. Both collectors stop with the view lifecycle.
 */
package com.torsavex.android.ui.saved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.databinding.SavedFragmentBinding
import com.torsavex.android.ext.applyBulletSpan
import com.torsavex.android.user.domain.UserDomainLoader
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.util.autoCleared
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class SavedFragment : Fragment() {
    private val userRepository by inject<UserRepository>()
    private val userDomain by inject<UserDomainLoader>()
    /**
     * Assigned in onCreateView and read by onViewCreated, bindBullets and the collectors, so it
     * must not be touched before the view exists.
     */
    private var binding by autoCleared<SavedFragmentBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SavedFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The saved-searches deep link opens on the second tab
        val tabPosition =
            if ("saved-searches" == arguments?.get("deepLinkPath")) {
                1
            } else {
                0
            }
        // The flag is true only for the saved-searches deep link, and each tab fragment receives
        // it.
        binding.viewPager.adapter = SavedPagerAdapter(this, tabPosition == 1)
        TabLayoutMediator(binding.includedTabLayout.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        // Sign-in button
        binding.savedEmptyStateInclude.savedEmptyBtn.apply {
            setText(ResourceIdsPrimary.signIn)
            // Each emission replaces the click listener, so a click checks the user from the
            // latest emission. The button is disabled while that user is signed in.
            userRepository.userFlow().onEach { user ->
                isEnabled = !user.isAuthenticated()
                setOnClickListener {
                    // Disabling on click blocks repeated taps while loadUser runs. On failure, the
                    // button is re-enabled if the user was not authenticated. On success, it stays
                    // disabled until the next emission.
                    it.isEnabled = false
                    if (!user.isAuthenticated()) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            userDomain.loadUser().onFailure { this@apply.isEnabled = !user.isAuthenticated() }
                        }
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // login/logout status change
        userRepository.userFlow().onEach { user ->
            if (user.isAuthenticated()) {
                binding.savedEmptyStateInclude.root.visibility = View.GONE
                binding.includedTabLayout.tabLayout.visibility = View.VISIBLE
                binding.viewPager.visibility = View.VISIBLE
                // The selection runs in its own coroutine after the tab layout is made visible.
                // For example, the saved-searches deep link gives tabPosition 1 and selects the
                // second tab.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    binding.includedTabLayout.tabLayout.getTabAt(tabPosition)?.view?.tab?.select()
                }
            } else {
                binding.savedEmptyStateInclude.root.visibility = View.VISIBLE
                binding.includedTabLayout.tabLayout.visibility = View.GONE
                binding.viewPager.visibility = View.GONE
                // The bullet text is rebound on every signed-out emission.
                bindBullets()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun bindBullets() {
        with(binding.savedEmptyStateInclude) {
            textBullet1Saved.applyBulletSpan(getString(ResourceIdsPrimary.savedBullet1))
            textBullet2Saved.applyBulletSpan(getString(ResourceIdsPrimary.savedBullet2))
            textBullet3Saved.applyBulletSpan(getString(ResourceIdsPrimary.savedBullet3))
        }
    }

    private fun configureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {
        // Position 0 gets the cars title and any other position gets the searches title. With
        // getItemCount returning 2, that other position is only 1.
        tab.text = if (position == 0) {
            getString(ResourceIdsPrimary.savedCarsTab)
        } else {
            getString(ResourceIdsPrimary.savedSearchesTab)
        }
    }

    companion object

    class SavedPagerAdapter(
        fragment: Fragment,
        private val deepLinked: Boolean
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount() = 2
        override fun createFragment(position: Int): Fragment =
            when (position) {
                // Both pages are SavedTabFragment and differ only in which key is set:
                // "saved_listings_args" or "saved_searches_args".
                0 -> SavedTabFragment().apply {
                        arguments = Bundle().apply {
                            putString("saved_listings_args", "Saved Cars")
                            putBoolean("is_deep_linked_searches", deepLinked)
                        }
                    }
                else -> SavedTabFragment().apply {
                        arguments = Bundle().apply {
                            putString("saved_searches_args", "Saved Searches")
                            putBoolean("is_deep_linked_searches", deepLinked)
                        }
                    }
            }
    }
}

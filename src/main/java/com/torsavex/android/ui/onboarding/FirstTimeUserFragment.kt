/*
 * Hosts the onboarding pages in a ViewPager that the user cannot swipe. Child pages call
 * goToNextPage to advance. On the last page, it updates the activity-scoped OnboardingViewModel
 * and navigates to the main destination.
 */
package com.torsavex.android.ui.onboarding

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torsavex.android.MainNavDirections
import com.torsavex.android.databinding.FirstTimeUserFragmentBinding
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.util.autoCleared
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FirstTimeUserFragment : Fragment() {

    private val onboardingViewModel: OnboardingViewModel by activityViewModel()

    private var binding by autoCleared<FirstTimeUserFragmentBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FirstTimeUserFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // With swiping turned off, goToNextPage is the only code here that changes the page.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = OnboardingPagerAdapter(this)
    }

    fun goToNextPage() {
        // Any exception thrown inside this block is caught and discarded, so the call then does
        // nothing.
        runCatching {
            // This is the index of the final page: 2 on Android 13 (API 33) and later, and 1 on
            // earlier versions.
            val maxPosition = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                2
            } else {
                1
            }
            val currentPosition = binding.viewPager.currentItem
            // For example, on API 33 a call at position 1 scrolls to 2 with animation, while a
            // call at position 2 finishes onboarding.
            if (currentPosition == maxPosition) {
                onboardingViewModel.setOnboardingNeeded()
                findNavController().tryNavigate(MainNavDirections.popupToMain())
            } else {
                binding.viewPager.setCurrentItem(currentPosition + 1, true)
            }
        }
    }
}

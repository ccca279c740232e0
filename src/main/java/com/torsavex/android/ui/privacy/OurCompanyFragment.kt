/*
 * Shows the company information screen. Its toolbar is tied to the navigation controller for up
 * navigation, and it fills in a version label. Each legal or about row opens a URL taken from the
 * injected Environment in an external viewer.
 */
package com.torsavex.android.ui.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.torsavex.android.databinding.OurCompanyFragmentBinding
import com.torsavex.android.environment.Environment
import com.torsavex.android.utils.attemptToViewExternalUrl
import com.torsavex.android.util.autoCleared
import org.koin.android.ext.android.inject

class OurCompanyFragment : Fragment() {
  var binding: OurCompanyFragmentBinding by autoCleared()

  /**
   * The Environment supplies every URL opened here and is resolved lazily through Koin on first
   * use.
   */
  private val environment: Environment by inject()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = OurCompanyFragmentBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // This links the toolbar's title and up button to the current navigation destination.
    binding.ourCompanyToolbar.toolbar.setupWithNavController(findNavController())
    binding.version.text = "Version: 9.0.0.5388"
    // context is null once the fragment is detached, so a late click does nothing.
    binding.privacy.setOnClickListener { context?.attemptToViewExternalUrl(environment.privacyStatement) }
    binding.termsOfService.setOnClickListener { context?.attemptToViewExternalUrl(environment.termsOfService) }
    binding.ccpa.setOnClickListener { context?.attemptToViewExternalUrl(environment.californiaPrivacy) }
    binding.aboutCars.setOnClickListener { context?.attemptToViewExternalUrl(environment.about) }
  }
}

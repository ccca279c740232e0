/*
 * Shows a welcome-back screen that signs the current user out as soon as its view exists, then
 * offers a fresh sign-in, a skip button and a privacy link. Sign-in runs through a child
 * AuthViewFragment that wraps this layout's sign-in control and reports an AuthViewResult. Only a
 * successful result moves on to the home search screen. Skipping reaches the same screen with no
 * sign-in.
 */
package com.torsavex.android.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torsavex.android.R
import com.torsavex.android.databinding.WelcomeBackFragmentBinding
import com.torsavex.android.environment.Environment
import com.torsavex.android.ext.attemptToViewExternalUrl
import com.torsavex.android.ext.setBulletSpan
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.ui.auth.AuthStateViewModel
import com.torsavex.android.ui.auth.AuthViewException
import com.torsavex.android.ui.auth.AuthViewFragment
import com.torsavex.android.ui.auth.AuthViewResult
import com.torsavex.android.ui.auth.Canceled
import com.torsavex.android.ui.auth.Ok
import com.torsavex.android.util.autoCleared
import org.koin.android.ext.android.inject

class WelcomeBackFragment : Fragment() {
  var binding: WelcomeBackFragmentBinding by autoCleared()

  private val authStateViewModel: AuthStateViewModel by inject()

  private val environment: Environment by inject()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = WelcomeBackFragmentBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // This runs each time the view is created, including on return from the back stack, so the
    // screen always begins signed out.
    authStateViewModel.signOut()

    (childFragmentManager.findFragmentById(R.id.auth_wrapper_more) as AuthViewFragment).apply {
      // The cast above throws if the child fragment under auth_wrapper_more is missing or is not
      // an AuthViewFragment.
      setAllowSignOut(true)
      wrap(binding.welcomeSignIn)
      // Only Ok navigates; Canceled, AuthViewException and any other result keep the user here so
      // they can retry or skip.
      setOnAuthViewResult { it: AuthViewResult ->
        when (it) {
          is Ok -> findNavController().tryNavigate(R.id.navigation_home_search_and_filter)
          is Canceled -> Unit
          is AuthViewException -> Unit
          else -> Unit
        }
      }
    }

    // Each string gets a bullet span so the three points show as a bulleted list.
    binding.textBullet1.setBulletSpan(getString(R.string.welcome_bullet1))
    binding.textBullet2.setBulletSpan(getString(R.string.welcome_bullet2))
    binding.textBullet3.setBulletSpan(getString(R.string.welcome_bullet3))

    binding.welcomePrivacyPolicy.setOnClickListener { view.context?.attemptToViewExternalUrl(environment.privacyStatement) }
    // Skip uses the same destination as a successful sign-in.
    binding.welcomeSkipBtn.setOnClickListener { findNavController().tryNavigate(R.id.navigation_home_search_and_filter) }
  }
}

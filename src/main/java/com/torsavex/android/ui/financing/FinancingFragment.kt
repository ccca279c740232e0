/*
 * Shows a financing panel whose content comes from a view model's UI state. The view starts
 * hidden. onViewCreated collects uiStateFlow while the view lifecycle is RESUMED, and updateUI
 * copies each state onto the title, description and both call-to-action buttons. A state with a
 * non-null url also opens that link. The view model is built with parameters taken from the parent
 * fragment.
 */
package com.torsavex.android.ui.financing

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torsavex.android.databinding.ListingDetailsCreditIQFragmentBinding
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.ui.leads.ThankYouPageFragment
import com.torsavex.android.ui.leads.ThankYouPageFragmentArgs
import com.torsavex.android.util.autoCleared
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class FinancingFragment : Fragment() {

    /**
     * The lambda runs when the view model is first created, which first happens in onViewCreated,
     * so parentFragment is already attached when createParametersHolder reads it.
     */
    private val viewModel: FinancingViewModel by viewModel { createParametersHolder(this) }
    private var binding: ListingDetailsCreditIQFragmentBinding by autoCleared()
    private val navigator: Navigator by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListingDetailsCreditIQFragmentBinding.inflate(layoutInflater)
        // Stays hidden until the first state arrives and updateUI applies its visibility.
        binding.root.visibility = View.GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // flowWithLifecycle stops collecting when the view drops below RESUMED and starts again on
        // resume. If the flow emits its current state again, updateUI runs again, and that
        // includes opening the url.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel
                .uiStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { updateUI(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun updateUI(uiState: FinancingFragmentUIState) {
        binding.root.visibility = uiState.visibility
        binding.title.text = uiState.title
        binding.description.text = uiState.description
        binding.primaryCta.visibility = uiState.primaryCtaVisibility
        // Both buttons share the same text and listener. Only their visibility fields decide which
        // of them shows.
        binding.primaryCta.text = uiState.ctaText
        binding.primaryCta.setOnClickListener(uiState.ctaClickListener)
        binding.secondaryCta.visibility = uiState.secondaryCtaVisibility
        binding.secondaryCta.text = uiState.ctaText
        binding.secondaryCta.setOnClickListener(uiState.ctaClickListener)
        // The navigation runs in the view lifecycle scope, so it is cancelled if the view is
        // destroyed first.
        uiState.url?.let { url ->
            viewLifecycleOwner.lifecycleScope.launch {
                navigator.navigateToUri(Uri.parse(url))
            }
        }
    }

    companion object {
        // Hands the thank-you page's arguments to the view model when hosted inside that page.
        private fun createParametersHolder(fragment: FinancingFragment): ParametersHolder {
            // This checks the exact class, so a subclass of ThankYouPageFragment takes the else
            // branch.
            return if (fragment.parentFragment?.javaClass == ThankYouPageFragment::class.java) {
                // Throws IllegalArgumentException if the thank-you page has no arguments bundle.
                val args = requireNotNull(
                    fragment.parentFragment?.arguments?.let { ThankYouPageFragmentArgs.fromBundle(it) }
                )
                // The order is parent class, listing, then lead, and the view model must read its
                // parameters in that order.
                parametersOf(
                    fragment.parentFragment?.javaClass, args.listing, args.lead
                )
            } else {
                // For any other parent, listing and lead are null. The class is also null when
                // there is no parent fragment.
                parametersOf(
                    fragment.parentFragment?.javaClass, null, null)
            }
        }
    }
}

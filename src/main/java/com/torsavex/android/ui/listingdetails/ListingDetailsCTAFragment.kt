package com.torsavex.android.ui.listingdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torsavex.android.databinding.ListingDetailsCtaFragmentBinding
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.ui.listingdetails.models.ListingDetailsCTAUIState
import com.torsavex.android.util.autoCleared
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The listing details call-to-action part: the contact button (lead form, message thread or
 * message center) and the call or make-offer button, as [ListingDetailsCTAViewModel] sets them.
 * The state is collected on the main thread at once, so a direction the view model sets and clears
 * in one click is still followed.
 */
class ListingDetailsCTAFragment : Fragment() {
    private var binding: ListingDetailsCtaFragmentBinding by autoCleared()
    private val viewModel: ListingDetailsCTAViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once per fragment: each init starts another collection of the selected listing.
        viewModel.init(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListingDetailsCtaFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnText.visibility = View.GONE
        viewModel.uiStateFlow
            .onEach { showState(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showState(state: ListingDetailsCTAUIState) {
        binding.btnCheckAvailability.apply {
            setText(state.primaryButtonResource)
            visibility = state.primaryButtonVisibility
            setOnClickListener(state.primaryButtonClickListener)
        }
        binding.btnCall.apply {
            setText(state.secondaryButtonResource)
            visibility = state.secondaryButtonVisibility
            setOnClickListener(state.secondaryButtonClickListener)
        }
        state.navDirections?.let { findNavController().tryNavigate(it) }
    }
}

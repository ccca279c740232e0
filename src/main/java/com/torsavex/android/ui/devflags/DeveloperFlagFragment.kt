/*
 * Shows development flags in a list and lets the user change one through a single-choice dialog.
 * On view creation it builds the adapter, attaches it to the RecyclerView, starts collecting the
 * view model's flags into the adapter, then asks the view model to load them. A row tap calls back
 * here; the fragment opens a dialog of that flag's treatments and passes the chosen index to the
 * view model. An icon asks the view model to turn every flag off.
 */
package com.torsavex.android.ui.devflags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsavex.android.databinding.DeveloperFlagsLayoutBinding
import com.torsavex.android.ui.devflags.viewmodel.DeveloperFlagViewModel
import com.torsavex.android.util.autoCleared
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torsavex.android.ui.devflags.model.DevFlagModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

internal class DeveloperFlagFragment : Fragment(), FlagListAdapter.FlagClickListener {

    private lateinit var flagListAdapter: FlagListAdapter

    /**
     * Held so onDestroyView can dismiss a dialog that is still open; only the most recently opened
     * dialog is kept.
     */
    private var activeDialog: AlertDialog? = null

    private val viewModel: DeveloperFlagViewModel by inject()

    private var binding: DeveloperFlagsLayoutBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DeveloperFlagsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dismissed here so the dialog does not stay on screen after the view it was opened from
        // is gone.
        activeDialog?.dismiss()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the RecyclerView setup and the collector, because both
        // read the lateinit field.
        setupAdapter()
        setupRecyclerView()
        listenForFlagsUpdates()

        // Requested after collection has started, so results the view model publishes reach the
        // adapter.
        viewModel.getDevelopmentFlags()

        binding.turnOffAllFlagsIcon.setOnClickListener {
            viewModel.turnOffEveryFlag()
        }
    }

    private fun showRestartToast() {
        Toast.makeText(
            requireContext(),
            "Please restart the app for changes to take effect",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onFlagClicked(devFlagModel: DevFlagModel) {
        viewModel.apply {
            // Runs in the view lifecycle scope, so the lookup and dialog creation are cancelled if
            // the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                val selectedIndex: Int =
                    viewModel.getFlagCurrentValueIndex(flag = devFlagModel)
                activeDialog =
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(viewModel.getFlagDisplayText(devFlagModel))
                        .setSingleChoiceItems(
                            devFlagModel
                                .flag
                                .treatments
                                .toTypedArray(),
                            selectedIndex
                        ) { dialog, which ->
                            dialog.dismiss()
                            // Here which is the tapped position in treatments; with treatments off
                            // and on, choosing on passes 1 to updateDevFlagModel.
                            viewModel.updateDevFlagModel(devFlagModel, which)
                            showRestartToast()
                        }.show()
            }
        }
    }

    private fun listenForFlagsUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.flags.collect { flags ->
                flagListAdapter.updateFlags(flags)
            }
        }
    }

    private fun setupRecyclerView() {
        with(
            LinearLayoutManager(requireContext()),
        ) {
            binding.devFlagsRecyclerView.also { recyclerView ->
                recyclerView.layoutManager = this
                recyclerView.adapter = flagListAdapter
                // orientation comes from the LinearLayoutManager in scope, so the dividers follow
                // the list direction.
                recyclerView.addItemDecoration(
                    DividerItemDecoration(
                        requireContext(),
                        orientation,
                    ),
                )
            }
        }
    }

    private fun setupAdapter() {
        flagListAdapter = FlagListAdapter(listOf(), this)
    }
}

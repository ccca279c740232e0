/*
 * Inflates a fixed layout and returns its root, with no view model, listeners or input handling,
 * so everything the screen shows comes from the layout itself.
 */
package com.torsavex.android.ui.sell.lookup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torsavex.android.databinding.LocateVinHelperFragmentBinding
import com.torsavex.android.util.autoCleared

class LocateVinHelperFragment : Fragment() {
    private var binding: LocateVinHelperFragmentBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LocateVinHelperFragmentBinding.inflate(inflater)
        return binding.root
    }
}

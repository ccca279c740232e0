/*
 * Shows a bottom sheet that explains a listing's expected range and battery range score, using
 * strings passed in as navigation arguments. Once the view exists, the toolbar gets a dismiss
 * action and a title, and the description is built as one styled text with bold labels followed by
 * their descriptions. The rating argument has "| " stripped before it is shown and matched against
 * the known score names to append a longer explanation. The dialog is created as a bottom sheet
 * dialog using the theme that getTheme returns.
 */
package com.torsavex.android.ui.listingdetails

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.navigation.fragment.navArgs
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.ResourceIdsSecondary
import com.torsavex.android.util.autoCleared
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torsavex.android.databinding.ListingDetailsRecurrentKeySpecsExplainBinding

class ListingDetailsRecurrentKeySpecsExplain :
  BottomSheetDialogFragment() {
  var binding: ListingDetailsRecurrentKeySpecsExplainBinding by autoCleared()
  /**
   * Supplies the five strings the description needs.
   */
  val args: ListingDetailsRecurrentKeySpecsExplainArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = ListingDetailsRecurrentKeySpecsExplainBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    binding.apply {
      toolbar.apply {
        setNavigationOnClickListener { dismiss() }
        title = getString(ResourceIdsPrimary.recurrentKeySpecsTitle)
      }
      descriptionTv.text =
        buildSpecsText(
          args.expectedRangeLabel,
          args.expectedRangeDescription,
          args.batteryRangeScoreLabel,
          args.batteryRangeScoreDescription,
          args.batteryRangeScoreRating.replace("| ", "")
        )
    }
  }

  fun buildSpecsText(
    expectedRangeLabel: String,
    expectedRangeDescription: String,
    batteryScoreLabel: String,
    batteryScoreDescription: String,
    batteryScore: String
  ): Spannable {
    // The result has the form label, description, blank line, label, description, blank line, then
    // the bold score followed by " - " and its explanation.
    val specsText =
      SpannableStringBuilder()
        .bold { append(expectedRangeLabel + "\n") }
        .append("$expectedRangeDescription\n\n")
        .bold { append(batteryScoreLabel + "\n") }
        .append("$batteryScoreDescription\n\n")
        .bold { append(batteryScore) }
        .append(" - ${getScoreLabel(batteryScore)}")
    return specsText
  }

  /**
   * Matching is exact and case-sensitive; any other value yields an empty string, which leaves the
   * text ending in " - ".
   */
  fun getScoreLabel(batteryScore: String): String =
    when (batteryScore) {
      "Fair" -> getString(ResourceIdsPrimary.batteryScoreFairDescription)
      "Good" -> getString(ResourceIdsPrimary.batteryScoreGoodDescription)
      "Excellent" -> getString(ResourceIdsPrimary.batteryScoreExcellentDescription)
      "Outstanding" -> getString(ResourceIdsPrimary.batteryScoreOutstandingDescription)
      else -> ""
    }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // theme here is the value from the getTheme override below.
    return BottomSheetDialog(requireContext(), theme)
  }

  override fun getTheme(): Int {
    return ResourceIdsSecondary.bottomSheetDialogTheme
  }
}

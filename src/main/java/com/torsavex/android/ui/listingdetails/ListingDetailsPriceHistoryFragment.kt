/*
 * Shows a listing's price history module on the listing detail screen: a summary of listed days
 * and total price change, a disclaimer, a chart and an expandable table of history entries. The
 * host calls showListing, which first checks eligibility and hides both the module and its parent
 * container when the listing does not qualify. Otherwise it stores the listing, tracks a module
 * view event and fills each section in turn, creating the adapter before the recycler is wired to
 * it. While the view is resumed, each emission of the scrolling viewability flow tracks a module
 * action event for the stored listing.
 */
package com.torsavex.android.ui.listingdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.Drawables
import com.torsavex.android.PluralIds
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import com.torsavex.android.ext.scrollingFragmentShouldTrackViewabilityFlow
import com.torsavex.android.util.autoCleared
import com.torsavex.android.databinding.ListingDetailsPriceHistoryFragmentBinding
import analytics.event.ModuleActionEvent
import analytics.event.ScreenModuleEvent
import app.graphql.adapter2.ListingProperties.PriceHistory
import app.graphql.adapter2.ListingProperties.PriceHistoryDisplay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.listing.details.Listing
import app.graphql.operations.ListingDetailsQuery.Disclaimers

class ListingDetailsPriceHistoryFragment : AbstractListingDetailsFragment() {
  /**
   * Set only once showListing finds the listing eligible, so analytics events sent before that
   * carry a null listing context.
   */
  private var listing: Listing? = null
  /**
   * Kept so that showListing can also hide the enclosing container, not just this fragment's own
   * layout.
   */
  private var parentContainer: ViewGroup? = null
  var binding: ListingDetailsPriceHistoryFragmentBinding by autoCleared()
  /**
   * Created in showListing before setupRecycler and showPriceHistory use it; touching it earlier
   * throws because it is lateinit.
   */
  internal lateinit var priceHistoryAdapter: ListingHistoryAdapter

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = ListingDetailsPriceHistoryFragmentBinding.inflate(inflater)
    parentContainer = container
    binding.root.apply {
      binding.layoutApplyBorderForVdp.background = ResourcesCompat.getDrawable(resources, Drawables.background, null)
    }
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // The safe calls mean no tracking is set up when the extension returns null; otherwise events
    // are collected only while the view lifecycle is at least RESUMED.
    scrollingFragmentShouldTrackViewabilityFlow()?.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
      ?.onEach {
        analytics.track(
          ModuleActionEvent(
            Screen.listingDetailScreen(),
            ScreenModule.PRICE_HISTORY,
            listing?.let { ListingContext(listing = it, position = listingIdInt) },
          )
        )
      }
      ?.launchIn(viewLifecycleOwner.lifecycleScope)
  }

  override fun showListing(
    listing: Listing,
    disclaimers: Disclaimers?,
    leadSource: LeadSource?,
    leadId: String?
  ) {
    if (!isPriceHistoryEligible(listing = listing)) {
      binding.layoutPriceHistory.visibility = View.GONE
      parentContainer?.visibility = View.GONE
      return
    }
    binding.apply {
      header.text = getString(ResourceIdsPrimary.priceHistoryTitle)
    }
    this.listing = listing
    val priceHistoryDisplay = listing.priceHistoryDisplay
    analytics.track(
      ScreenModuleEvent(
        Screen.listingDetailScreen(),
        ScreenModule.PRICE_HISTORY,
        this.listing?.let { ListingContext(listing = it, position = listingIdInt) },
      )
    )
    showReportSummary(priceHistoryDisplay)
    showDisclaimer(disclaimers)
    // The adapter must exist before setupRecycler attaches it and before showPriceHistory fills
    // it.
    initPriceHistoryAdapter()
    setupRecycler()
    showPriceHistory(priceHistoryDisplay?.priceHistory?.filterNotNull())
    showGraph(priceHistoryDisplay)
  }

  private fun initPriceHistoryAdapter() {
    priceHistoryAdapter = ListingHistoryAdapter(
      items = ArrayList(),
    )
  }

  fun showPriceHistory(priceHistoryList: List<PriceHistory>?) {
    priceHistoryList?.let {
      priceHistoryAdapter.updateItems(it.toList())
      binding.recyclerHeader.apply {
        // The expand header shows only for more than five entries, e.g. six entries show it and
        // five hide it.
        visibility = if (it.size > 5) View.VISIBLE else View.GONE
      }
    }
  }

  fun showDisclaimer(disclaimer: Disclaimers?) {
    // A missing priceHistoryGraph disclaimer hides the view and sets empty text.
    binding.disclaimer.text =
      disclaimer?.priceHistoryGraph
        ?: run {
          binding.disclaimer.visibility = View.GONE
          ""
        }
  }

  fun showGraph(priceHistoryDisplay: PriceHistoryDisplay?) {
    binding.graphPriceHistory.apply {
      setupChart(priceHistoryDisplay?.chartData)
    }
  }

  fun showReportSummary(phReport: PriceHistoryDisplay?) {
    // listedDays is shown as raw text, while its integer parse picks the plural form; e.g. "12"
    // yields the plural for 12, but a non-numeric value gives null and hides the whole listed
    // layout even though its text was set.
    phReport?.listedDays?.let { it.toIntOrNull() }.also {
      binding.listedFeature.text = phReport?.listedDays ?: run {
        binding.listedLayout.visibility = View.GONE
        ""
      }
      binding.listedSubtitle.text = it?.let { resources.getQuantityString(PluralIds.listedDays, it, it) }
        ?: run {
          binding.listedLayout.visibility = View.GONE
          ""
        }
    }
    binding.priceReductionFeature.text = phReport?.totalPriceChangeDisplay ?: run {
      binding.priceReductionLayout.visibility = View.GONE
      ""
    }

    // Either a missing total change or a missing direction hides the price reduction layout.
    binding.priceReductionLabel.text =
      phReport?.priceDirection?.let { direction ->
        phReport.let {
          getString(
            ResourceIdsPrimary.priceDirectionFormat,
            direction
          )
        }
      } ?: run {
        binding.priceReductionLayout.visibility = View.GONE
        ""
      }
  }

  fun setupRecycler() {
    // With reverseLayout set to true, rows are laid out in reverse adapter order.
    val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true) // reverse order
    binding.priceHistoryTable.apply {
      this.layoutManager = layoutManager
      adapter = priceHistoryAdapter
    }
    // The header and footer share one toggle, so tapping either flips both and switches the
    // adapter's expanded state.
    binding.recyclerHeader.apply {
      text = getString(ResourceIdsPrimary.priceHistoryExpand)
      setOnClickListener { toggleSections() }
    }

    binding.recyclerFooter.apply {
      text = getString(ResourceIdsPrimary.priceHistoryCollapse)
      setOnClickListener { toggleSections() }
    }
  }

  fun toggleSections() {
    binding.recyclerHeader.apply {
      // Each view's visibility is simply inverted, so the pair stays in opposite states only if
      // the layout starts them that way.
      visibility = if (this.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
    binding.recyclerFooter.apply {
      visibility = if (this.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
    priceHistoryAdapter.toggleExpanded()
  }

  // Eligible only when the digits of the total price change reach 100 and a history list is present
  fun isPriceHistoryEligible(listing: Listing): Boolean {
    val priceHistoryDisplay = listing.priceHistoryDisplay
    // All non-digit characters are dropped before parsing, so "$1,250" becomes 1250.0 and
    // qualifies, "$99" gives 99.0 and does not, and a decimal such as "150.50" turns into 15050.0;
    // a null or digit-free value counts as 0.0.
    val totalPriceChangeDisplay = priceHistoryDisplay?.totalPriceChangeDisplay?.filter { it.isDigit() }?.toDoubleOrNull() ?: 0.0
    val priceHistory = priceHistoryDisplay?.priceHistory
    return !(totalPriceChangeDisplay < 100.0 || priceHistory == null)
  }
}

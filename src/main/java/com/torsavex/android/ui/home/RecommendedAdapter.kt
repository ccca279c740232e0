/*
 * Shows up to five recommended listings as horizontally sized cards, each with badges, title,
 * price, MSRP or mileage, price drop, photo and favorite toggle. The adapter owns the listing list
 * and rebuilds every row whenever setData or loadSavedListings is called. Each view holder fills
 * its card from one listing and reads favorite state from savedRepository at bind time. Clicks on
 * a card or its favorite area go back to the caller with the listing and the position it was bound
 * at. Visibility of rows is tracked by ViewabilityAdapter and reported through
 * onRecommendedViewability.
 */
package com.torsavex.android.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torsavex.android.R
import com.torsavex.android.apollo.type.StockType
import com.torsavex.android.databinding.RecommendedOneCarBinding
import com.torsavex.android.ext.asCurrency
import com.torsavex.android.ext.formatWholePrice
import app.listing.details.Listing
import com.torsavex.android.saved.repository.SavedRepository
import com.torsavex.android.ui.bindBadges
import com.torsavex.android.viewability.ViewabilityAdapter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The constructor list is used as given, so only lists passed through setData are capped at
 * MAX_ITEMS.
 */
class RecommendedAdapter(
    parentViewIsVisible: StateFlow<Boolean>,
    coroutineScope: CoroutineScope,
    private var items: List<Listing>,
    private var context: Context?,
    private var savedRepository: SavedRepository,
    private var onRecommendedCarClicked: (model: Listing, Int) -> Unit,
    private var onFavoriteClicked: (model: Listing, Int) -> Unit,
    private val onRecommendedViewability: (ids: List<Int>) -> Unit
) : ViewabilityAdapter(
    parentViewIsVisible,
    coroutineScope,
) {

    /**
     * The cast holds because onCreateViewHolder below only ever creates RecommendedItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecommendedItemViewHolder).setData(items.get(position), position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val oneCarBinding = RecommendedOneCarBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        oneCarBinding.root.apply {
            val lp = this.layoutParams
            // Each card is 80% of the parent's measured width, e.g. a 1000px parent gives 800px cards
            // (holders made while the list is first measured see no laid-out width yet). The
            // width is read when the holder is created, so a holder keeps that width if the parent
            // later resizes.
            lp.width = (parent.measuredWidth * 0.8).toInt()
            this.layoutParams = lp
        }
        return RecommendedItemViewHolder(oneCarBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Rebinding every row makes each favorite icon query savedRepository again.
     */
    fun loadSavedListings(savedIds: List<String>) {
        notifyDataSetChanged()
    }

    fun setData(newItems: List<Listing>) {
        // For example, eight listings keep only the first five, while three are kept as they are.
        items = newItems.take(MAX_ITEMS)
        notifyDataSetChanged()
    }

    override fun onVisibilityChanged(indices: Set<Int>) {
        // The set of visible positions is passed on as a list in the set's iteration order.
        onRecommendedViewability(indices.toList())
    }

    inner class RecommendedItemViewHolder(val binding: RecommendedOneCarBinding) : RecyclerView.ViewHolder(
        binding.root) {
        fun setData(rec: Listing, position: Int) {
            with(binding) {
                // update badges
                binding.bindBadges(rec)

                // A value that prints as USED becomes "Used": the whole text is lowercased, then
                // the first letter is uppercased.
                stockType.text =
                    rec.stockType.toString().lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }
                // Missing or blank parts are skipped, so year 2020, make Honda, model Civic and a
                // null trim give "2020 Honda Civic".
                vehicleTitle.text = listOf(
                    rec.modelYear,
                    rec.make,
                    rec.model,
                    rec.trim
                ).filter { !it.isNullOrBlank() }.joinToString(" ")
                price.text = rec.listPrice?.toDoubleOrNull().asCurrency(true) ?: "Not Priced"
                // New cars show an MSRP line and hide mileage; all other stock types show mileage
                // and hide MSRP.
                if (rec.stockType == StockType.NEW) {
                    msrp.text = rec.msrp?.toDoubleOrNull().asCurrency(true)?.let {
                        root.context.getString(R.string.msrp,
                            it)
                    }
                    msrp.visibility = View.VISIBLE
                    miles.visibility = View.GONE
                } else {
                    // The "%,d" format groups thousands for the default locale, so a mileage of
                    // 45231 becomes "45,231" before it goes into the miles string.
                    miles.text = rec.mileage?.toIntOrNull()?.let { String.format("%,d", it) }
                        ?.let { root.context.getString(R.string.miles, it) }
                    miles.visibility = View.VISIBLE
                    msrp.visibility = View.GONE
                }

                // The price-drop view is chosen by which line is showing, MSRP or mileage, and the
                // other price-drop view is hidden.
                val priceDiffView = when (msrp.visibility == View.VISIBLE) {
                    true -> {
                        binding.priceDropRecDown.apply { binding.priceDropRec.visibility = View.GONE }
                    }
                    false -> {
                        binding.priceDropRec.apply { binding.priceDropRecDown.visibility = View.GONE }
                    }
                }

                rec.priceDropInCents?.let {
                    priceDiffView.visibility = View.VISIBLE
                    // Cents become dollars before formatting, so 150000 cents becomes 1500.0.
                    val priceDropConversion =
                        (it / 100.0).formatWholePrice()
                    priceDiffView.text = priceDropConversion?.let { conversion -> conversion + " price drop" }
                } ?: run { priceDiffView.visibility = View.GONE }

                // This takes the first photo URL that is neither null nor empty. Blank URLs are
                // then rejected, and the placeholder drawable is loaded in their place.
                val url = rec.photoUrls?.firstNotNullOfOrNull {
                    it?.takeIf {
                        !it.isNullOrEmpty()
                    }
                }
                url?.takeIf { !it.isBlank() }?.let {
                    Glide
                        .with(image)
                        .load(it)
                        .apply(RequestOptions())
                        .placeholder(R.drawable.photo_not_found_srp)
                        .error(R.drawable.photo_not_found_srp)
                        .into(image)
                } ?: run {
                    Glide
                        .with(image)
                        .load(R.drawable.photo_not_found_srp)
                        .into(image)
                }

                // The position is captured at bind time and passed back unchanged on click.
                root.setOnClickListener { onRecommendedCarClicked(rec, position) }
                root.context?.apply {
                    // A purple icon marks a saved listing and a black icon an unsaved one.
                    val drawableId = if (savedRepository.listingIsSaved(rec.listingId)) {
                        R.drawable.ic_icon_favorites_purple
                    } else {
                        R.drawable.ic_icon_favorites_black
                    }
                    binding.favorite.setImageDrawable(ContextCompat.getDrawable(this, drawableId))
                    binding.favoriteLayout.setOnClickListener {
                        binding.favorite.isEnabled = false
                        onFavoriteClicked(rec, position)
                        binding.favorite.isEnabled = true
                    }
                }
                // The icon is set again here using the adapter's context; when that context is
                // null, a null drawable is passed.
                val drawableId = if (savedRepository.listingIsSaved(rec.listingId)) {
                    R.drawable.ic_icon_favorites_purple
                } else {
                    R.drawable.ic_icon_favorites_black
                }
                binding.favorite.setImageDrawable(context?.let { ContextCompat.getDrawable(it, drawableId) })
            }
        }
    }

    companion object {
        /**
         * This is the upper limit on cards that setData keeps.
         */
        const val MAX_ITEMS = 5
    }
}

/*
 * Shows a single header row on the seller inventory list that reports how many results match. The
 * adapter always reports one item and, when bound, hands sellerInventoryResultCount to the view
 * holder, which hides the row for null and otherwise formats the count. Setting the count field
 * does not refresh the row by itself; the view changes only when onBindViewHolder runs again.
 */
package com.torsavex.android.ui.sellerinventory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.R
import com.torsavex.android.databinding.SellerInventoryFragmentSiHeaderNumMatchesBinding
import org.koin.core.component.KoinComponent

class SellerInventoryHeaderNumMatchesAdapter :
  RecyclerView.Adapter<SellerInventoryHeaderNumMatchesAdapter.ViewHolder>(),
  KoinComponent {
  inner class ViewHolder(
    private val binding: SellerInventoryFragmentSiHeaderNumMatchesBinding,
  ) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    fun bindDetails(numberOfResults: Int?) {
      // A null count collapses the row with GONE, so it takes no space in the list.
      if (numberOfResults == null) {
        binding.root.visibility = View.GONE
        return
      }
      binding.root.visibility = View.VISIBLE
      binding.sellerInventoryCount.text =
        if (numberOfResults >= 10000) {
          binding.root.resources.getString(R.string.ten_thousand_plus_results).orEmpty()
        } else {
          // The count is passed twice: once to pick the plural form and once as the format
          // argument.
          binding.root.resources.getQuantityString(
            R.plurals.numberOfCars,
            numberOfResults,
            numberOfResults
          )
        }
    }
  }

  var sellerInventoryResultCount: Int? = null

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) = ViewHolder(
    SellerInventoryFragmentSiHeaderNumMatchesBinding.inflate(
      LayoutInflater.from(viewGroup.context),
      viewGroup,
      false
    )
  )

  /**
   * There is exactly one item even when the count is null, so the row is still bound and hides
   * itself.
   */
  override fun getItemCount() = 1

  override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
    viewHolder.bindDetails(sellerInventoryResultCount)
  }
}

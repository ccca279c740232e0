/*
 * Shows a fixed list of review sections in a RecyclerView, one row per ReviewDetail, and reports a
 * tapped row to the caller through the onReviewItemSelected callback. onCreateViewHolder inflates
 * a row binding, and onBindViewHolder looks up the item at the position and hands it to
 * ViewHolder.bindDetails, which fills in the label, the icon and the click handler.
 */
package com.torsavex.android.ui.sell.wizard.step6

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.torsavex.android.data.ReviewDetail
import com.torsavex.android.databinding.ListrowEditReviewBinding

class ReviewStepsAdapter(
    private val reviewDetailList: List<ReviewDetail>,
    private val onReviewItemSelected: (Int) -> Unit
) : RecyclerView.Adapter<ReviewStepsAdapter.ViewHolder>() {

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = reviewDetailList[position]
        viewHolder.bindDetails(item)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val binding = ListrowEditReviewBinding.inflate(layoutInflater, viewGroup, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = reviewDetailList.size

    inner class ViewHolder(private val binding: ListrowEditReviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindDetails(reviewDetail: ReviewDetail) {
            with(binding) {
                // reviewScreen serves twice: here as the string resource for the row label, and
                // below as the value sent to the callback on click.
                reviewName.text = root.context.getString(reviewDetail.reviewScreen)
                reviewImage.setImageDrawable(
                    ContextCompat.getDrawable(root.context, reviewDetail.reviewIcon)
                )
                reviewLayout.setOnClickListener {
                    onReviewItemSelected.invoke(reviewDetail.reviewScreen)
                }
            }
        }
    }
}

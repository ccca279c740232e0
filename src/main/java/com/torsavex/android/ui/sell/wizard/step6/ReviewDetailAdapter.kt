/*
 * Lists review entries as icon-and-label rows and reports which entry was tapped. Each
 * ReviewDetail supplies resource ids. The holder resolves the label and icon through the row's own
 * context. A tap on the container passes the entry's reviewScreen value to the callback, so that
 * one value both names the label string and identifies the entry to the caller.
 */
package com.torsavex.android.ui.sell.wizard.step6

import com.torsavex.android.data.ReviewDetail
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageTextBinding

class ReviewDetailAdapter(
    private val reviewDetailList: List<ReviewDetail>,
    private val onReviewItemSelected: (detailId: Int) -> Unit
) :
    RecyclerView.Adapter<ReviewDetailAdapter.ReviewViewHolder>() {

    override fun getItemCount() = reviewDetailList.size

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        holder.bind(reviewDetailList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int, ): ReviewViewHolder {
        val binding = ImageTextBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ReviewViewHolder(binding)
    }

    /**
     * The holder is inner so that its click handler can reach the adapter's onReviewItemSelected
     * callback.
     */
    inner class ReviewViewHolder(private val binding: ImageTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(reviewDetail: ReviewDetail) {
            binding.textView.text = binding.root.context.getString(reviewDetail.reviewScreen)
            // The icon is resolved against the row's context, so it follows that context's theme
            // and resources.
            val drawable = ContextCompat.getDrawable(
                binding.root.context,
                reviewDetail.reviewIcon
            )
            binding.imageView.setImageDrawable(drawable)
            binding.container.setOnClickListener {
                onReviewItemSelected(reviewDetail.reviewScreen)
            }
        }

    }
}

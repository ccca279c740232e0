/*
 * Glide-based image loading for AppCompatImageView, with a spinner placeholder, a fallback
 * drawable on error and centerInside scaling.
 */
package com.torsavex.android.ext

import android.net.Uri
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.torsavex.android.R

fun AppCompatImageView.loadImage(imageUri: Uri?) {
  Glide.with(context)
    .load(imageUri)
    .placeholder(context.circularProgress(context.getColor(R.color.shade_99)))
    .error(Glide.with(context).load(R.drawable.photo_not_found_gallery))
    .centerInside()
    .into(this)
}

/**
 * Same as loadImage but with a smaller spinner: stroke 5 and radius 25 instead of the defaults 15
 * and 75.
 */
fun AppCompatImageView.loadSmallImage(imageUri: Uri?) {
  Glide.with(context)
    .load(imageUri)
    .placeholder(context.circularProgress(context.getColor(R.color.shade_99), 5f, 25f))
    .error(Glide.with(context).load(R.drawable.photo_not_found_gallery))
    .centerInside()
    .into(this)
}

fun AppCompatImageView.setBackgroundTint(@ColorRes tintColor: Int) {
  // The colour resource is resolved as a ColorStateList so the tint can vary by view state.
  this.backgroundTintList = ContextCompat.getColorStateList(this.context, tintColor)
}

/*
 * Loads a URI into an image view with Glide, passing a themed spinner from createSpinner and a
 * second Glide request for a gray box drawable. setTintColor applies a color resource as the
 * view's background tint.
 */
package com.torsavex.android.ext

import android.net.Uri
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.torsavex.android.Drawables
import com.torsavex.android.Palette

fun AppCompatImageView.loadImage(uri: Uri?) {
    Glide.with(context)
        .load(uri)
        .c0(context.createSpinner(Palette.IMAGE_LOADING))
        .A0(Glide.with(context).load(Drawables.GRAY_BOX))
        .e()
        .into(this)
}

/**
 * Differs from loadImage only in the spinner size: stroke 5 and radius 25 instead of the defaults
 * of 15 and 75.
 */
fun AppCompatImageView.loadRoundedImage(uri: Uri?) {
    Glide.with(context)
        .load(uri)
        .c0(context.createSpinner(Palette.IMAGE_LOADING, 5f, 25f))
        .A0(Glide.with(context).load(Drawables.GRAY_BOX))
        .e()
        .into(this)
}

fun AppCompatImageView.setTintColor(@ColorRes color: Int) {
    backgroundTintList = ContextCompat.getColorStateList(context, color)
}

/*
 * Glide helpers: one downloads an image to a local file and blocks until it arrives, and the other
 * builds request options with a placeholder, an error drawable and an optional transform chosen
 * from ScaleType.
 */
package com.torsavex.android.utils

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import com.torsavex.android.R

import java.io.File
import java.util.concurrent.ExecutionException

class GlideUtils {

    companion object {
        @JvmStatic
        fun getPhotoForSharing(context: Context, url: String): File? {
            // Starts a download sized to 100 by 100 and returns a future that get() below waits
            // on.
            val future = Glide.with(context)
                    .download(url)
                    .submit(100, 100)

            try {
                // Blocks the calling thread until the download finishes; an interrupt or a failed
                // load falls through to return null.
                return future.get()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            }

            return null
        }

        @JvmStatic
        @JvmOverloads
        fun getRequestOptions(placeholder: Int = R.drawable.photo_not_found,
                              error: Int = R.drawable.photo_not_found,
                              scaleType: ScaleType? = ScaleType.NONE): RequestOptions {
            val options = RequestOptions()
                    .placeholder(placeholder)
                    .error(error)

            // Each transform changes the same options object, so the return value can be ignored;
            // NONE or null leaves the image untransformed.
            when (scaleType) {
                ScaleType.CIRCLE_CROP -> options.circleCrop()
                ScaleType.CENTER_CROP -> options.centerCrop()
                ScaleType.CENTER_INSIDE -> options.centerInside()
                ScaleType.FIT_CENTER -> options.fitCenter()
                ScaleType.NONE, null -> {}
            }

            return options
        }
    }
}

/*
 * Rebuilds the navigation argument for the photo upload step from a Bundle, requiring a non-null
 * array of Uris under the photoUriList key.
 */
package com.torsavex.android.ui.sell.wizard.step5

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavArgs

data class UploadPhotosFragmentArgs(val photoUriList: Array<Uri>) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UploadPhotosFragmentArgs {
            // The class loader is set before reading so that the parcelled Uri array can be
            // unmarshalled.
            bundle.classLoader = UploadPhotosFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("photoUriList")) {
                throw IllegalArgumentException("Required argument \"photoUriList\" is missing and does not have an android:defaultValue")
            }
            // Each element is cast, so a parcelable that is not a Uri throws ClassCastException,
            // while an empty array is accepted.
            val photoUriList: Array<Uri>? = bundle.getParcelableArray("photoUriList")
                ?.map { it as Uri }
                ?.toTypedArray()
            if (photoUriList != null) {
                return UploadPhotosFragmentArgs(photoUriList)
            }
            throw IllegalArgumentException("Argument \"photoUriList\" is marked as non-null but was passed a null value.")
        }
    }
}

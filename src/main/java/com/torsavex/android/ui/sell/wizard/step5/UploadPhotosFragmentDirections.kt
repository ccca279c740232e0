/*
 * Builds the navigation actions that leave the photo upload step. Only actionUploadPhotos carries
 * data: a Uri array put into a new Bundle under photoUriList each time arguments is read. The
 * next-step and back-to-details actions pass no arguments, and the private constructor leaves the
 * companion factories as the only way to get these directions.
 */
package com.torsavex.android.ui.sell.wizard.step5

import android.net.Uri
import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.torsavex.android.R

class UploadPhotosFragmentDirections private constructor() {
    private data class ActionUploadPhotos(
        val photoUriList: Array<Uri>
    ) : NavDirections {
        override val actionId: Int = R.id.action_upload_photos

        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelableArray("photoUriList", photoUriList)
            }
    }

    companion object {
        fun actionUploadPhotos(photoUriList: Array<Uri>): NavDirections =
            ActionUploadPhotos(photoUriList)
        fun actionNextStep(): NavDirections =
            ActionOnlyNavDirections(R.id.action_next_step);
        fun actionBackToDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.action_back_to_details);
    }
}

/*
 * Shows a bottom sheet that uploads the photos passed in through navigation and reports progress
 * until the upload ends. When the view is created, each Uri is read into a JPEG DefaultUpload
 * part, and the resulting map goes to the activity-scoped SellAddPhotosStep5ViewModel. The sheet
 * observes that view model's uploading and uploadedPhotos LiveData, updating the progress text and
 * dismissing itself when uploading turns false. The cancel button only asks the view model to
 * stop.
 */
package com.torsavex.android.ui.sell.wizard.step5

import com.apollographql.apollo3.api.DefaultUpload

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.torsavex.android.R
import com.torsavex.android.databinding.UploadPhotosFragmentBinding
import com.torsavex.android.ui.sell.wizard.SellCarDetailsWizardViewModel
import com.torsavex.android.util.autoCleared
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.io.ByteArrayOutputStream

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

class UploadPhotosFragment : BottomSheetDialogFragment() {

    val args by navArgs<UploadPhotosFragmentArgs>()

    var binding by autoCleared<UploadPhotosFragmentBinding>()
    /**
     * Scoped to the activity, so the same instance, and any batch in progress, outlives a
     * recreated fragment. It is built with the wizard's view model as its parameter.
     */
    private val viewModel: SellAddPhotosStep5ViewModel by activityViewModel {
        val wizardViewModel: SellCarDetailsWizardViewModel by activityViewModel()
        parametersOf(wizardViewModel)
    }

    // Reads the image as JPEG bytes; other formats are re-encoded to JPEG
    fun createPart(
        mediaUri: Uri,
        id: Int
    ): DefaultUpload? {
        return try {
            val mimeType = activity?.contentResolver?.getType(mediaUri)
            // The part stays null when there is no activity or the stream cannot be opened. The
            // builder labels every part image/jpg and names it by its index.
            val part = activity?.contentResolver?.openInputStream(mediaUri)?.use { inputStream ->
                val partBuilder = DefaultUpload.Builder()
                    .contentType("image/jpg")
                    .fileName("image_$id")

                val data: ByteArray? = when {
                    mimeType?.contains("jpg") == true || mimeType?.contains("jpeg") == true -> {
                        inputStream.readBytes()
                    }

                    else -> {
                        val bitmap = BitmapFactory.decodeStream(inputStream)
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        bitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            100,
                            byteArrayOutputStream
                        )
                        val bytes = byteArrayOutputStream.toByteArray()
                        byteArrayOutputStream.close()
                        bytes
                    }
                }
                inputStream.close()
                partBuilder.content(data!!).contentLength(data.size.toLong())
                partBuilder.build()
            }
            part
        } catch (e: Exception) {
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // After inflating, the sheet is set fully expanded and cannot be cancelled by back press
        // or an outside touch, so it closes only through dismiss().
        binding = UploadPhotosFragmentBinding.inflate(inflater)

        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        (dialog as? BottomSheetDialog)?.setCancelable(false)
        (dialog as? BottomSheetDialog)?.setCanceledOnTouchOutside(false)

        return binding.root
    }

    /**
     * Indexes start at 0, so the parts are named image_0, image_1 and so on. Because the map is
     * keyed by Uri, a repeated Uri keeps only its last part, and a null part stays in the map.
     */
    fun submitPhotos(photoUriList: List<Uri>) {
        viewModel.uploadVehiclePhotos(photoUriList.mapIndexed { index, uri ->
            uri to createPart(uri, index)
        }.toMap())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.uploadPhotosCancel.setOnClickListener {
            viewModel.cancelUpload()
        }
        // Only an explicit false calls dismiss(), while null and true are ignored.
        viewModel.uploading.observe(viewLifecycleOwner) { uploading ->
            if (uploading == false) {
                dismiss()
            }
        }

        viewModel.uploadedPhotos.observe(viewLifecycleOwner) { photos ->
            binding.uploadProgress.text = when {
                // A single photo uses the singular string with just the count. With a total of 3
                // and 2 uploaded, the plural string is filled with 2 and 3, and a total of 0 or
                // less leaves the text empty.
                viewModel.uploadTotal == 1 -> getString(
                    R.string.upload_photo_progress,
                    photos?.size ?: 0
                )

                viewModel.uploadTotal > 0 -> getString(
                    R.string.upload_photos_progress,
                    photos?.size ?: 0,
                    viewModel.uploadTotal
                )

                else -> ""
            }
        }
        // This runs on the first view creation only, after both observers are registered, or again
        // when the shared view model was made anew and holds no batch.
        if (savedInstanceState == null || viewModel.uploading.value == null) submitPhotos(args.photoUriList.toList())
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), getTheme())
    }
}

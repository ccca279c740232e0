/*
 * Step five of a sell-car wizard, where the user picks, reorders, deletes and retries photos of a
 * vehicle. Photos already on the listing come from the wizard view model's user vehicle. The URIs
 * in the step view model's photos LiveData fill the failed-upload list. Picked or retried URIs go
 * to another destination through a navigation action. View-model events redraw the photos,
 * navigate, or show a snackbar or dialog. onViewCreated must build the adapters and the drag
 * helper before any observer or listener can reach them.
 */
package com.torsavex.android.ui.sell.wizard.step5

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.R
import com.torsavex.android.apollo.fragment.UserVehicleFragment
import com.torsavex.android.databinding.PhotoGuidelinesBinding
import com.torsavex.android.databinding.SellAddPhotosStep5FragmentBinding
import com.torsavex.android.ext.showSnackbar
import com.torsavex.android.ext.resolveThemeAttr
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.ext.showConfirmDialog
import com.torsavex.android.ext.showTwoButtonDialog
import com.torsavex.android.ext.setTextLink
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.tracing.TracerHelper
import com.torsavex.android.ui.sell.AbstractSellCarMenuFragment
import com.torsavex.android.ui.sell.lookup.BottomSheetGuidelineAdapter
import com.torsavex.android.ui.sell.wizard.SellCarDetailsWizardViewModel
import com.torsavex.android.util.autoCleared
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

/**
 * The menu resource goes to the base class, and its items arrive in onMenuItemSelected.
 */
@SuppressLint("ResourceType")
class SellAddPhotosStep5Fragment :
    AbstractSellCarMenuFragment(R.menu.sell_car_save_and_exit_with_cta_menu) {

    /**
     * Set in onCreateView, so every method that reads it must run while the fragment has a view.
     */
    private var binding by autoCleared<SellAddPhotosStep5FragmentBinding>()

    // the step view model is shared with the activity and gets the wizard view model as parameter
    private val viewModel: SellAddPhotosStep5ViewModel by activityViewModel {
        // The wizard view model is resolved inside the factory block and passed to the step
        // model's constructor, so both models use the same activity-scoped wizard instance.
        val wizardViewModel: SellCarDetailsWizardViewModel by activityViewModel()
        parametersOf(wizardViewModel)
    }

    private val tracerHelper: TracerHelper by inject()
    /**
     * Ends the span with status "loaded"; onViewCreated calls it, so it runs once for each new
     * view.
     */
    private fun trackPhotosViewed() {
        tracerHelper.finishSpan("mobileapps.vehicleIntake.listingDetailsView.tapAddPhotos", "loaded")
    }

    // for drag and drop
    /**
     * Built in onViewCreated around each new view's adapter, after uploadedPhotoAdapter is assigned
     * and before attachToRecyclerView.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper

    /**
     * The id of the photo at [position] in the photos the adapter shows (those with a url), or null
     * when there is no such photo or id.
     */
    private fun shownPhotoId(position: Int) = viewModel.wizardViewModel.userVehicleLiveData
        .value
        ?.photos
        ?.filter { it?.url != null }
        ?.getOrNull(position)
        ?.id

    // for photo picker
    private val photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(5)) { uris ->
            if (uris.isNotEmpty()) {
                // PickMultipleVisualMedia(5) lets the user choose at most five images per launch,
                // and all of them go to the upload destination in one navigation. For example,
                // picking three images navigates once with an array of three URIs.
                CarsLogger.d("PhotoPicker Number of items selected: ${uris.size}")

                navigateWithPhotos(uris)
            } else {
                // An empty list comes back when the picker closes without a choice; nothing else
                // happens then.
                CarsLogger.d("PhotoPicker No media selected")
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SellAddPhotosStep5FragmentBinding.inflate(inflater)
        return binding.root
    }

    private fun setUploadsVisible(show: Boolean) {
        // Writes only when the empty-state layout is not already in the requested state, and then
        // flips both layouts together: true shows the empty state and hides the uploaded list,
        // false does the reverse.
        if (binding.sellCarDetailsStep5NoPhotoLayout.root.isVisible != show) {
            binding.sellCarDetailsStep5NoPhotoLayout.root.isVisible = show
            binding.sellCarDetailsStep5UploadedPhotoLayout.root.isGone = show
        }
    }

    // photo picker methods
    private fun launchPhotoPicker() {
        // ImageOnly restricts the picker to images, while the count limit comes from the
        // launcher's contract.
        photoPickerLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    private fun navigateWithPhotos(uriList: List<Uri>) {
        // Both a fresh pick and the retry of a single failed URI reach the upload destination
        // through this action, as an array argument.
        val action: NavDirections = SellAddPhotosStep5FragmentDirections
            .actionUploadPhotos(photoUriList = uriList.toTypedArray())
        findNavController().navigate(action)
    }

    /**
     * Assigned in onViewCreated; showUserVehiclePhotos and checkPhotoLimit read it, so they must
     * not run before then.
     */
    private lateinit var uploadedPhotoAdapter: UploadedPhotoAdapter

    private fun showGuidelinesSheet() {
        // A new sheet is built on each tap, and its state is set to expanded before it is shown so
        // it opens at full height.
        val dialog = BottomSheetDialog(requireContext(), R.style.RoundedTopBottomSheet)
            .apply { behavior.state = STATE_EXPANDED }
        PhotoGuidelinesBinding.inflate(LayoutInflater.from(context)).apply {
            dialog.setContentView(root)

            toolbar.setNavigationOnClickListener {
                dialog.dismiss()
            }

            // The dos array fills the CarAngle list and the don'ts array fills the
            // LocationSuggestion list, each through its own BottomSheetGuidelineAdapter.
            sellCarDetailsStep5RecyclerviewCarAngle.adapter =
                resources.getStringArray(R.array.photo_guidelines_dos)
                    .toList()
                    .let { BottomSheetGuidelineAdapter(it) }
            sellCarDetailsStep5RecyclerviewLocationSuggestion.adapter =
                resources.getStringArray(R.array.photo_guidelines_donts)
                    .toList()
                    .let { BottomSheetGuidelineAdapter(it) }

            dialog.show()
        }
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        // Save-and-exit is the only item handled here; any other item returns false so another
        // handler can take it.
        if (item.itemId == R.id.save_and_exit) {
            viewModel.dismissPhotos()
            return true
        }

        return false
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()

        // Redraws from the current vehicle each time the fragment resumes, for example after
        // coming back from the upload destination. A null vehicle leaves the view as it is.
        viewModel.wizardViewModel.userVehicleLiveData.value?.let {
            showUserVehiclePhotos(it)
        }
    }

    private fun showUserVehiclePhotos(newUserVehicle: UserVehicleFragment) {
        // show the initial upload UI only when there are neither existing nor newly added photos
        val existingPhotos = newUserVehicle.photos
        val newUploads = viewModel.photos.value

        // Either list is enough to show the uploaded layout. For example, a vehicle with no photos
        // plus two failed URIs still shows it, with an empty uploaded list.
        if (!existingPhotos.isNullOrEmpty() || !newUploads.isNullOrEmpty()) {
            setUploadsVisible(false)

            with(binding.sellCarDetailsStep5UploadedPhotoLayout) {
                // Entries with a null photo or null url are dropped the same way shownPhotoId
                // filters them, so adapter positions map to the ids used for reorder and delete.
                val photos = newUserVehicle.photos?.mapNotNull { it?.url?.toString() }.orEmpty()
                updatePhotoCount(newUserVehicle.photos?.size)

                addPhotosCta.setOnClickListener { launchPhotoPicker() }
                uploadedPhotoAdapter.setData(photos)
                // With 29 photos shown the add button stays enabled; at 30 it is disabled.
                binding.sellCarDetailsStep5UploadedPhotoLayout.addPhotosCta.isEnabled =
                    photos.size < MAX_NUM_PHOTOS
            }
        } else {
            setUploadsVisible(true)
        }
    }

    private fun showFailedPhotos(failedPhotos: List<Uri>) {
        // Hides the empty state as soon as the vehicle has any photo entry or any upload has
        // failed.
        val existingPhotos = viewModel.wizardViewModel.userVehicleLiveData.value?.photos.orEmpty()

        // hide initial upload UI if there are any photos to display (existing or failed ones)
        setUploadsVisible(existingPhotos.isEmpty() && failedPhotos.isEmpty())

        with(binding.sellCarDetailsStep5UploadedPhotoLayout) {
            (rvFailedUploads.adapter as? FailedPhotoAdapter)?.updateFailedPhotos(failedPhotos)
            failedUploadHeader.root.isVisible = failedPhotos.isNotEmpty()
        }
    }

    /**
     * A null count shows as 0 out of 30.
     */
    private fun updatePhotoCount(numPhotos: Int?) = with(binding.sellCarDetailsStep5UploadedPhotoLayout) {
        uploadedPhotoCount.text =
            getString(R.string.sell_car_details_upload_photos_count, numPhotos ?: 0, MAX_NUM_PHOTOS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The hint is formatted with 5 and 30, and the linked guidelines text opens the bottom
        // sheet.
        binding.sellCarDetailsStep5UploadGuidelines.text =
            getString(R.string.sell_car_details_upload_photos_hint, MIN_NUM_PHOTOS, MAX_NUM_PHOTOS)
        binding.sellCarDetailsStep5UploadGuidelines.setTextLink(
            getString(R.string.vehicle_intake_photos_guidelines),
            resolveThemeAttr(R.attr.linkTextColor),
        ) { showGuidelinesSheet() }

        binding.sellCarDetailsStep5UploadedPhotoLayout.recyclerviewUploadedPhotos.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL,
            ),
        )
        uploadedPhotoAdapter = UploadedPhotoAdapter(
            object : UploadedPhotoAdapter.UploadPhotoListener {
                override fun onDragStart(viewHolder: UploadedPhotoAdapter.ReorderViewHolder) {
                    // itemTouchHelper is assigned right after this adapter is built, before any
                    // drag can start.
                    itemTouchHelper.startDrag(viewHolder)
                }

                override fun onPhotoMoved(fromPosition: Int, toPosition: Int) {
                    // The moved photo's id is found at its old position in the vehicle's
                    // url-filtered photos and sent with the new position. A null id sends nothing.
                    shownPhotoId(fromPosition)?.let { photoUrl -> viewModel.reorderPhoto(photoUrl, toPosition) }
                }

                override fun onPhotoDelete(photoPosition: Int) {
                    // The id is looked up when the dialog opens, in the photos the adapter shows,
                    // so the position indexes the list that was on screen. A null entry or id
                    // deletes nothing.
                    val photoId = shownPhotoId(photoPosition)
                    // The trailing block deletes the id captured above, wrapped in a one-element
                    // list.
                    showTwoButtonDialog(
                        title = getString(R.string.sell_remove_photo_popup_title),
                        message = getString(R.string.sell_remove_photo_popup_ghost_msg),
                        positiveButtonText = R.string.cancel,
                        negativeButtonText = R.string.save,
                    ) {
                        photoId?.let { photoUrl -> viewModel.deleteVehiclePhoto(listOf(photoUrl)) }
                    }
                }
            },
        )
        itemTouchHelper = ItemTouchHelper(ReorderHelperCallback(uploadedPhotoAdapter))
        itemTouchHelper.attachToRecyclerView(binding.sellCarDetailsStep5UploadedPhotoLayout.recyclerviewUploadedPhotos)
        binding.sellCarDetailsStep5UploadedPhotoLayout.recyclerviewUploadedPhotos.adapter = uploadedPhotoAdapter
        // The empty-state button opens the same picker as the add button in the uploaded layout.
        binding.sellCarDetailsStep5NoPhotoLayout.addPhotosCta.setOnClickListener { launchPhotoPicker() }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so handlers
        // never touch a cleared binding.
        viewModel.eventsLiveData.observe(viewLifecycleOwner) { events -> handleUiEvent(view, events) }
        viewModel.wizardViewModel.furthestStepProgress.observe(viewLifecycleOwner) { updateProgressBar(it) }
        // Records step 5 as reached; the observer registered just above redraws the progress bar
        // from whatever value it receives.
        viewModel.wizardViewModel.updateFurthestStep(5)
        observeNextStepCta()

        // The next-step tap is tracked before validation and submission start.
        binding.reviewListingCta.setOnClickListener {
            viewModel.trackNextStep()
            viewModel.validateAndSubmit()
        }

        // Must come before the photos observer below, so the first emission finds a
        // FailedPhotoAdapter to update.
        setupFailedPhotos()

        // Sets the count from the current vehicle before any event arrives.
        updatePhotoCount(viewModel.wizardViewModel.userVehicleLiveData.value?.photos?.size)

        // Each emission refreshes the failed list and then checks the photo limit.
        viewModel.photos.observe(viewLifecycleOwner) {
            showFailedPhotos(it)
            checkPhotoLimit(it)
        }

        trackPhotosViewed()
    }

    private fun observeNextStepCta() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // restarted on start, so a value emitted in between reaches it only if the shared flow
            // replays it.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlowShared.collect { ctaText ->
                    binding.reviewListingCta.setText(ctaText)
                }
            }
        }
    }

    private fun setupFailedPhotos() {
        binding.sellCarDetailsStep5UploadedPhotoLayout.rvFailedUploads.adapter =
            FailedPhotoAdapter(
                object : FailedPhotoAdapter.FailedPhotoListener {
                    override fun onRemoveClick(photoUri: Uri) {
                        viewModel.removePhoto(photoUri)
                    }

                    override fun onRetryClick(photoUri: Uri) {
                        // A retry sends just the one URI through the same navigation as a fresh
                        // pick.
                        navigateWithPhotos(listOf(photoUri))
                    }
                },
            )
        // The failed-upload header stays hidden until showFailedPhotos sees a non-empty list.
        binding.sellCarDetailsStep5UploadedPhotoLayout.failedUploadHeader.root.isGone = true
    }

    private fun checkPhotoLimit(uris: List<Uri>) {
        // Warns only when there are failed URIs and the adapter already shows 30 or more items.
        // For example, 30 shown with 1 failed shows the snackbar, while 30 shown with none failed
        // shows nothing. A null result from getOrNull skips show.
        if (uris.isNotEmpty() && uploadedPhotoAdapter.itemCount >= MAX_NUM_PHOTOS) {
            view?.showSnackbar(R.string.sell_photos_limit_reached, Snackbar.LENGTH_LONG, R.string.Ok) {}
                ?.getOrNull()
                ?.show()
        }
    }

    companion object {
        /**
         * MIN_NUM_PHOTOS only feeds the hint text; MAX_NUM_PHOTOS also sets the count label, the
         * add-button state and the limit warning.
         */
        private const val MIN_NUM_PHOTOS = 5
        private const val MAX_NUM_PHOTOS = 30
    }

    private fun handleUiEvent(view: View, events: WizardEvent) {
        when (events) {
            is WizardEvent.UpdateAnswers -> {
                // Redraws with the vehicle carried by the event rather than the LiveData value.
                showUserVehiclePhotos(events.userVehicleFragment)
                return
            }
            is WizardEvent.Cancel -> {
                // Cancel moves on to the step-six review screen.
                findNavController().tryNavigate(
                    SellAddPhotosStep5FragmentDirections.actionSellAddPhotosStep5ToReviewListingStep6(),
                )
                return
            }
            is WizardEvent.Retry -> {
                findNavController().tryNavigate(
                    R.id.privateSellerOffer,
                )
                return
            }
            is WizardEvent.Dismiss -> {
                // Dismiss shows a generic photo error snackbar with an OK action.
                view.showSnackbar(
                    R.string.vehicle_intake_photos_error,
                    Snackbar.LENGTH_SHORT,
                    R.string.Ok,
                )
                    .getOrNull()
                    ?.show()
                return
            }
            is WizardEvent.Skip -> {
                // Skip submits with done set to true only when the view model reports photos;
                // otherwise a blocking notice is shown and nothing is submitted.
                if (viewModel.hasPhotos()) {
                    viewModel.submit(done = true)
                } else {
                    // handle blocking here
                    view.showSnackbar(
                        R.string.sell_car_save_and_exit_blocking_notice,
                        Snackbar.LENGTH_SHORT,
                        R.string.Ok,
                    )
                        .getOrNull()
                        ?.show()
                }
                return
            }
            is WizardEvent.ApiError -> {
                // The event's message is shown under a fixed upload-error title.
                showConfirmDialog(
                    getString(R.string.sell_car_details_api_errors_error_uploading_photos_title),
                    events.message,
                    null,
                )
                return
            }

            is WizardEvent.Done -> {
                // Done leaves the wizard through the main graph's sell-lookup action.
                findNavController().tryNavigate(MainGraphDirections.actionSellLookup())
                return
            }
        }
    }

    /**
     * Copies the progress bar's constraints, moves the lineSeparator guideline to progressValue as
     * a fraction of the width, and applies the result back. For example, 0.5 puts the separator
     * halfway across.
     */
    private fun updateProgressBar(progressValue: Float) = with(
        ConstraintSet().apply {
            clone(binding.layoutViewProgressbar.sellWizardProgressBar)
            setGuidelinePercent(
                binding.layoutViewProgressbar.lineSeparator.root.id,
                progressValue,
            )
        },
    ) { applyTo(binding.layoutViewProgressbar.sellWizardProgressBar) }
}

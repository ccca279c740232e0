/*
 * Drives the photo step of a sell wizard: it keeps a local list of pending photo URIs, uploads
 * them one after another through the shared wizard view model, and reports outcomes as WizardEvent
 * values. From construction until onCleared it observes the wizard's vehicle record and forwards
 * each non-null update as UpdateAnswers. Deleting and reordering photos also go through the wizard
 * view model and answer with UpdateAnswers or ApiError. One split check picks which text id
 * eventFlow carries, and another decides whether a non-final submit ends in Retry or Cancel.
 */
package com.torsavex.android.ui.sell.wizard.step5

import android.content.res.Resources
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torsavex.android.apollo.fragment.UserVehicleFragment

import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticscontext.VehicleContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.split.usecase.SplitUpdateUseCase
import com.torsavex.android.ui.sell.wizard.SellCarDetailsWizardViewModel

import analytics.event.ScreenActionEvent
import analytics.event.ScreenEvent

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import livedata.SingleLiveEvent
import upload.PhotoUpload

class SellAddPhotosStep5ViewModel(
    val wizardViewModel: SellCarDetailsWizardViewModel,
) : ViewModel(),
    KoinComponent {
    private val resources: Resources by inject()
    private val analyticsTracker: AnalyticsListener by inject()
    private val uploadCheckUseCase: SplitUpdateUseCase by inject()

    private val events = SingleLiveEvent<WizardEvent>()
    val eventsLiveData = events.asLiveData()
    /**
     * Counts every map entry, including null uploads that are skipped, so three entries with one
     * null give a total of 3 but at most 2 uploads.
     */
    var uploadTotal = 0
        private set

    /**
     * Read only before each photo starts, so an upload already running still completes.
     */
    private var uploadCancelled = false

    private val _uploadedPhotos = MutableLiveData<List<Uri>>()
    private val _photos = MutableLiveData<List<Uri>>()

    private val _uploading = MutableLiveData<Boolean>()

    private val wizardObserver = Observer<UserVehicleFragment?> { id ->
        id?.let { events.setValue(WizardEvent.UpdateAnswers(it)) }
    }

    /**
     * replay = 1 lets a collector that subscribes after init still receive the text id.
     */
    private val eventFlow = MutableSharedFlow<Int>(replay = 1)
    val eventFlowShared: SharedFlow<Int>
        get() = eventFlow.asSharedFlow()

    val uploadedPhotos: LiveData<List<Uri>>
        get() = _uploadedPhotos
    val photos: LiveData<List<Uri>>
        get() = _photos
    val uploading: LiveData<Boolean>
        get() = _uploading

    init {
        // observeForever is not tied to a lifecycle, so onCleared must remove this observer.
        wizardViewModel.userVehicleLiveData.observeForever(wizardObserver)
        _photos.setValue(emptyList())
        // Emit the message matching the current state of the feature flag
        viewModelScope.launch {
            // Comparing with true makes a null result count as disabled.
            if (uploadCheckUseCase.execute() == true) {
                eventFlow.tryEmit(ResourceIdsPrimary.splitEnabledText)
            } else {
                eventFlow.tryEmit(ResourceIdsPrimary.splitDisabledText)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        wizardViewModel.userVehicleLiveData.removeObserver(wizardObserver)
    }

    fun uploadVehiclePhotos(mapUploads: Map<Uri, PhotoUpload?>) {
        // Blocks a second run while one is active; _uploading stays true until the loop below
        // ends.
        if (_uploading.value == true || mapUploads.isEmpty()) return

        _uploading.setValue(true)
        uploadCancelled = false

        uploadTotal = mapUploads.size

        // Reset so that uploadedPhotos holds only the photos from this run.
        _uploadedPhotos.setValue(emptyList())

        viewModelScope.launch {
            for ((key, value) in mapUploads) {
                if (uploadCancelled) break
                if (value == null) continue

                wizardViewModel.uploadVehiclePhoto(value)
                    .onSuccess {
                        // The value is non-null here because it was set to an empty list before
                        // launch.
                        _uploadedPhotos.setValue(_uploadedPhotos.value?.toMutableList()?.apply { add(key) })
                        removePhoto(key)
                    }.onFailure {
                        // Keep the failed photo in the list so it can be retried
                        addPhotoIfAbsent(key)
                    }
            }
            // Also reached after a cancel break, so the uploading flag is always cleared.
            _uploading.setValue(false)
        }
    }

    fun dismissPhotos() {
        events.setValue(WizardEvent.Skip)
    }

    fun cancelUpload() {
        uploadCancelled = true
    }

    fun validateAndSubmit(done: Boolean = false) {
        if (hasPhotos()) {
            submit(done)
        }
    }

    fun trackScreenView() {
        analyticsTracker.track(
            ScreenEvent(
                Screen.p2pAddPhotosScreen(),
                VehicleContext(wizardViewModel.vin, wizardViewModel.userVehicleLiveData.value),
            ),
        )
    }

    fun trackNextStep() {
        analyticsTracker.track(
            ScreenActionEvent(
                Screen.p2pAddPhotosScreen(),
                Element.NEXT_STEP,
                VehicleContext(userVehicle = wizardViewModel.userVehicleLiveData.value),
            ),
        )
    }

    private fun addPhotoIfAbsent(photoUri: Uri) {
        // Matches by path only, so a Uri with the same path counts as present even if other parts
        // differ.
        if (_photos.value?.find { i -> i.path == photoUri.path } == null) {
            _photos.setValue(_photos.value?.toMutableList()?.apply { add(photoUri) })
        }
    }

    fun removePhoto(photoUri: Uri) {
        _photos.value?.toMutableList()?.let {
            // Uses full Uri equality, unlike addPhotoIfAbsent, and republishes only when something
            // was actually removed.
            if (it.remove(photoUri)) {
                _photos.setValue(it)
            }
        }
    }

    fun deleteVehiclePhoto(photoId: List<String>) {
        viewModelScope.launch {
            wizardViewModel.deleteVehiclePhoto(photoId)
                .onSuccess {
                    events.setValue(WizardEvent.UpdateAnswers(it))
                }.onFailure { e ->
                    events.setValue(WizardEvent.ApiError(e.message ?: resources.getString(ResourceIdsPrimary.defaultErrorMessage)))
                }
        }
    }

    fun reorderPhoto(
        photoId: String,
        photoIndex: Int,
    ) {
        viewModelScope.launch {
            wizardViewModel.reorderPhoto(photoId, photoIndex)
                .onSuccess {
                    events.setValue(WizardEvent.UpdateAnswers(it))
                }.onFailure { e ->
                    events.setValue(WizardEvent.ApiError(e.message ?: resources.getString(ResourceIdsPrimary.defaultErrorMessage)))
                }
        }
    }

    /**
     * When done is true, Done is emitted at once; otherwise the split check chooses asynchronously
     * between Retry and Cancel.
     */
    fun submit(done: Boolean) {
        if (done) {
            events.setValue(WizardEvent.Done)
        } else {
            viewModelScope.launch {
                if (uploadCheckUseCase.execute() == true) {
                    events.setValue(WizardEvent.Retry)
                } else {
                    events.setValue(WizardEvent.Cancel)
                }
            }
        }
    }

    /**
     * Checks photos on the wizard's vehicle record, not the local list. If the vehicle exists but
     * has no photos, it emits Dismiss and returns false. If there is no vehicle, it returns false
     * without any event, so validateAndSubmit does nothing.
     */
    fun hasPhotos(): Boolean {
        val vehicle = wizardViewModel.userVehicleLiveData.value
        if (vehicle != null) {
            if (!vehicle.photos.isNullOrEmpty()) {
                return true
            }
            events.setValue(WizardEvent.Dismiss)
        }
        return false
    }
}

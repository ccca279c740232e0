/*
 * Backs the vehicle features step of a sell-car wizard, where the user picks a drivetrain,
 * transmission, engine and feature options. load runs the vehicle request and the intake-options
 * request, combines their results, and LoadResultCollector rebuilds the eight OptionSelection
 * fields and then optionsByField, which every field-keyed getter and setter reads. onNextStep
 * records analytics, checks that drivetrain and transmission have a selection, and then submit
 * posts the update. Every outcome reaches the UI as a Step2Event through mEventSource. Until a
 * load succeeds, the field-keyed calls return empty or false, or do nothing.
 */
package com.torsavex.android.ui.sell.wizard.step2

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.torsavex.android.R
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticscontext.VehicleContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.apollo.type.UserVehicleStep
import com.torsavex.android.ui.sell.P2PRepository
import com.torsavex.android.ui.sell.wizard.SellCarDetailsWizardViewModel
import com.torsavex.android.ui.sell.wizard.step2.Step2Event.ApiError
import com.torsavex.android.ui.sell.wizard.step2.Step2Event.Cancel
import com.torsavex.android.ui.sell.wizard.step2.Step2Event.Confirm
import com.torsavex.android.ui.sell.wizard.step2.Step2Event.Dismiss
import com.torsavex.android.ui.sell.wizard.step2.Step2Event.MissingRequiredFeature
import com.torsavex.android.ui.sell.wizard.step2.Step2Event.Retry
import com.torsavex.android.util.Choice
import events.EventSource
import com.torsavex.android.apollo.fragment.UserVehicleFragment
import com.torsavex.android.apollo.type.UserVehicleIntake
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.torsavex.android.apollo.GetUserVehicleIntakeOptionsQuery.Engine
import com.torsavex.android.apollo.GetUserVehicleIntakeOptionsQuery.GetUserVehicleIntakeOptions
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.selection.OptionSelection
import app.selection.Selectable
import analytics.event.ScreenActionEvent
import analytics.event.ScreenEvent

/**
 * Uses the wizard view model for the VIN, for the current user vehicle sent with analytics, and
 * for reloading the vehicle when going back.
 */
class SellCarFeaturesStep2ViewModel(val wizardViewModel: SellCarDetailsWizardViewModel) :
    ViewModel(),
    KoinComponent {

    private val resources: Resources by inject()
    private val repository: P2PRepository by inject()

    private val analyticsApi: AnalyticsListener by inject()

    /**
     * The UI observes these events through the events LiveData: ApiError, Dismiss, Confirm, Retry,
     * Cancel and MissingRequiredFeature.
     */
    private val mEventSource = EventSource<Step2Event>()
    val events = mEventSource.liveData()

    /**
     * These start empty and applyUserVehicleData replaces them with new instances, so a reference
     * taken before a load goes stale and optionsByField must be rebuilt after each replacement.
     */
    var driveTrainOptions = OptionSelection(emptyList())
    var transmissionOptions = OptionSelection(emptyList())
    var engineOptions = OptionSelection(emptyList())
    var convenienceOptions = OptionSelection(emptyList())
    var entertainmentOptions = OptionSelection(emptyList())
    var exteriorOptions = OptionSelection(emptyList())
    var safetyOptions = OptionSelection(emptyList())
    var seatingOptions = OptionSelection(emptyList())

    /**
     * Empty until the first successful load, so lookups by Features find nothing before then.
     */
    private var optionsByField: Map<Features, OptionSelection> = emptyMap()

    // Fields that need a selection before the step can be submitted
    private val requiredFields = listOf(Features.DriveTrain, Features.Transmission)

    /**
     * Posts a single MissingRequiredFeature that lists every missing field. For example, if a
     * drivetrain is selected but no transmission is, the event carries only Transmission. Before a
     * load both fields are reported, because an absent map entry counts as unfilled.
     */
    private fun validateRequiredFields(): Boolean {
        val missingFields = getMissingFields()
        if (missingFields.isNotEmpty()) {
            mEventSource.post(MissingRequiredFeature(missingFields))
            return false
        }
        return true
    }

    /**
     * The result keeps the order of requiredFields.
     */
    private fun getMissingFields() = requiredFields.filter { !isFieldFilled(it) }

    /**
     * Matches on category.graphQl and drops null entries and entries without a name. Returns null
     * when the vehicle has no feature list, and the caller then leaves the preselection unchanged.
     */
    private fun getFeatureNamesFor(vehicle: UserVehicleFragment, category: FeatureCategories): List<String>? {
        return vehicle.vehicleFeatures?.filter { it?.category == category.graphQl }?.mapNotNull { it?.name }
    }

    private fun getOptions(field: Features): List<Choice> = optionsByField[field]?.items ?: emptyList()
    /**
     * Does nothing for a field that has no entry in optionsByField.
     */
    fun setOptions(field: Features, options: List<String>) {
        optionsByField[field]?.updateSelection(options)
    }

    private fun buildFieldMap() {
        optionsByField = mapOf(
            Features.DriveTrain to driveTrainOptions,
            Features.Transmission to transmissionOptions,
            Features.Engine to engineOptions,
            Features.Conveniences to convenienceOptions,
            Features.Entertainments to entertainmentOptions,
            Features.Exteriors to exteriorOptions,
            Features.Safety to safetyOptions,
            Features.Seating to seatingOptions
        )
    }

    /**
     * A field missing from the map counts as not filled.
     */
    private fun isFieldFilled(field: Features): Boolean {
        return optionsByField[field]?.hasSelection()
            ?: false
    }

    /**
     * Gathers only the five feature groups, in a fixed order, with any duplicates kept.
     * Drivetrain, transmission and engine are sent as separate ids in postUpdate.
     */
    fun getAllSelectedOptions(): List<String?> {
        val allLists = listOf(
            convenienceOptions.selectedIds,
            entertainmentOptions.selectedIds,
            exteriorOptions.selectedIds,
            safetyOptions.selectedIds,
            seatingOptions.selectedIds
        )
        return allLists.flatten()
    }

    /**
     * Appends horsepower, displacement, name and fuel type in that order, each followed by a
     * space, and skips any that is null or empty. For example, horsepower "300" and displacement
     * "3.0" with the rest null give "300HP 3.0L ". A null engine gives "". The same label is built
     * for each option and for the vehicle's current engine, so the preselection by name can match.
     */
    fun formatEngineSpec(engine: Engine?): String {
        val sb = StringBuilder()
        engine?.let {
            if (!it.horsepower.isNullOrEmpty()) {
                sb.append(it.horsepower + "HP ")
            }
            if (!it.displacement.isNullOrEmpty()) {
                sb.append(it.displacement + "L ")
            }
            if (!it.name.isNullOrEmpty()) {
                sb.append(it.name + " ")
            }
            if (!it.fuelType.isNullOrEmpty()) {
                sb.append(it.fuelType + " ")
            }
        }
        return sb.toString()
    }

    /**
     * Each failed result posts its own ApiError, so two failures post two events. Data is applied
     * only when both results succeed.
     */
    private inner class LoadResultCollector : FlowCollector<Pair<Result<UserVehicleFragment>, Result<GetUserVehicleIntakeOptions>>> {

        override suspend fun emit(value: Pair<Result<UserVehicleFragment>, Result<GetUserVehicleIntakeOptions>>) {
            val vehicleResult = value.first
            val optionsResult = value.second
            vehicleResult.exceptionOrNull()?.let {
                mEventSource.post(ApiError(it.message ?: resources.getString(R.string.some_problem)))
            }
            optionsResult.exceptionOrNull()?.let {
                mEventSource.post(ApiError(it.message ?: resources.getString(R.string.some_problem)))
            }
            // applyUserVehicleData must run before buildFieldMap so that the map points at the new
            // selection instances. Dismiss is posted only after both steps.
            if (vehicleResult.isSuccess && optionsResult.isSuccess) {
                applyUserVehicleData(vehicleResult.getOrThrow(), optionsResult.getOrThrow())
                buildFieldMap()
                mEventSource.post(Dismiss)
            }
        }
    }

    /**
     * Each flow emits once, so combine delivers one pair and the collector runs once per call.
     * Calling load again starts another coroutine, and whichever finishes last overwrites the
     * selections.
     */
    internal fun load(id: String, chromeStyleId: String) {
        viewModelScope.launch {
            val userVehicleResultFlow = flow {
                emit(repository.getUserVehicle(id))
            }

            val vehicleOptionsResultFlow = flow {
                emit(repository.getUserVehicleIntakeOptions(chromeStyleId))
            }

            // Both requests have to finish before the options can be built
            combine(userVehicleResultFlow, vehicleOptionsResultFlow) { vehicle, options ->
                vehicle to options
            }.collect(LoadResultCollector())
        }
    }

    fun trackScreenView() {
        // Sends whatever user vehicle the wizard holds at that moment, which may be null.
        analyticsApi.track(ScreenEvent(Screen.p2pVehicleFeaturesScreen(), VehicleContext(userVehicle = wizardViewModel.userVehicleLiveData.value)))
    }

    fun navigateBack() {
        // Only asks the wizard to reload the vehicle and posts no event.
        wizardViewModel.reloadUserVehicle()
    }

    /**
     * The UI reacts to the Cancel event and decides what to do with it.
     */
    fun emitCancelEvent() {
        mEventSource.post(Cancel)
    }

    /**
     * Sends the last selected engine id and the first selected transmission and drivetrain ids. A
     * missing id becomes Optional.Absent through presentIfNotNull. step is always MOBILE_FEATURES.
     * vehicleFeatureIds is always present because the list is never null, though it may be empty.
     */
    private suspend fun postUpdate() =
        repository.postUpdateUserVehicle(
            UserVehicleIntake(
                chromeEngineId = Optional.presentIfNotNull(engineOptions.selectedIds.lastOrNull()),
                chromeTransmissionId = Optional.presentIfNotNull(transmissionOptions.selectedIds.firstOrNull()),
                drivetrainId = Optional.presentIfNotNull(driveTrainOptions.selectedIds.firstOrNull()),
                step = Optional.Present(UserVehicleStep.MOBILE_FEATURES),
                vehicleFeatureIds = Optional.presentIfNotNull(getAllSelectedOptions()),
                vin = Optional.presentIfNotNull(wizardViewModel.vin)
            )
        )

    /**
     * Builds each selection from the option names and ids, then preselects the vehicle's current
     * value by passing names to updateSelection. The vehicle's engine is copied into the query's
     * Engine type so that formatEngineSpec produces the same label as the matching option.
     */
    private fun applyUserVehicleData(vehicle: UserVehicleFragment, options: GetUserVehicleIntakeOptions) {
        driveTrainOptions = OptionSelection(options.drivetrains?.map { Selectable(it?.name, it?.id) } ?: emptyList())
        vehicle.drivetrain?.name?.let { driveTrainOptions.updateSelection(listOf(it)) }
        transmissionOptions =
            OptionSelection(options.transmissions?.map { Selectable(it?.name, it?.id) } ?: emptyList())
        vehicle.chromeTransmission?.name?.let { transmissionOptions.updateSelection(listOf(it)) }

        engineOptions = OptionSelection(options.engines?.map { Selectable(formatEngineSpec(it), it?.id) } ?: emptyList())
        vehicle.chromeEngine?.let { engine ->
            engineOptions.updateSelection(
                listOf(
                    formatEngineSpec(
                        Engine(
                            id = engine.id,
                            name = engine.name,
                            horsepower = engine.horsepower,
                            displacement = engine.displacement,
                            fuelType = engine.fuelType
                        )
                    )
                )
            )
        }

        convenienceOptions =
            OptionSelection(options.groupedFeatures?.convenience?.map { Selectable(it?.name, it?.id) } ?: emptyList())
        getFeatureNamesFor(vehicle, FeatureCategories.Convenience)?.let { convenienceOptions.updateSelection(it) }

        entertainmentOptions =
            OptionSelection(options.groupedFeatures?.entertainment?.map { Selectable(it?.name, it?.id) } ?: emptyList())
        getFeatureNamesFor(vehicle, FeatureCategories.Entertainment)?.let { entertainmentOptions.updateSelection(it) }

        exteriorOptions =
            OptionSelection(options.groupedFeatures?.exterior?.map { Selectable(it?.name, it?.id) } ?: emptyList())
        getFeatureNamesFor(vehicle, FeatureCategories.Exterior)?.let { exteriorOptions.updateSelection(it) }

        safetyOptions =
            OptionSelection(options.groupedFeatures?.safety?.map { Selectable(it?.name, it?.id) } ?: emptyList())
        getFeatureNamesFor(vehicle, FeatureCategories.Safety)?.let { safetyOptions.updateSelection(it) }

        seatingOptions =
            OptionSelection(options.groupedFeatures?.seating?.map { Selectable(it?.name, it?.id) } ?: emptyList())
        getFeatureNamesFor(vehicle, FeatureCategories.Seating)?.let { seatingOptions.updateSelection(it) }
    }

    /**
     * Passes only the names of the chosen entries. Does nothing before a load, when the field has
     * no entry.
     */
    fun setSelectedChoices(field: Features, choices: List<Choice>) {
        optionsByField[field]?.let { optionSelection ->
            optionSelection.updateSelection(choices.filter { it.chosen }.map { it.name })
        }
    }

    /**
     * Reads the items of the current selection for the field and returns those marked chosen, or
     * an empty list before a load.
     */
    fun getSelectedItems(field: Features): List<Choice> {
        return getOptions(field).filter { it.chosen }
    }

    /**
     * Sorts a copy by name. compareValues puts a null before any non-null value.
     */
    fun getSortedOptions(field: Features): List<Choice> {
        return optionsByField[field]?.items?.sortedWith(OptionComparator()) ?: listOf()
    }

    /**
     * Sorts the ids as plain strings.
     */
    fun getSortedValues(field: Features): List<String> {
        return optionsByField[field]?.ids?.sortedWith(TextComparator()) ?: listOf()
    }

    /**
     * A successful save posts Confirm for save-and-exit and Retry otherwise. A failure posts
     * ApiError, using the generic problem string when the throwable has no message.
     */
    private fun submit(isSaveAndExit: Boolean) {
        viewModelScope.launch {
            postUpdate().fold(
                onFailure = { throwable -> mEventSource.post(ApiError(throwable.message ?: resources.getString(R.string.some_problem))) },
                onSuccess = {
                    if (isSaveAndExit) {
                        mEventSource.post(Confirm)
                    } else {
                        mEventSource.post(Retry)
                    }
                }
            )
        }
    }

    /**
     * The NEXT_STEP analytics event is tracked before validation, so an attempt blocked by missing
     * fields is still recorded.
     */
    fun onNextStep(isSaveAndExit: Boolean = false) {
        analyticsApi.track(ScreenActionEvent(Screen.p2pVehicleFeaturesScreen(), Element.NEXT_STEP, VehicleContext(userVehicle = wizardViewModel.userVehicleLiveData.value)))
        if (validateRequiredFields()) {
            submit(isSaveAndExit)
        }
    }

    /**
     * Orders choices by their name.
     */
    private class OptionComparator : Comparator<Choice> {
        override fun compare(o1: Choice, o2: Choice): Int = compareValues(o1.name, o2.name)
    }

    /**
     * Natural string order, used for the ids in getSortedValues.
     */
    private class TextComparator : Comparator<String> {
        override fun compare(o1: String, o2: String): Int = compareValues(o1, o2)
    }
}

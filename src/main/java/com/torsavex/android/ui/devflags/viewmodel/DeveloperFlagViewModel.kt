/*
 * Publishes the rows of a developer feature-flag screen as a state flow, and lets the screen
 * change one flag's treatment or reset all flags to their defaults. Each row pairs a flag with a
 * fixed label and the state currently read from FeatureFlagManager. After every write, the whole
 * list is rebuilt and republished so observers see fresh values. The work runs in viewModelScope,
 * so it is cancelled when the view model is cleared.
 */
package com.torsavex.android.ui.devflags.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsavex.android.R
import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import com.torsavex.android.ui.devflags.model.DevFlagModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class DeveloperFlagViewModel(
    private val featureFlagManager: FeatureFlagManager,
    private val resources: Resources
) : ViewModel(), KoinComponent {
    /**
     * Starts empty and stays empty until the first rebuild finishes.
     */
    private val mutableFlags = MutableStateFlow<List<DevFlagModel>>(emptyList())

    /**
     * This is the same instance as mutableFlags, so observers collect every rebuilt list from
     * here.
     */
    val flags: MutableStateFlow<List<DevFlagModel>> = mutableFlags

    /**
     * Returns at once; the result reaches callers only through flags.
     */
    fun getDevelopmentFlags() {
        viewModelScope.launch {
            mutableFlags.value = getDeveloperFlags()
        }
    }

    /**
     * Fills the dev_settings_flag_name_value string resource with two arguments: the flag's enum
     * name, then the row's label.
     */
    fun getFlagDisplayText(flagModel: DevFlagModel): String {
        return resources.getString(
            R.string.dev_settings_flag_name_value,
            flagModel.flag.name,
            flagModel.description
        )
    }

    /**
     * position indexes flagModel.flag.treatments, so with treatments [off, on], position 1 selects
     * on. It is read before the launch, so a bad index throws on the caller's thread.
     */
    fun updateDevFlagModel(flagModel: DevFlagModel, position: Int) {
        val selectedTreatment = flagModel.flag.treatments[position]
        viewModelScope.launch {
            featureFlagManager.fetchFlagForVariant(flagModel.flag, selectedTreatment)
            // This runs only after the write above completes, so the republished rows show the new
            // treatment.
            mutableFlags.value = getDeveloperFlags()
        }
    }

    suspend fun getFlagCurrentValueIndex(flag: DevFlagModel): Int {
        val treatment = featureFlagManager.fetchFlagState(flag.flag)
        // This is the inverse of the position used by updateDevFlagModel; it gives -1 when the
        // stored treatment is not in the list.
        return flag.flag.treatments.indexOf(treatment)
    }

    /**
     * Resets every FeatureFlag entry, not just the seven shown, one at a time, then publishes a
     * single time at the end.
     */
    fun turnOffEveryFlag() {
        viewModelScope.launch {
            FeatureFlag.entries.forEach { featureFlag ->
                featureFlagManager.fetchFlagForVariant(
                    featureFlag,
                    featureFlag.defaultTreatment
                )
            }
            mutableFlags.value = getDeveloperFlags()
        }
    }

    /**
     * The order here sets the row order on screen. The seven reads suspend one after another, not
     * in parallel.
     */
    private suspend fun getDeveloperFlags(): List<DevFlagModel> = listOf(
        getCSUFlag(),
        getP2PDirectMessagingFlag(),
        getP2PSellerOfferModuleEnabled(),
        getP2PABSellerOfferModuleEnabled(),
        getP2PSellerOfferVehicleIntakeEnabled(),
        getDynamicNumberInsertionEnabled(),
        getISAFeatureEnabled(),
    )

    /**
     * Each helper below follows this pattern: a flag, a display-only label and its current state
     * from the manager.
     */
    private suspend fun getCSUFlag(): DevFlagModel {
        val flagId = FeatureFlag.CSU
        val flagName = "Contact seller feature"
        val flagValue = featureFlagManager.fetchFlagState(flagId)
        return DevFlagModel(
            flag = flagId,
            description = flagName,
            currentValue = flagValue
        )
    }

    private suspend fun getP2PDirectMessagingFlag(): DevFlagModel {
        val flagId = FeatureFlag.P2P_DIRECT_MESSAGING
        val flagName = "P2P Direct Messaging"
        val flagValue = featureFlagManager.fetchFlagState(flagId)
        return DevFlagModel(
            flag = flagId,
            description = flagName,
            currentValue = flagValue
        )
    }

    private suspend fun getP2PSellerOfferModuleEnabled(): DevFlagModel {
        val flagId = FeatureFlag.P2P_SELLER_OFFER_MODULE_ENABLED
        val flagName = "P2P Seller Offer Module Enabled"
        val flagValue = featureFlagManager.fetchFlagState(flagId)
        return DevFlagModel(
            flag = flagId,
            description = flagName,
            currentValue = flagValue
        )
    }

    private suspend fun getP2PABSellerOfferModuleEnabled(): DevFlagModel {
        val flagId = FeatureFlag.P2P_AB_SELLER_OFFER_MODULE_ENABLED
        val flagName = "P2P A/B Seller Offer Module Enabled"
        val flagValue = featureFlagManager.fetchFlagState(flagId)
        return DevFlagModel(
            flag = flagId,
            description = flagName,
            currentValue = flagValue
        )
    }

    private suspend fun getP2PSellerOfferVehicleIntakeEnabled(): DevFlagModel {
        val flagId = FeatureFlag.P2P_SELLER_OFFER_VEHICLE_INTAKE_ENABLED
        val flagName = "P2P Seller Offer Vehicle Intake Enabled"
        val flagValue = featureFlagManager.fetchFlagState(flagId)
        return DevFlagModel(
            flag = flagId,
            description = flagName,
            currentValue = flagValue
        )
    }

    private suspend fun getDynamicNumberInsertionEnabled(): DevFlagModel {
        val flagId = FeatureFlag.DYNAMIC_NUMBER_INSERTION_ENABLED
        val flagName = "Dynamic Number Insertion Enabled"
        val flagValue = featureFlagManager.fetchFlagState(flagId)
        return DevFlagModel(
            flag = flagId,
            description = flagName,
            currentValue = flagValue
        )
    }

    private suspend fun getISAFeatureEnabled(): DevFlagModel {
        val flagId = FeatureFlag.ISA_FEATURE_ENABLED
        // Only this label differs from the enum name; the flag's identity is flagId.
        val flagName = "Inventory Search Ads Enabled"
        val flagValue = featureFlagManager.fetchFlagState(flagId)
        return DevFlagModel(
            flag = flagId,
            description = flagName,
            currentValue = flagValue
        )
    }
}

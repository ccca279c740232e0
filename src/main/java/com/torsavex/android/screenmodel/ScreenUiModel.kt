package com.torsavex.android.screenmodel

import com.torsavex.android.apollo.fragment.ElementProperties
import com.torsavex.android.apollo.type.InputElement
import com.torsavex.android.leads.utils.FormsPreferenceManager
import com.torsavex.android.location.repository.LocationRepository
import com.torsavex.android.ui.leads.DeviceInsights
import com.torsavex.android.ui.validators.EmailValidator
import com.torsavex.android.util.PhoneNumberUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Equality, hashCode and copy cover only the constructor properties, so two models with different
 * entered values, errors or dirty flags still compare equal.
 */
data class ScreenUiModel(
    val elementProperties: ElementProperties,
    val legacy: Boolean = false,
    val increment: Int = 0
) : KoinComponent, ScreenModel {
    /**
     * Only updateField sets this, and nothing here resets it.
     */
    var dirty = false

    companion object {
        private const val DeviceInsightsMarkerValue = "device_insights_marker_value"
    }

    private val formsPreferenceManager: FormsPreferenceManager by inject()
    private val deviceInsights: DeviceInsights by inject()
    private val locationRepository: LocationRepository by inject()

    /**
     * Internal values
     */
    // Values from API merged with values from Legacy Forms Data Store
    private val values: MutableStateFlow<Map<String, String>> = MutableStateFlow(
        // Initialize with list of Forms values, API values and empty strings
        buildMap {
            elementProperties.elements.forEach { element ->
                // Add Forms values and API values
                element.elementItemProperties.onTextEntry?.textEntryProperties?.let {
                    val key = it.entryCommonProperties.key
                    var value = formsPreferenceManager.getStoredValue(key)
                    // If API value and Forms value exists Api prevail
                    if (it.textValue?.isNotBlank() == true) {
                        value = it.textValue
                    }
                    put(key, value ?: "")
                }

                // Numeric values are neither restored from nor saved to the Forms store.
                element.elementItemProperties.onNumericEntry?.numberEntryProperties?.let {
                    val key = it.entryCommonProperties.key
                    put(key, it.numericValue ?: "")
                }

                element.elementItemProperties.onServerInput?.serverInputProperties?.let {
                    val key = it.key ?: return@let
                    put(key, it.value ?: "")
                }

                // Assign a marker value that will be detected by getInputElements() to trigger a value fetch
                element.elementItemProperties.onDeviceInsights?.deviceInsightsProperties?.let {
                    val key = it.key
                    put(key, DeviceInsightsMarkerValue)
                }

                element.elementItemProperties.onCoordinateElement?.coordinateElementProperties?.let {
                    // Coordinates are read once at construction, and a missing coordinate is sent
                    // as an empty string.
                    put(it.keyLatitude, locationRepository.mostRecentLatitude?.toString() ?: "")
                    put(it.keyLongitude, locationRepository.mostRecentLongitude?.toString() ?: "")
                }
            }
        }
    )
    val valuesFlow = values.asStateFlow()

    /**
     * Internal validations
     */
    // Map of errors keyed by field, holding the error message of each invalid field
    private val errors: MutableStateFlow<Map<String, String>> = MutableStateFlow(
        // Initialize with the errors the server sent for the entries, or empty strings
        buildMap {
            elementProperties.elements.forEach { element ->
                element.elementItemProperties.onTextEntry?.textEntryProperties?.let {
                    val key = it.entryCommonProperties.key
                    put(key, it.entryCommonProperties.error ?: "")
                }

                element.elementItemProperties.onNumericEntry?.numberEntryProperties?.let {
                    val key = it.entryCommonProperties.key
                    put(key, it.entryCommonProperties.error ?: "")
                }
            }
        }
    )

    val errorsFlow = errors.asStateFlow()

    /**
     * Values
     */
    fun persistValues() {
        formsPreferenceManager.saveValues(
            buildMap {
                elementProperties.elements.forEach { element ->
                    // Store the current values of the text entries
                    element.elementItemProperties.onTextEntry?.textEntryProperties?.let {
                        val key = it.entryCommonProperties.key
                        put(key, this@ScreenUiModel.values.value[key] ?: "")
                    }
                }
            }
        )
    }

    /**
     * buildMap and toMutableMap keep insertion order, so elements come out in form order, with
     * keys first added by updateField at the end.
     */
    suspend fun getInputElements(): List<InputElement> = values.value.map {
        val key = it.key
        var value = it.value
        // The marker is swapped for a fetched value on every call, so each call fetches again and
        // the stored map keeps the marker.
        if (value == DeviceInsightsMarkerValue) value = deviceInsights.collect().toString()

        InputElement(key, value)
    }

    // Called when updating a field's value, persists to local storage and validates field
    fun updateField(key: String, label: String?, value: String, required: Boolean) {
        // Marks that a field was set by the user
        dirty = true
        val valuesMap = values.value.toMutableMap()
        val errorsMap = errors.value.toMutableMap()

        valuesMap[key] = value

        // Validate field
        validateField(value, label, required).also {
            // If valid remove the error, if it's invalid add the error message
            if (it == null) errorsMap.remove(key) else errorsMap[key] = it
        }

        // Fresh maps are assigned rather than mutated, so earlier snapshots stay unchanged and the
        // StateFlows emit the new state.
        values.value = valuesMap
        errors.value = errorsMap
        // Save value to Legacy Forms Data Store
        formsPreferenceManager.saveValues(mapOf(key to value))
    }

    /**
     * Errors / Validations
     */
    fun validateAll(): Boolean {
        val errorsMap = ConcurrentHashMap<String, String>()
        // Runs validation on all text and numeric entry fields
        elementProperties.elements.forEach { element ->
            element.elementItemProperties.onTextEntry?.textEntryProperties?.let {
                val key = it.entryCommonProperties.key
                val value: String? = values.value[key]
                val label = it.entryCommonProperties.heading
                validateField(value, label, it.entryCommonProperties.required)?.let { error ->
                    errorsMap[key] = error
                }
            }

            element.elementItemProperties.onNumericEntry?.numberEntryProperties?.let {
                val key = it.entryCommonProperties.key
                val value: String? = values.value[key]
                val label = it.entryCommonProperties.heading
                validateField(
                    value,
                    label,
                    it.entryCommonProperties.required,
                    it.entryCommonProperties.minLength
                )?.let { error ->
                    errorsMap[key] = error
                }
            }
        }

        // This replaces the whole map and drops any earlier error that no longer applies.
        errors.value = errorsMap
        // If there's no errors it's valid
        return errorsMap.isEmpty()
    }

    /**
     * Return null if valid, or error message if invalid
     */
    fun validateField(value: String?, label: String?, required: Boolean, length: Int = 0): String? {
        // The lowercased label picks the rule, so "Email" and "EMAIL" both get email validation.
        return when (label?.lowercase(Locale.getDefault())) {
            "email" -> when {
                // An empty optional email passes; a non-empty email must pass the format check
                // whether required or not.
                !EmailValidator.isValidEmail(value) && !value.isNullOrEmpty() || required && value.isNullOrEmpty() -> {
                    "Enter valid email address"
                }

                else -> null
            }

            "phone" -> when {
                // An empty optional phone passes; a non-empty phone must pass the format check
                // whether required or not.
                !PhoneNumberUtils.phoneNumberContainsTenDigits(value ?: "") && !value.isNullOrEmpty() || required && value.isNullOrEmpty() -> {
                    "Enter a valid phone number"
                }

                else -> null
            }

            else -> when {
                // The label is lowercased in the message, e.g. "First Name" gives "Enter first
                // name".
                required && value.isNullOrEmpty() -> "Enter ${label?.lowercase(Locale.getDefault())}"
                // Length is checked only for required fields and defaults to 0, so only numeric
                // entries in validateAll enforce it. With length 5, value "123" and label "ZIP
                // Code", the message is "Zip code is too small".
                required && (value?.length ?: 0) < length -> "${
                    label?.let {
                        it[0] + it.substring(1).lowercase(Locale.getDefault())
                    }
                } is too small"

                else -> null
            }
        }
    }
}

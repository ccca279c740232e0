/*
 * Lists feature flags, each with a remote key, its allowed treatments, a default treatment and an
 * optional default result. getResult turns a configuration string and treatment into a StableBase.
 * Plain flags wrap the treatment in a TreatmentResult. The two configured flags parse JSON with
 * the injected Gson, log any failure and fall back to their default result.
 */
package com.torsavex.android.util

import android.net.Uri

import com.google.gson.Gson

import app.logging.Logger

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Enum to hold the feature flags for Android
 */
enum class FeatureFlag(
    val key: String,
    val treatments: List<String> = listOf("default", "experience_b"),
    val defaultTreatment: String = "default",
    val defaultResult: StableBase? = null
) : KoinComponent {
    /**
     * Two-state flags pass off and on explicitly. Entries that give only a key get the treatments
     * default and experience_b, with default as the default treatment.
     */
    CSU("contact_seller_feature_flag", listOf("off", "on"), "off"),
    P2P_DIRECT_MESSAGING("p2p_direct_messaging_feature_flag", listOf("off", "on"), "off"),
    TEST("test_feature_flag", listOf("off", "on"), "off"),
    SELMEMEX("selmemex", listOf("off", "on"), "off"),
    P2P_SELLER_OFFER_MODULE_ENABLED("mobile_apps_private_seller_offer_module", listOf("off", "on"), "off"),
    P2P_AB_SELLER_OFFER_MODULE_ENABLED(
        "mobile_apps_a_b_private_seller_offer_module",
        listOf("off", "on"),
        "off"
    ),
    P2P_SELLER_OFFER_VEHICLE_INTAKE_ENABLED("MobileApps_CARS-18566_CaramelCTA_VehicleIntake"),
    ISA_FEATURE_ENABLED("MobileApps_CARS_19185_Enable_ISA"),
    DYNAMIC_NUMBER_INSERTION_ENABLED("MobileApps_CARS-19481_DynamicNumberInsertion"),
    AaTestTreatment("mobile_apps_A_A_test"),
    DYNAMIC_HOMEPAGE_RENDERING("dynamic_homepage_rendering"),
    SRP_FOUNDATION("srp_foundation"),
    VDP_FOUNDATION("vdp_foundation"),
    DATADOG_TRACES("datadog_traces", listOf("off", "on"), "off"),
    P2P_OFFERS_NEGOTIATIONS("p2p_offers_negotiations"),
    DISCOVERY_1196_CONVERSATIONAL_SEARCH("discovery_1196_conversational_search"),
    CARSON_SEARCH_FILTER("search_filter_feature_flag", listOf("off", "on"), "off"),
    PUSH_NOTIFICATIONS("push_notifications", listOf("off", "on"), "off"),
    LEAD_FORM_RETARGETING("lead_form_retargeting"),
    HERO_AD_BACKUP_URL(
        key = "MobileApps_CARS-19289_fendetia_backup_URL",
        defaultResult = FendeTiaBackupUrlResult("https://cdn.example/ad-creative/hero-backup.png")
    ) {
        override fun getResult(config: String, treatment: String): FendeTiaBackupUrlResult {
            // These checks sit outside runCatching and always pass for this constant. The type
            // check smart-casts defaultResult so getOrDefault can return FendeTiaBackupUrlResult.
            require(defaultResult != null) { "Default result must not be null for $key" }
            require(defaultResult is FendeTiaBackupUrlResult) { "Default result must be a FendeTiaBackupUrlResult for $key" }
            return runCatching {
                // Gson fills fields by reflection, so a missing url key yields null despite the
                // non-null type. The require turns that into a logged failure that returns the
                // default.
                gson.fromJson(config, FendeTiaBackupUrlResult::class.java).also { result ->
                    require(result.url != null) { "url must not be null, config: $config" }
                    Uri.parse(result.url)
                }
            }.onFailure {
                Logger.error("Error parsing configuration for $key", it)
            }.getOrDefault(defaultResult)
        }
    },
    TITLE_HOME_HEADER(
        key = "MobileApps_CARS-19288_title_header",
        defaultResult = HomeTitleResult("Find your next match")
    ) {
        // Uses the same parse-and-fallback pattern, checking title instead of url.
        override fun getResult(config: String, treatment: String): HomeTitleResult {
            require(defaultResult != null) { "Default result must not be null for $key" }
            require(defaultResult is HomeTitleResult) { "Default result must be a HomeTitleResult for $key" }
            return runCatching {
                gson.fromJson(config, HomeTitleResult::class.java).also { result ->
                    require(result.title != null) { "title must not be null, config: $config" }
                }
            }.onFailure {
                Logger.error("Error parsing configuration for $key", it)
            }.getOrDefault(defaultResult)
        }
    };

    /**
     * Resolved lazily through Koin, so Gson must be registered before any configured flag parses.
     */
    internal val gson by inject<Gson>()

    val requiresConfiguration: Boolean = defaultResult != null

    /**
     * Runs for each constant while the enum initializes, so one invalid entry makes the whole enum
     * fail to load.
     */
    init {
        require(key.isNotBlank()) { "Key must not be blank" }
        require(defaultTreatment.isNotBlank()) { "Default treatment must not be blank" }
        require(treatments.isNotEmpty()) { "Treatments must not be empty" }
        require(treatments.contains(defaultTreatment)) { "Default treatment must be one of the treatments" }
    }

    @Suppress("UNUSED_PARAMETER")
    open fun getResult(config: String, treatment: String): StableBase {
        return if (defaultResult == null) {
            TreatmentResult(treatment)
        } else {
            defaultResult
        }
    }
}

// Stand-in for the vendor ATS SDK's GPP US section models (the SDK is only partly in the tree; no registry serves it).
package com.selmemex.ats.model

data class UsCaData(
    val version: Int? = null,
    val saleOptOutNotice: Int? = null,
    val sharingOptOutNotice: Int? = null,
    val sensitiveDataLimitUseNotice: Int? = null,
    val saleOptOut: Int? = null,
    val sharingOptOut: Int? = null,
    val sensitiveDataProcessing: List<Int>? = null,
    val knownChildSensitiveDataConsents: List<Int>? = null,
    val personalDataConsents: Int? = null,
    val mspaCoveredTransaction: Int? = null,
    val mspaOptOutOptionMode: Int? = null,
    val mspaServiceProviderMode: Int? = null,
) {
    enum class IabKeys(val keyName: String) {
        IABGPP_USCA_VERSION_KEY("IABGPP_USCA_VERSION_KEY"),
        IABGPP_USCA_SALE_OPT_OUT_NOTICE_KEY("IABGPP_USCA_SALE_OPT_OUT_NOTICE_KEY"),
        IABGPP_USCA_SHARING_OPT_OUT_NOTICE_KEY("IABGPP_USCA_SHARING_OPT_OUT_NOTICE_KEY"),
        IABGPP_USCA_SENSITIVE_DATA_LIMITED_USE_NOTICE_KEY("IABGPP_USCA_SENSITIVE_DATA_LIMITED_USE_NOTICE_KEY"),
        IABGPP_USCA_SALE_OPT_OUT_KEY("IABGPP_USCA_SALE_OPT_OUT_KEY"),
        IABGPP_USCA_SHARING_OPT_OUT_KEY("IABGPP_USCA_SHARING_OPT_OUT_KEY"),
        IABGPP_USCA_SENSITIVE_DATA_PROCESSING_KEY("IABGPP_USCA_SENSITIVE_DATA_PROCESSING_KEY"),
        IABGPP_USCA_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY("IABGPP_USCA_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY"),
        IABGPP_USCA_PERSONAL_DATA_CONSENTS_KEY("IABGPP_USCA_PERSONAL_DATA_CONSENTS_KEY"),
        IABGPP_USCA_MSPA_COVERED_TRANSACTION_KEY("IABGPP_USCA_MSPA_COVERED_TRANSACTION_KEY"),
        IABGPP_USCA_MSPA_OPT_OUT_OPTION_MODE_KEY("IABGPP_USCA_MSPA_OPT_OUT_OPTION_MODE_KEY"),
        IABGPP_USCA_MSPA_SERVICE_PROVIDER_MODE_KEY("IABGPP_USCA_MSPA_SERVICE_PROVIDER_MODE_KEY")
    }
}

data class UsCoData(
    val version: Int? = null,
    val sharingNotice: Int? = null,
    val saleOptOutNotice: Int? = null,
    val targetedAdvertisingOptOutNotice: Int? = null,
    val saleOptOut: Int? = null,
    val targetedAdvertisingOptOut: Int? = null,
    val sensitiveDataProcessing: List<Int>? = null,
    val knownChildSensitiveDataConsents: Int? = null,
    val mspaCoveredTransaction: Int? = null,
    val mspaOptOutOptionMode: Int? = null,
    val mspaServiceProviderMode: Int? = null,
) {
    enum class IabKeys(val keyName: String) {
        IABGPP_USCO_VERSION_KEY("IABGPP_USCO_VERSION_KEY"),
        IABGPP_USCO_SHARING_NOTICE_KEY("IABGPP_USCO_SHARING_NOTICE_KEY"),
        IABGPP_USCO_SALE_OPT_OUT_NOTICE_KEY("IABGPP_USCO_SALE_OPT_OUT_NOTICE_KEY"),
        IABGPP_USCO_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY("IABGPP_USCO_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY"),
        IABGPP_USCO_SALE_OPT_OUT_KEY("IABGPP_USCO_SALE_OPT_OUT_KEY"),
        IABGPP_USCO_TARGETED_ADVERTISING_OPT_OUT_KEY("IABGPP_USCO_TARGETED_ADVERTISING_OPT_OUT_KEY"),
        IABGPP_USCO_SENSITIVE_DATA_PROCESSING_KEY("IABGPP_USCO_SENSITIVE_DATA_PROCESSING_KEY"),
        IABGPP_USCO_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY("IABGPP_USCO_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY"),
        IABGPP_USCO_MSPA_COVERED_TRANSACTION_KEY("IABGPP_USCO_MSPA_COVERED_TRANSACTION_KEY"),
        IABGPP_USCO_MSPA_OPT_OUT_OPTION_MODE_KEY("IABGPP_USCO_MSPA_OPT_OUT_OPTION_MODE_KEY"),
        IABGPP_USCO_MSPA_SERVICE_PROVIDER_MODE_KEY("IABGPP_USCO_MSPA_SERVICE_PROVIDER_MODE_KEY")
    }
}

data class UsCtData(
    val version: Int? = null,
    val sharingNotice: Int? = null,
    val saleOptOutNotice: Int? = null,
    val targetedAdvertisingOptOutNotice: Int? = null,
    val saleOptOut: Int? = null,
    val targetedAdvertisingOptOut: Int? = null,
    val sensitiveDataProcessing: List<Int>? = null,
    val knownChildSensitiveDataConsents: List<Int>? = null,
    val mspaCoveredTransaction: Int? = null,
    val mspaOptOutOptionMode: Int? = null,
    val mspaServiceProviderMode: Int? = null,
) {
    enum class IabKeys(val keyName: String) {
        IABGPP_USCT_VERSION_KEY("IABGPP_USCT_VERSION_KEY"),
        IABGPP_USCT_SHARING_NOTICE_KEY("IABGPP_USCT_SHARING_NOTICE_KEY"),
        IABGPP_USCT_SALE_OPT_OUT_NOTICE_KEY("IABGPP_USCT_SALE_OPT_OUT_NOTICE_KEY"),
        IABGPP_USCT_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY("IABGPP_USCT_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY"),
        IABGPP_USCT_SALE_OPT_OUT_KEY("IABGPP_USCT_SALE_OPT_OUT_KEY"),
        IABGPP_USCT_TARGETED_ADVERTISING_OPT_OUT_KEY("IABGPP_USCT_TARGETED_ADVERTISING_OPT_OUT_KEY"),
        IABGPP_USCT_SENSITIVE_DATA_PROCESSING_KEY("IABGPP_USCT_SENSITIVE_DATA_PROCESSING_KEY"),
        IABGPP_USCT_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY("IABGPP_USCT_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY"),
        IABGPP_USCT_MSPA_COVERED_TRANSACTION_KEY("IABGPP_USCT_MSPA_COVERED_TRANSACTION_KEY"),
        IABGPP_USCT_MSPA_OPT_OUT_OPTION_MODE_KEY("IABGPP_USCT_MSPA_OPT_OUT_OPTION_MODE_KEY"),
        IABGPP_USCT_MSPA_SERVICE_PROVIDER_MODE_KEY("IABGPP_USCT_MSPA_SERVICE_PROVIDER_MODE_KEY")
    }
}

data class UsNationalData(
    val version: Int? = null,
    val sharingNotice: Int? = null,
    val saleOptOutNotice: Int? = null,
    val sharingOptOutNotice: Int? = null,
    val targetedAdvertisingOptOutNotice: Int? = null,
    val sensitiveDataProcessingOptOutNotice: Int? = null,
    val sensitiveDataLimitUseNotice: Int? = null,
    val saleOptOut: Int? = null,
    val sharingOptOut: Int? = null,
    val targetedAdvertisingOptOut: Int? = null,
    val sensitiveDataProcessing: List<Int>? = null,
    val knownChildSensitiveDataConsents: List<Int>? = null,
    val personalDataConsents: Int? = null,
    val mspaCoveredTransaction: Int? = null,
    val mspaOptOutOptionMode: Int? = null,
    val mspaServiceProviderMode: Int? = null,
) {
    enum class IabKeys(val keyName: String) {
        IABGPP_USNAT_VERSION_KEY("IABGPP_USNAT_VERSION_KEY"),
        IABGPP_USNAT_SHARING_NOTICE_KEY("IABGPP_USNAT_SHARING_NOTICE_KEY"),
        IABGPP_USNAT_SALE_OPT_OUT_NOTICE_KEY("IABGPP_USNAT_SALE_OPT_OUT_NOTICE_KEY"),
        IABGPP_USNAT_SHARING_OPT_OUT_NOTICE_KEY("IABGPP_USNAT_SHARING_OPT_OUT_NOTICE_KEY"),
        IABGPP_USNAT_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY("IABGPP_USNAT_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY"),
        IABGPP_USNAT_SENSITIVE_DATA_PROCESSING_OPT_OUT_NOTICE_KEY("IABGPP_USNAT_SENSITIVE_DATA_PROCESSING_OPT_OUT_NOTICE_KEY"),
        IABGPP_USNAT_SENSITIVE_DATA_LIMIT_USE_NOTICE("IABGPP_USNAT_SENSITIVE_DATA_LIMIT_USE_NOTICE"),
        IABGPP_USNAT_SALE_OPT_OUT_KEY("IABGPP_USNAT_SALE_OPT_OUT_KEY"),
        IABGPP_USNAT_SHARING_OPT_OUT_KEY("IABGPP_USNAT_SHARING_OPT_OUT_KEY"),
        IABGPP_USNAT_TARGETED_ADVERTISING_OPT_OUT_KEY("IABGPP_USNAT_TARGETED_ADVERTISING_OPT_OUT_KEY"),
        IABGPP_USNAT_SENSITIVE_DATA_PROCESSING_KEY("IABGPP_USNAT_SENSITIVE_DATA_PROCESSING_KEY"),
        IABGPP_USNAT_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY("IABGPP_USNAT_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY"),
        IABGPP_USNAT_PERSONAL_DATA_CONSENTS_KEY("IABGPP_USNAT_PERSONAL_DATA_CONSENTS_KEY"),
        IABGPP_USNAT_MSPA_COVERED_TRANSACTION_KEY("IABGPP_USNAT_MSPA_COVERED_TRANSACTION_KEY"),
        IABGPP_USNAT_MSPA_OPT_OUT_OPTION_MODE_KEY("IABGPP_USNAT_MSPA_OPT_OUT_OPTION_MODE_KEY"),
        IABGPP_USNAT_MSPA_SERVICE_PROVIDER_MODE_KEY("IABGPP_USNAT_MSPA_SERVICE_PROVIDER_MODE_KEY")
    }
}

data class UsUtData(
    val version: Int? = null,
    val sharingNotice: Int? = null,
    val saleOptOutNotice: Int? = null,
    val targetedAdvertisingOptOutNotice: Int? = null,
    val sensitiveDataProcessingOptOutNotice: Int? = null,
    val saleOptOut: Int? = null,
    val targetedAdvertisingOptOut: Int? = null,
    val sensitiveDataProcessing: List<Int>? = null,
    val knownChildSensitiveDataConsents: Int? = null,
    val mspaCoveredTransaction: Int? = null,
    val mspaOptOutOptionMode: Int? = null,
    val mspaServiceProviderMode: Int? = null,
) {
    enum class IabKeys(val keyName: String) {
        IABGPP_USUT_VERSION_KEY("IABGPP_USUT_VERSION_KEY"),
        IABGPP_USUT_SHARING_NOTICE_KEY("IABGPP_USUT_SHARING_NOTICE_KEY"),
        IABGPP_USUT_SALE_OPT_OUT_NOTICE_KEY("IABGPP_USUT_SALE_OPT_OUT_NOTICE_KEY"),
        IABGPP_USUT_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY("IABGPP_USUT_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY"),
        IABGPP_USUT_SENSITIVE_DATA_PROCESSING_OPT_OUT_NOTICE_KEY("IABGPP_USUT_SENSITIVE_DATA_PROCESSING_OPT_OUT_NOTICE_KEY"),
        IABGPP_USUT_SALE_OPT_OUT_KEY("IABGPP_USUT_SALE_OPT_OUT_KEY"),
        IABGPP_USUT_TARGETED_ADVERTISING_OPT_OUT_KEY("IABGPP_USUT_TARGETED_ADVERTISING_OPT_OUT_KEY"),
        IABGPP_USUT_SENSITIVE_DATA_PROCESSING_KEY("IABGPP_USUT_SENSITIVE_DATA_PROCESSING_KEY"),
        IABGPP_USUT_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY("IABGPP_USUT_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY"),
        IABGPP_USUT_MSPA_COVERED_TRANSACTION_KEY("IABGPP_USUT_MSPA_COVERED_TRANSACTION_KEY"),
        IABGPP_USUT_MSPA_OPT_OUT_OPTION_MODE_KEY("IABGPP_USUT_MSPA_OPT_OUT_OPTION_MODE_KEY"),
        IABGPP_USUT_MSPA_SERVICE_PROVIDER_MODE_KEY("IABGPP_USUT_MSPA_SERVICE_PROVIDER_MODE_KEY")
    }
}

data class UsVaData(
    val version: Int? = null,
    val sharingNotice: Int? = null,
    val saleOptOutNotice: Int? = null,
    val targetedAdvertisingOptOutNotice: Int? = null,
    val saleOptOut: Int? = null,
    val targetedAdvertisingOptOut: Int? = null,
    val sensitiveDataProcessing: List<Int>? = null,
    val knownChildSensitiveDataConsents: Int? = null,
    val mspaCoveredTransaction: Int? = null,
    val mspaOptOutOptionMode: Int? = null,
    val mspaServiceProviderMode: Int? = null,
) {
    enum class IabKeys(val keyName: String) {
        IABGPP_USVA_VERSION_KEY("IABGPP_USVA_VERSION_KEY"),
        IABGPP_USVA_SHARING_NOTICE_KEY("IABGPP_USVA_SHARING_NOTICE_KEY"),
        IABGPP_USVA_SALE_OPT_OUT_NOTICE_KEY("IABGPP_USVA_SALE_OPT_OUT_NOTICE_KEY"),
        IABGPP_USVA_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY("IABGPP_USVA_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY"),
        IABGPP_USVA_SALE_OPT_OUT_KEY("IABGPP_USVA_SALE_OPT_OUT_KEY"),
        IABGPP_USVA_TARGETED_ADVERTISING_OPT_OUT_KEY("IABGPP_USVA_TARGETED_ADVERTISING_OPT_OUT_KEY"),
        IABGPP_USVA_SENSITIVE_DATA_PROCESSING_KEY("IABGPP_USVA_SENSITIVE_DATA_PROCESSING_KEY"),
        IABGPP_USVA_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY("IABGPP_USVA_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY"),
        IABGPP_USVA_MSPA_COVERED_TRANSACTION_KEY("IABGPP_USVA_MSPA_COVERED_TRANSACTION_KEY"),
        IABGPP_USVA_MSPA_OPT_OUT_OPTION_MODE_KEY("IABGPP_USVA_MSPA_OPT_OUT_OPTION_MODE_KEY"),
        IABGPP_USVA_MSPA_SERVICE_PROVIDER_MODE_KEY("IABGPP_USVA_MSPA_SERVICE_PROVIDER_MODE_KEY")
    }
}

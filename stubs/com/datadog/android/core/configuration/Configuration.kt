// Stand-in for the Datadog Android SDK v2 (not served here): Configuration.
package com.datadog.android.core.configuration

data class Configuration(
    val clientToken: String,
    val env: String,
    val variant: String,
    val service: String?,
    val batchSize: BatchSize,
    val uploadFrequency: UploadFrequency,
) {
    class Builder(
        private val clientToken: String,
        private val env: String,
        private val variant: String = "",
        private val service: String? = null,
    ) {
        private var batchSize = BatchSize.MEDIUM
        private var uploadFrequency = UploadFrequency.AVERAGE

        fun setBatchSize(batchSize: BatchSize): Builder = apply { this.batchSize = batchSize }

        fun setUploadFrequency(uploadFrequency: UploadFrequency): Builder = apply { this.uploadFrequency = uploadFrequency }

        fun build(): Configuration = Configuration(clientToken, env, variant, service, batchSize, uploadFrequency)
    }
}

/*
 * Implements the combined cars API on one Apollo GraphQL client and serves the offer and
 * start-sale forms itself. The secondary constructors build on each other: the widest makes an
 * OkHttpClient with API key and app identity headers, certificate pinning and timeouts; the next
 * wraps it in an Apollo client with a memory cache and telemetry and authorization interceptors;
 * the primary stores both. Each form call goes through execute, which reads from the network only
 * and reports offline failures as InternetNotAvailableException. It then maps the response data to
 * a ScreenModel by trying the possible fragments in a fixed order.
 */
package com.torsavex.android.api

import auth.AuthTokenProvider
import android.net.Uri
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo.cache.normalized.normalizedCache
import com.apollographql.apollo.network.okHttpClient
import com.torsavex.android.api.interceptors.ApiKeyHeaderInterceptor
import com.torsavex.android.api.interceptors.AppIdentityHeaderInterceptor
import com.torsavex.android.api.interceptors.AuthorizationInterceptor
import com.torsavex.android.api.interceptors.TelemetryInterceptor
import com.torsavex.android.analytics.toExternalAnalyticsContext
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnhandledResponseException
import com.torsavex.android.apollo.FetchMakeOfferMessageFormQuery
import com.torsavex.android.apollo.SubmitMakeOfferMessageFormMutation
import com.torsavex.android.apollo.SubmitStartSaleFormMutation
import com.torsavex.android.apollo.fragment.ElementProperties
import com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties
import com.torsavex.android.apollo.type.FetchMakeOfferMessageFormInputs
import com.torsavex.android.apollo.type.InputElement
import com.torsavex.android.connectivity.DeviceConnectivity
import com.torsavex.android.connectivity.deviceConnectivity
import com.torsavex.android.environment.Environment
import com.torsavex.android.listingsearch.filters.api.CriteriaApi
import com.torsavex.android.listingsearch.filters.api.CriteriaApiImpl
import com.torsavex.android.listingsearch.filters.api.ListingSearchFilterModelParserImpl
import com.torsavex.android.messagecenter.MessageCenterApi
import com.torsavex.android.messagecenter.MessageCenterApiImpl
import com.torsavex.android.messagecenter.MessageThreadResponseMapper
import com.torsavex.android.messagecenter.model.MessageDetailsHeader
import com.torsavex.android.messagecenter.model.OfferFormModel
import com.torsavex.android.messagecenter.model.OfferMessageFormSuccess
import com.torsavex.android.messagecenter.toDisabledAction
import com.torsavex.android.messagecenter.toNavigateAction
import com.torsavex.android.offers.OffersApi
import com.torsavex.android.offers.OffersApiImpl
import com.torsavex.android.offers.OffersParserImpl
import com.torsavex.android.screenmodel.ScreenModel
import com.torsavex.android.screenmodel.ScreenUiModel
import com.torsavex.android.screenmodel.toFullScreenPromptModel
import com.torsavex.android.telemetry.Telemetry
import connectivity.ConnectivityChecker

import java.util.concurrent.TimeUnit

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

/**
 * All delegated APIs share this one apolloClient instance, so they use the same cache and
 * interceptors.
 */
class CarsApiImpl(
    val okHttpClient: OkHttpClient,
    val apolloClient: ApolloClient,
    val connectivity: DeviceConnectivity? = null
) : CarsApi,
    MessageCenterApi by MessageCenterApiImpl(
        apolloClient = apolloClient,
        MessageThreadResponseMapper()
    ),
    CriteriaApi by CriteriaApiImpl(
        apolloClient = apolloClient,
        listingSearchFilterModelParser = ListingSearchFilterModelParserImpl()
    ),
    OffersApi by OffersApiImpl(apolloClient, OffersParserImpl()) {

    /**
     * Runs for every constructor, since the secondary ones end in the primary. They always pass a
     * DeviceConnectivity, so only a direct primary call with null leaves the shared value as it
     * was.
     */
    init {
        // Registers the connectivity globally when one is given
        connectivity?.let {
            // Assigns the package-level deviceConnectivity that result() in the apollo package
            // reads, overwriting whatever an earlier instance set.
            deviceConnectivity = it
        }
    }

    /**
     * Wraps a ready OkHttpClient in an Apollo client pointed at environment.graphQL.
     * TelemetryInterceptor sees each GraphQL operation, while AuthorizationInterceptor is added at
     * the HTTP layer and sees each HTTP request.
     */
    constructor(
        environment: Environment,
        bearerTokenHandler: AuthTokenProvider,
        telemetry: Telemetry,
        okHttpClient: OkHttpClient,
        deviceConnectivity: DeviceConnectivity
    ) : this(okHttpClient,
        ApolloClient.Builder()
            .serverUrl(environment.graphQL)
            // In-memory normalized cache: 10 MB, entries expire after 2 hours
            .normalizedCache(MemoryCacheFactory(10485760, 7200000L))
            .okHttpClient(okHttpClient)
            .addInterceptor(TelemetryInterceptor(telemetry))
            .addHttpInterceptor(AuthorizationInterceptor(bearerTokenHandler))
            .build(),
        deviceConnectivity
    )

    /**
     * Builds the OkHttpClient itself and hands it to the constructor above. Its interceptors run
     * in the order added: the API key header, then the app identity header. The default pinner
     * requires hosts matching its one wildcard pattern to present a certificate with the given
     * SHA-256 key; pass another CertificatePinner to change that. Connect, write and read timeouts
     * are set separately, and each defaults to 30 seconds.
     */
    constructor(
        environment: Environment,
        apiKey: String,
        appVersionName: String,
        bearerTokenHandler: AuthTokenProvider,
        telemetry: Telemetry,
        deviceConnectivity: DeviceConnectivity,
        certificatePinner: CertificatePinner = CertificatePinner.Builder()
            .add("*.autolistings.example", "sha256/cGuxAXyFXFkWm61cF4HPWX8S0srS9j0aSqN0k4AP+4A=")
            .build(),
        connectTimeoutSeconds: Long = 30,
        writeTimeoutSeconds: Long = 30,
        readTimeoutSeconds: Long = 30
    ) : this(
        environment,
        bearerTokenHandler,
        telemetry,
        OkHttpClient.Builder()
            .addInterceptor(ApiKeyHeaderInterceptor(apiKey))
            .addInterceptor(AppIdentityHeaderInterceptor(appVersionName))
            .certificatePinner(certificatePinner)
            .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(writeTimeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
            .build(),
        deviceConnectivity
    )

    /**
     * Optional.presentIfNotNull leaves the listing id absent from the inputs when it is null,
     * instead of sending an explicit null; threadId is always sent.
     */
    override suspend fun getOfferForm(listingId: String?, threadId: String): Result<ScreenModel> =
        execute { apolloClient.query(FetchMakeOfferMessageFormQuery(FetchMakeOfferMessageFormInputs(Optional.presentIfNotNull(listingId), threadId))) }
            .mapCatching { response ->
                val form = response.data?.fetchMakeOfferMessageForm
                // The form fragment wins over the full-screen prompt. If data is null or carries
                // neither, an UnhandledResponseException built from response.toString() is thrown,
                // and mapCatching turns it into a failed Result.
                form?.userVehicleUiElementProperties?.toOfferFormModel()
                    ?: form?.baseFullscreenPromptProperties?.toFullScreenPromptModel()
                    ?: throw UnhandledResponseException(response.toString())
            }

    /**
     * Works like getOfferForm but sends a mutation; execute makes it skip the cache and go to the
     * network.
     */
    override suspend fun submitOfferForm(inputElements: List<InputElement>): Result<ScreenModel> =
        execute { apolloClient.mutation(SubmitMakeOfferMessageFormMutation(inputElements)) }.mapCatching { response ->
            val result = response.data?.submitMakeOfferMessageForm
            // Tried in order: the success fragment becomes OfferMessageFormSuccess with its
            // listing and thread ids, then a full-screen prompt, then a returned form mapped like
            // getOfferForm's. If none is present, the Result fails.
            result?.submitMakeOfferMessageFormSuccessProperties?.let { OfferMessageFormSuccess(it.listingId, it.threadId) }
                ?: result?.baseFullscreenPromptProperties?.toFullScreenPromptModel()
                ?: result?.userVehicleUiElementProperties?.toOfferFormModel()
                ?: throw UnhandledResponseException(response.toString())
        }

    override suspend fun submitSaleForm(inputElements: List<InputElement>): Result<ScreenModel> =
        execute { apolloClient.mutation(SubmitStartSaleFormMutation(inputElements)) }.mapCatching { response ->
            val result = response.data?.submitStartSaleForm
            // There is no success fragment here, and the prompt is checked before the form, the
            // reverse of getOfferForm. With neither, the Result fails with
            // UnhandledResponseException.
            result?.baseFullscreenPromptProperties?.toFullScreenPromptModel()
                ?: result?.userVehicleUiElementProperties?.toOfferFormModel()
                ?: throw UnhandledResponseException(response.toString())
        }

    /**
     * Runs an operation from the network as OffersApiImpl does: a failure offline becomes
     * InternetNotAvailableException.
     */
    private suspend fun <D : Operation.Data> execute(call: () -> ApolloCall<D>): Result<ApolloResponse<D>> = runCatching {
        // NetworkOnly skips reading the normalized cache, so each call returns a fresh response.
        val response = call().fetchPolicy(FetchPolicy.NetworkOnly).execute()
        // This Apollo execute() reports fetch failures in response.exception rather than throwing,
        // and rethrowing lets runCatching record them. GraphQL errors alone do not set it, so such
        // a response passes through and is judged by the mapping that follows.
        response.exception?.let { throw it }
        response
    }.recoverCatching {
        // Throwing inside recoverCatching keeps the Result failed. When ConnectivityChecker
        // reports no connection, the cause is replaced by InternetNotAvailableException; otherwise
        // the original exception is kept. Failures from the later mapCatching steps are not
        // affected.
        throw if (!ConnectivityChecker.getInstance().isConnected()) InternetNotAvailableException() else it
    }

    /**
     * The thread's form: the listing header above the form's elements.
     */
    private fun UserVehicleUiElementProperties.toOfferFormModel() = OfferFormModel(
        externalAnalyticsContext = analyticsContext?.analyticsContextProperties?.toExternalAnalyticsContext(),
        messageDetailsHeader = MessageDetailsHeader(
            headerAction = header.headerAction?.let {
                // A navigate button is tried first, then a disabled one; with neither,
                // headerAction is null.
                it.onNavigateButton?.actionElementProperties?.toNavigateAction()
                    ?: it.onDisabledButton?.actionElementProperties?.toDisabledAction()
            },
            imageOverlayText = header.imageOverlayText,
            imageUrl = Uri.parse(header.imageUrl),
            listingId = header.listingId,
            pricingInformation = header.pricingInformation,
            subTitle = header.subTitle,
            title = header.title,
        ),
        screenUiModel = ScreenUiModel(
            ElementProperties(
                elements = elements.map { element ->
                    ElementProperties.Element(
                        element.__typename,
                        element.onStack?.let { ElementProperties.OnStack(it.__typename, it.stack1) },
                        element.elementItemProperties,
                    )
                },
                moduleName = moduleName,
                title = title,
                analyticsContext = analyticsContext?.let { ElementProperties.AnalyticsContext(it.__typename, it.analyticsContextProperties) },
            )
        ),
    )
}

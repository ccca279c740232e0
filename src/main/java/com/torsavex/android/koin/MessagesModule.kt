/*
 * Wires the message center: a response mapper and an API as singles, navigation and external-URI
 * handling that both follow the shared activityFlow, and two view models that factory classes
 * build from the Koin scope and the caller's parameters.
 */
package com.torsavex.android.koin

import com.torsavex.android.activityresult.activityflow.activityFlow
import com.torsavex.android.messagecenter.MessageCenterApi
import com.torsavex.android.messagecenter.MessageCenterApiImpl
import com.torsavex.android.messagecenter.MessageFlowProvider
import com.torsavex.android.messagecenter.MessageThreadResponseMapper
import com.torsavex.android.messagecenter.view.MessageCenterViewModel
import com.torsavex.android.navigation.NavigateUseCaseImpl
import com.torsavex.android.navigation.NavigationHandler
import com.torsavex.android.url.OpenExternalUriUseCaseImpl
import com.torsavex.android.url.UrlResolver
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import com.torsavex.android.messagethread.view.MessageThreadDetailViewModel

/**
 * The message center screens: the API over the GraphQL client and its response mapper,
 * navigation through the resumed activity, and the view model from its factory.
 */
val messagesModule = module {
    single<MessageFlowProvider> { MessageThreadResponseMapper() }
    single<MessageCenterApi> { MessageCenterApiImpl(get(), get()) }
    single<NavigationHandler> { NavigateUseCaseImpl(activityFlow) }
    single<UrlResolver> { OpenExternalUriUseCaseImpl(get(), activityFlow) }
    // The factory's result is cast. If it returns another type, the cast throws ClassCastException
    // when the view model is requested.
    viewModel { MessagingCenterViewModelFactory().invoke(this, it) as MessageCenterViewModel }
    viewModel { MessageThreadDetailViewModelFactory().invoke(this, it) as MessageThreadDetailViewModel }
}

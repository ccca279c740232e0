/*
 * Creates a MessageCenterViewModel for Koin. Seven collaborators are fetched from the scope by
 * class, with no qualifier and no parameters, and then passed to the constructor by position.
 * Unlike the thread detail factory, this one reads no SavedStateHandle.
 */
package com.torsavex.android.koin

import androidx.lifecycle.ViewModel
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.messagecenter.view.MessageCenterViewModel
import com.torsavex.android.navigation.DeepLinkHandler
import com.torsavex.android.navigation.NavigationHandler
import com.torsavex.android.navigation.NavigationTask
import com.torsavex.android.url.UrlResolver
import com.torsavex.android.user.domain.UserDomainLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.torsavex.android.messagecenter.MessageCenterApi

class MessagingCenterViewModelFactory :
    Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val carsMessageCenterApi =
            scope.get<MessageCenterApi>(MessageCenterApi::class, null, null)
        val userDomainLoader = scope.get<UserDomainLoader>(UserDomainLoader::class, null, null)
        // Here NavigationHandler is resolved and passed before NavigationTask. What matters is the
        // order of the constructor's parameters, not the order of the get calls.
        val navigationHandler =
            scope.get<NavigationHandler>(NavigationHandler::class, null, null)
        val navigationTask =
            scope.get<NavigationTask>(NavigationTask::class, null, null)
        val deepLinkHandler =
            scope.get<DeepLinkHandler>(DeepLinkHandler::class, null, null)
        val urlResolver = scope.get<UrlResolver>(UrlResolver::class, null, null)
        val analyticsListener =
            scope.get<AnalyticsListener>(AnalyticsListener::class, null, null)
        // Each resolved value goes straight into the constructor and nothing is kept between
        // calls, so every invoke returns a new view model built from whatever instances the scope
        // hands back.
        return MessageCenterViewModel(
            carsMessageCenterApi,
            userDomainLoader,
            navigationHandler,
            navigationTask,
            deepLinkHandler,
            urlResolver,
            analyticsListener,
        )
    }
}

/*
 * Creates a MessageThreadDetailViewModel for Koin from eight dependencies taken out of the scope,
 * with one get call each and no qualifier or parameters. SavedStateHandle comes first. The view
 * model receives its saved state through the same lookup path as its message, user, navigation,
 * URL and analytics collaborators. Every lookup finishes before the constructor runs.
 */
package com.torsavex.android.koin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.messagethread.view.MessageThreadDetailViewModel
import com.torsavex.android.navigation.DeepLinkHandler
import com.torsavex.android.navigation.NavigationHandler
import com.torsavex.android.navigation.NavigationTask
import com.torsavex.android.url.UrlResolver
import com.torsavex.android.user.domain.UserDomainLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.torsavex.android.messagecenter.MessageCenterApi

class MessageThreadDetailViewModelFactory :
    Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val savedStateHandle = scope.get<SavedStateHandle>(SavedStateHandle::class, null, null)
        val carsMessageCenterApi =
            scope.get<MessageCenterApi>(MessageCenterApi::class, null, null)
        val userDomainLoader = scope.get<UserDomainLoader>(UserDomainLoader::class, null, null)
        val navigationTask = scope.get<NavigationTask>(NavigationTask::class, null, null)
        val navigationHandler = scope.get<NavigationHandler>(NavigationHandler::class, null, null)
        val deepLinkHandler = scope.get<DeepLinkHandler>(DeepLinkHandler::class, null, null)
        val urlResolver = scope.get<UrlResolver>(UrlResolver::class, null, null)
        val analyticsListener = scope.get<AnalyticsListener>(AnalyticsListener::class, null, null)
        // This constructor takes NavigationTask before NavigationHandler, which is the reverse of
        // MessageCenterViewModel in the sibling factory. When editing either factory, follow each
        // class's own parameter order.
        return MessageThreadDetailViewModel(
            savedStateHandle,
            carsMessageCenterApi,
            userDomainLoader,
            navigationTask,
            navigationHandler,
            deepLinkHandler,
            urlResolver,
            analyticsListener,
        )
    }
}

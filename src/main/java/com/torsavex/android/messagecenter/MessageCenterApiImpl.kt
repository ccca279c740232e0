/*
 * Wraps six GraphQL calls for the message center, each returning a Result built in the same three
 * stages. First the operation runs through the shared ApolloClient, and a transport exception
 * (plus, for blockUser and sendMessage, a server UNAUTHORIZED error) becomes a failure. Next that
 * failure is kept when the device reports a connection and is otherwise replaced by
 * InternetNotAvailableException. Last the successful response goes to one method of
 * messageCenterParser, and any exception it throws also becomes a failure.
 */
package com.torsavex.android.messagecenter

import app.graphql.operations.BlockUserRequestMutation
import app.graphql.operations.MessageCenterViewQuery
import app.graphql.operations.MessageDetailsViewQuery
import app.graphql.operations.ReportUserFormQuery
import app.graphql.operations.SendMessageCenterMessageMutation
import app.graphql.operations.SubmitReportUserFormMutation
import com.apollographql.apollo.api.Optional
import com.torsavex.android.apollo.type.InputElement

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.torsavex.android.api.apollo.ApolloErrorMessage
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import connectivity.ConnectivityChecker

internal class MessageCenterApiImpl(
    private val apolloClient: ApolloClient,
    private val messageCenterParser: MessageFlowProvider
) : MessageCenterApi {

    override suspend fun blockUser(threadId: String) = runCatching {
        val response =
            apolloClient.mutation(BlockUserRequestMutation(threadId)).execute()

        // execute() reports network and parsing problems through response.exception instead of
        // throwing, so it is rethrown here for runCatching to record.
        if (response.exception != null) {
            throw response.exception!!
        }

        // GraphQL errors do not set response.exception; only a matching UNAUTHORIZED entry fails
        // the call, and any other errors reach the provider inside the response.
        if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(response)) {
            throw UnauthorizedException()
        }

        response
    }.recoverCatching {
        // This runs for every first-stage failure, including UnauthorizedException, so when
        // offline even an authorization failure is reported as InternetNotAvailableException.
        throw if (ConnectivityChecker.getInstance().isConnected()) {
            it
        } else {
            InternetNotAvailableException()
        }
    }.mapCatching {
        // Exceptions thrown here come after the connectivity check, so they are returned in the
        // failure unchanged.
        messageCenterParser.sentFlow(it)
    }

    override suspend fun getMessageCenterModel() = runCatching {
        // NetworkOnly skips the normalized cache, so each call reaches the server and an offline
        // call fails rather than returning cached data.
        val response =
            apolloClient.query(
                MessageCenterViewQuery()
            ).fetchPolicy(FetchPolicy.NetworkOnly).execute()

        if (response.exception != null) {
            throw response.exception!!
        }

        response
    }.recoverCatching {
        throw if (ConnectivityChecker.getInstance().isConnected()) {
            it
        } else {
            InternetNotAvailableException()
        }

    }.mapCatching {
        messageCenterParser.inboxFlow(it)
    }

    override suspend fun sendMessage(
        message: String,
        threadId: String
    ) = runCatching {
        val response = apolloClient.mutation(
            SendMessageCenterMessageMutation(message, threadId)
        ).execute()

        if (response.exception != null) {
            throw response.exception!!
        }

        // Same unauthorized check as blockUser; the four operations below have none, so their
        // GraphQL errors are left for the provider.
        if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(response)) {
            throw UnauthorizedException()
        }

        response
    }.recoverCatching {
        throw if (ConnectivityChecker.getInstance().isConnected()) {
            it
        } else {
            InternetNotAvailableException()
        }
    }.mapCatching {
        messageCenterParser.unreadFlow(it)
    }

    override suspend fun reportUserForm(
        recipientUserId: String?,
        message: String?
    ) = runCatching {
        // The message argument is sent as messageThreadId and recipientUserId as reportedUserId;
        // Optional.present means a null argument is sent as an explicit null rather than omitted.
        val response =
            apolloClient.query(
                ReportUserFormQuery(
                    messageThreadId = Optional.present(message),
                    reportedUserId = Optional.present(recipientUserId)
                )
            ).fetchPolicy(FetchPolicy.NetworkOnly).execute()

        if (response.exception != null) {
            throw response.exception!!
        }

        response
    }.recoverCatching {
        throw if (ConnectivityChecker.getInstance().isConnected()) {
            it
        } else {
            InternetNotAvailableException()
        }

    }.mapCatching {
        messageCenterParser.starredFlow(it)
    }

    override suspend fun getMessageThreadDetails(threadId: String) = runCatching {
        val response =
            apolloClient.query(
                MessageDetailsViewQuery(
                    threadId
                )
            ).fetchPolicy(FetchPolicy.NetworkOnly).execute()

        if (response.exception != null) {
            throw response.exception!!
        }

        response
    }.recoverCatching {

        throw if (ConnectivityChecker.getInstance().isConnected()) {
            it
        } else {
            InternetNotAvailableException()
        }
    }.mapCatching {
        messageCenterParser.archivedFlow(it)
    }

    override suspend fun submitReportUserForm(inputs: List<Pair<String, String>>) = runCatching {
        // Each pair becomes one InputElement from its first and second values, in list order; an
        // empty list sends no elements.
        val response =
            apolloClient.mutation(SubmitReportUserFormMutation(inputs.map { InputElement(it.first, it.second) }))
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .execute()

        if (response.exception != null) {
            throw response.exception!!
        }

        response
    }.recoverCatching {

        throw if (ConnectivityChecker.getInstance().isConnected()) {
            it
        } else {
            InternetNotAvailableException()
        }

    }.mapCatching {
        messageCenterParser.draftsFlow(it)
    }
}

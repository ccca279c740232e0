/*
 * Turns an ApolloResponse into a DialogContentModel, with one method per message folder: archived,
 * drafts, inbox, sent, starred and unread.
 */
package com.torsavex.android.messagecenter;

import com.apollographql.apollo.api.ApolloResponse;

import messagedetail.DialogContentModel;

public interface MessageFlowProvider {
    DialogContentModel archivedFlow(ApolloResponse apolloResponse);

    DialogContentModel draftsFlow(ApolloResponse apolloResponse);

    DialogContentModel inboxFlow(ApolloResponse apolloResponse);

    DialogContentModel sentFlow(ApolloResponse apolloResponse);

    DialogContentModel starredFlow(ApolloResponse apolloResponse);

    DialogContentModel unreadFlow(ApolloResponse apolloResponse);
}

/*
 * Messages grouped under one date label, kept in list order.
 */
package com.torsavex.android.messagecenter.model

data class MessageDetailsGroup(val date: String, val messages: List<DirectMessage>)

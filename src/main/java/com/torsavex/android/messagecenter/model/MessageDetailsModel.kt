/*
 * Screen model for one thread's detail view, with its title, subtitle, optional image, recipient
 * and thread IDs, date-grouped messages, pricing text and a maximum message length.
 */
package com.torsavex.android.messagecenter.model

import android.net.Uri

import com.torsavex.android.screenmodel.ScreenModel

import kotlinx.collections.immutable.ImmutableList

data class MessageDetailsModel(
  val imageUrl: Uri?,
  val maxMessageLength: Int,
  val messages: ImmutableList<MessageDetailsGroup>,
  val pricingInformation: String,
  val recipientId: String,
  val subTitle: String,
  val threadId: String,
  val title: String
) : ScreenModel

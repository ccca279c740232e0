/*
 * Screen model after a lead form submits successfully: lead id, user, optional token and analytics
 * context.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.screenmodel.ScreenModel
import com.torsavex.android.user.model.User

data class SubmitLeadFormSuccessModel(
  val leadId: String,
  val user: User,
  val userToken: String?,
  val analyticsContext: ExternalAnalyticsContext?
) : ScreenModel

/*
 * Adapts the shared screen button-action handler to the vehicle details page. The base class gets
 * the authenticator, navigator and analytics, and this class keeps only the page's view model.
 * Lead-form actions become VehicleDetailsPageEvent values passed to viewModel.handleEvent, and a
 * save tap goes to onActionSave.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.screenmodel.ButtonAction
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.user.domain.UserAuthenticator
import com.torsavex.android.vehicledetails.model.VehicleDetailsViewModel
import com.torsavex.android.components.ButtonActionHandler as ScreenButtonActionHandler

/**
 * The vehicle details page's button actions: the lead form's steps go back to the page's view
 * model as events.
 */
class ButtonActionHandler(
    private val viewModel: VehicleDetailsPageViewModel,
    userAuthenticator: UserAuthenticator,
    analyticsApi: AnalyticsApi,
    navigator: Navigator,
) : ScreenButtonActionHandler(userAuthenticator, navigator, analyticsApi) {

    override suspend fun handleSubmit(action: ButtonAction.Submit) {
        // The action's own fields are not read; the event carries no data.
        viewModel.handleEvent(VehicleDetailsPageEvent.SubmitLeadForm)
    }

    override suspend fun handleDismiss(action: ButtonAction.Dismiss) {
        viewModel.handleEvent(VehicleDetailsPageEvent.CancelClicked)
    }

    override suspend fun handleRetry(action: ButtonAction.Retry) {
        // Retry and sign-in both send Refresh, so a finished sign-in reloads the page the same way
        // a retry does.
        viewModel.handleEvent(VehicleDetailsPageEvent.Refresh)
    }

    override suspend fun onUserAuthenticated() {
        viewModel.handleEvent(VehicleDetailsPageEvent.Refresh)
    }

    /** The page's lead form opens in its bottom sheet. */
    override suspend fun handleOpenLeadForm(action: ButtonAction.OpenLeadForm) {
        // Opening the form only shows the bottom sheet; the action's fields are not read.
        viewModel.handleEvent(VehicleDetailsPageEvent.ShowBottomSheet)
    }

    override suspend fun handleReportUser(action: ButtonAction.ReportUser) {
        CarsLogger.logMessage("handleReportUser not implemented")
    }

    override suspend fun handleDisabled(action: ButtonAction.Disabled) {
        CarsLogger.logMessage("handleDisabled not implemented")
    }

    suspend fun handleSaveVehicleClick(
        isSaved: Boolean,
        targetContext: String?,
        vehicleId: String,
        analyticsContext: ExternalAnalyticsContext?,
    ) {
        // The arguments are passed in a different order from this method's parameters: id first,
        // then the saved flag, then the target context.
        viewModel.onActionSave(vehicleId, isSaved, targetContext)
    }

    /** The form is left: its values are reset and the sheet holding it closes. */
    fun handleCancelClick(formKeys: List<String>) {
        // The form is reset before the sheet is dismissed, with both events sent through
        // handleEvent in that order.
        viewModel.handleEvent(VehicleDetailsPageEvent.ResetLeadForm)
        viewModel.handleEvent(VehicleDetailsPageEvent.DismissBottomSheet)
    }

    fun handleDisclaimersAction(
        model: VehicleDetailsViewModel?,
        analyticsContext: ExternalAnalyticsContext?,
    ) {
        CarsLogger.logMessage("handleDisclaimersAction not implemented")
    }
}

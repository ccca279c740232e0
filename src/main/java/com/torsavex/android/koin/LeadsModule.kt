package com.torsavex.android.koin

import analytics.tracking.AnalyticsTracker
import app.analytics.firebase.FirebaseAnalyticsTracker
import com.telranix.android.TelraNixCollector
import com.torsavex.android.R
import com.torsavex.android.ui.leads.AndroidDeviceInsights
import com.torsavex.android.ui.leads.DeviceInsights
import com.torsavex.android.ui.leads.LeadFormViewModel
import com.torsavex.android.ui.leads.LeadsSuspendAction
import com.torsavex.android.ui.listingdetails.ListingDetailsCTAViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Contacting a seller from the listing details screen: the call-to-action's view model, the lead
 * form's (private sellers are named by the contact-seller title), the device data sent with a lead
 * (and with a server form's device-insights field)
 * and the event tracker for a sent lead.
 */
val leadsModule = module {
    viewModel { ListingDetailsCTAViewModelDefinition().invoke(this, it) as ListingDetailsCTAViewModel }
    viewModel { LeadFormViewModel(androidContext().getString(R.string.title_contact_seller)) }
    single { AndroidDeviceInsights(TelraNixCollector(androidContext())) } binds arrayOf(LeadsSuspendAction::class, DeviceInsights::class)
    single<AnalyticsTracker> { FirebaseAnalyticsTracker(get()) }
}

package com.torsavex.android.koin

import com.torsavex.android.leads.utils.FormsPreferenceManager
import com.torsavex.android.vehicledetails.VehicleDetailsApi
import com.torsavex.android.vehicledetails.VehicleDetailsApiImpl
import com.torsavex.android.vehicledetails.VehicleDetailsParserImpl
import org.koin.dsl.module

/**
 * The vehicle details page: its API over the Apollo 4 client, and the stored form values its lead
 * form starts from.
 */
val vdpModule = module {
    single<VehicleDetailsApi> { VehicleDetailsApiImpl(get(), VehicleDetailsParserImpl()) }
    single { FormsPreferenceManager(get()) }
}

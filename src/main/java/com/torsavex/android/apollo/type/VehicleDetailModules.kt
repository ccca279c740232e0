/*
 * Declares the GraphQL union VehicleDetailModules as one shared Apollo UnionType that lists every
 * object type a detail module value may be, and hands it out through a getter.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.UnionType

class VehicleDetailModules {
    companion object {
        /**
         * Built once, when the companion is first used. Members come either from a type property
         * or from another holder's getter, so building this union also starts those holders and
         * their shared instances.
         */
        private val vehicleDetailModulesType = UnionType("VehicleDetailModules", AdUnitModule.type, BasicsModule.type,
                CaramelModule.type, ConsumerReviewsModule.type, CpoModule.type,
                CreditiqFinancingModule.type, DealGaugeModule.type, DealersInfoAdvancedModule.type,
                DealersInfoBasicModule.type, DealersInfoModule.type, DisclaimerModule.type,
                ElementProperties.type, EvKeySpecsModule.type,
                FeaturesAndSpecsModule.type, FeaturesModule.type,
                FinancingSectionModule.type, GalleryModule.type,
                IncentivesModule.type, InstantOfferModule.type, LeadForm.type,
                ListingsCarouselModule.type, OemLinkModule.type, PlaceholderModule.type,
                PriceAndLocationModule.type, PriceDetailsModule.type,
                SellerContactedModule.type, SellersInfoModule.type, SellersNotesModule.type,
                ShopperResourceModule.type, TwinBedModule.type, VehicleHistoryReportModule.getVehicleHistoryReportModuleType(),
                VehiclePurchaseModule.getVehiclePurchaseModuleType(), VehicleTitleModule.getVehicleTitleModuleType()
            )

        /**
         * Returns the same instance on every call.
         */
        fun getVehicleDetailModulesType(): UnionType {
            return vehicleDetailModulesType
        }
    }
}

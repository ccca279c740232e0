package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.UnionType

class VehicleDetailModules {
    companion object {
        /**
         * The members are read through each class's own getter when this companion first
         * initializes, so each listed class is loaded at that point. The getter names differ
         * between classes (getType versus a named getter), so check which one a class exposes
         * before adding a member. A module type not listed here is not a member of this union.
         */
        private val vehicleDetailModulesType = UnionType("VehicleDetailModules", AdUnitModule.getType(), BasicsModule.getType(),
                CaramelModule.getType(), ConsumerReviewsModule.getType(), CpoModule.getType(),
                CreditiqFinancingModule.getType(), DealGaugeModule.getType(), DealersInfoAdvancedModule.getType(),
                DealersInfoBasicModule.getType(), DealersInfoModule.getType(), DisclaimerModule.getType(),
                ElementProperties.getType(), EvKeySpecsModule.getEvKeySpecsModuleType(),
                FeaturesAndSpecsModule.getFeaturesAndSpecsModuleType(), FeaturesModule.getFeaturesModuleType(),
                FinancingSectionModule.getFinancingSectionModuleType(), GalleryModule.getGalleryModuleType(),
                IncentivesModule.getType(), InstantOfferModule.getType(), LeadForm.getType(),
                ListingsCarouselModule.getType(), OemLinkModule.getType(), PlaceholderModule.getPlaceholderModuleType(),
                PriceAndLocationModule.getPriceAndLocationModuleType(), PriceDetailsModule.getPriceDetailsModuleType(),
                SellerContactedModule.getType(), SellersInfoModule.getType(), SellersNotesModule.getType(),
                ShopperResourceModule.getType(), TwinBedModule.getType(), VehicleHistoryReportModule.getVehicleHistoryReportModuleType(),
                VehiclePurchaseModule.getVehiclePurchaseModuleType(), VehicleTitleModule.getVehicleTitleModuleType()
            )

        fun getVehicleDetailModulesType(): UnionType {
            return vehicleDetailModulesType
        }
    }
}

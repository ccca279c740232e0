package app.graphql.input

abstract class ListingSearchFilterUnionType {
  companion object {
    /**
     * Reading this first initializes the six member companions, which are evaluated left to right
     * as arguments.
     */
    val listingSearchFilterUnionType: K1.b0_2 =
        K1.b0_2("ListingSearchFilterUnion", GeoComponentType.geoComponentType,
            KeywordComponentType.type, MultiSelectComponentType.multiSelectComponent,
            SingleSelectComponentType.singleSelectComponentType,
            TextComponentType.textComponentType, MileageBucketsAdapter.mileageBucketsAdapter)
  }
}

package app.graphql.input

abstract class MutationSchema {
  companion object {
    /**
     * These companion values initialize in declaration order when MutationSchema is first
     * accessed.
     */
    val RootMutationType: K1.V_2 =
        K1.V_2.a_2(
            "RootMutationType",
        ).a()

    val idField: K1.o_2 =
            K1.o_2.a_2(
                "id",
            ).a()

    val requestedBlockThreadIdField: K1.o_2 =
            K1.o_2.a_2(
              "requestedBlockThreadId",
            ).a()

    val leadField: K1.o_2 = K1.o_2.a_2("lead").a()

    val photoIdsField: K1.o_2 =
            K1.o_2.a_2(
                "photoIds",
            ).a()

    val userVehicleIdField: K1.o_2 =
            K1.o_2.a_2(
                "userVehicleId",
            ).a()

    val emailField: K1.o_2 = K1.o_2.a_2("email").a()

    val newIndexField: K1.o_2 =
            K1.o_2.a_2(
                "newIndex",
            ).a()

    val photoIdField: K1.o_2 =
            K1.o_2.a_2(
                "photoId",
            ).a()

    /**
     * Same name string as userVehicleIdField but a separate property, so renaming one leaves the
     * others.
     */
    val userVehicleIdAltField: K1.o_2 =
            K1.o_2.a_2(
                "userVehicleId",
            ).a()

    val listingIdField: K1.o_2 =
            K1.o_2.a_2(
                "listingId",
            ).a()

    val filtersField: K1.o_2 = K1.o_2.a_2("filters").a()

    val messageField: K1.o_2 = K1.o_2.a_2("message").a()

    val threadIdField: K1.o_2 =
            K1.o_2.a_2(
                "threadId",
            ).a()

    val redirectPathField: K1.o_2 =
        K1.o_2.a_2(
            "redirectPath",
        ).a()

    val resendIfActiveField: K1.o_2 =
        K1.o_2.a_2(
            "resendIfActive",
        ).a()

    val auxiliaryDataField: K1.o_2 =
        K1.o_2.a_2(
            "auxiliaryData",
        ).a()

    /**
     * Third property named "userVehicleId"; callers choose by property, not by string.
     */
    val userVehicleIdAlt2Field: K1.o_2 =
            K1.o_2.a_2(
                "userVehicleId",
            ).a()

    val inputElementsField: K1.o_2 =
            K1.o_2.a_2(
                "inputElements",
            ).a()

    /**
     * Same name "listingId" as listingIdField, built in its own call.
     */
    val listingIdAltField: K1.o_2 =
        K1.o_2.a_2("listingId").a()

    val listingIdsField: K1.o_2 =
        K1.o_2.a_2("listingIds").a()

    val searchIdField: K1.o_2 =
        K1.o_2.a_2("searchId").a()

    val userInfoField: K1.o_2 =
        K1.o_2.a_2("userInfo").a()

    val userVehicleIntakeField: K1.o_2 =
        K1.o_2.a_2("userVehicleIntake").a()

    val fileDataField: K1.o_2 =
            K1.o_2.a_2("fileData").a()

    val fileKeyField: K1.o_2 =
            K1.o_2.a_2("fileKey").a()

    /**
     * Fourth "userVehicleId" property; changing its string affects only callers of this property.
     */
    val userVehicleIdAlt3Field: K1.o_2 =
            K1.o_2.a_2("userVehicleId").a()
  }
}

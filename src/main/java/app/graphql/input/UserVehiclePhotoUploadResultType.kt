package app.graphql.input

internal abstract class UserVehiclePhotoUploadResultType {
  public companion object {
    /**
     * One abstract holder per name keeps each lookup a plain static companion read.
     */
    public val userVehiclePhotoUploadResultType: K1.V_2 =
        K1.V_2.a_2("UserVehiclePhotoUploadResult").a()
  }
}

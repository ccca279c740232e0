package app.graphql.input

internal abstract class UserVehiclePhotoType {
  public companion object {
    /**
     * Distinct from "UserVehiclePhotoUploadResult", although both names begin with
     * UserVehiclePhoto.
     */
    public val userVehiclePhotoType: K1.V_2 = K1.V_2.a_2("UserVehiclePhoto").a()
  }
}

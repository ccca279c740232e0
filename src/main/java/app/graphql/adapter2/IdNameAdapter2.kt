package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader

object IdNameAdapter2 : K1.a_2<UserVehicleFragment.Make1> {

  /**
   * This order sets the numbers in b, so 0 is id and 1 is name.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "name")

  override fun b(
    reader: JsonReader,
    customScalarAdapters: K1.A_2
  ): UserVehicleFragment.Make1 {
    var id: String? = null
    var name: String? = null
    while(true) {
      when (reader.S0(RESPONSE_NAMES)) {
        0 -> id = K1.b_2.a.b(reader, customScalarAdapters)
        1 -> name = K1.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Make1 takes non-null values here, so a missing id or name falls back to K1.f_2.a with that
    // field's name.
    return UserVehicleFragment.Make1(
      id = id ?: K1.f_2.a(reader, "id"),
      name = name ?: K1.f_2.a(reader, "name")
    )
  }

  override fun a(
    writer: O1.d_2,
    customScalarAdapters: K1.A_2,
    value: UserVehicleFragment.Make1
  ) {
    writer.q0("id")
    K1.b_2.a.a(writer, customScalarAdapters, value.id)
    writer.q0("name")
    K1.b_2.a.a(writer, customScalarAdapters, value.name)
  }
}

package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader

object TypedNodeAdapter : K1.a_2<UserVehicleFragment.ExteriorColor> {

  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(
    reader: JsonReader,
    customScalarAdapters: K1.A_2
  ): UserVehicleFragment.ExteriorColor {
    // Only __typename is matched here, and the loop ends on any other result from S0.
    var typename: String? = null
    while(true) {
      when (reader.S0(RESPONSE_NAMES)) {
        0 -> typename = K1.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // ExteriorColorFragmentAdapter.b reads from the same reader after this call, so keep
    // reader.m() between the loop and that read.
    reader.m()
    val exteriorColorFragment = ExteriorColorFragmentAdapter.b(reader, customScalarAdapters)
    return UserVehicleFragment.ExteriorColor(
      typename = typename ?: K1.f_2.a(reader, "__typename"),
      exteriorColorFragment = exteriorColorFragment
    )
  }

  override fun a(
    writer: O1.d_2,
    customScalarAdapters: K1.A_2,
    value: UserVehicleFragment.ExteriorColor
  ) {
    // __typename is written first, followed by the fragment's own fields.
    writer.q0("__typename")
    K1.b_2.a.a(writer, customScalarAdapters, value.typename)
    ExteriorColorFragmentAdapter.a(
      writer = writer,
      customScalarAdapters = customScalarAdapters,
      value = value.exteriorColorFragment
    )
  }
}

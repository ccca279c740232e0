package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader

object TypedWrapperAdapter : K1.a_2<UserVehicleFragment.InteriorColor> {

  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(
    reader: JsonReader,
    customScalarAdapters: K1.A_2
  ): UserVehicleFragment.InteriorColor {
    // Only __typename is matched, and the loop ends on any other result from S0.
    var typename: String? = null
    while(true) {
      when (reader.S0(RESPONSE_NAMES)) {
        0 -> typename = K1.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // InteriorColorFragmentAdapter.b reads from the same reader next, so reader.m() must stay
    // between the loop and that read.
    reader.m()
    val interiorColorFragment = InteriorColorFragmentAdapter.b(reader, customScalarAdapters)
    return UserVehicleFragment.InteriorColor(
      typename = typename ?: K1.f_2.a(reader, "__typename"),
      interiorColorFragment = interiorColorFragment
    )
  }

  override fun a(
    writer: O1.d_2,
    customScalarAdapters: K1.A_2,
    value: UserVehicleFragment.InteriorColor
  ) {
    // __typename is written before the fragment's fields.
    writer.q0("__typename")
    K1.b_2.a.a(writer, customScalarAdapters, value.typename)
    InteriorColorFragmentAdapter.a(
      writer = writer,
      customScalarAdapters = customScalarAdapters,
      value = value.interiorColorFragment
    )
  }
}

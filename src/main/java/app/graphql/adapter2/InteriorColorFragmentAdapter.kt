package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader

object InteriorColorFragmentAdapter : K1.a_2<InteriorColorFragment> {
  val RESPONSE_NAMES = listOf<String>(
    "name", "id"
  )

  override fun b(reader: JsonReader, customScalarAdapters: K1.A_2):
      InteriorColorFragment {
    var name: String? = null
    var id: String? = null

    while (true) {
      // Indices follow RESPONSE_NAMES order, with name before id. name uses a different adapter
      // than the required id.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = K1.b_2.i.b(reader, customScalarAdapters)
        1 -> id = K1.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // InteriorColorFragment needs a non-null id, while name may stay null.
    if (id == null) {
      K1.f_2.a(reader, "id")
    }

    return InteriorColorFragment(
        name = name,
        id = id
    )
  }

  override fun a(
    writer: O1.d_2,
    customScalarAdapters: K1.A_2,
    `value`: InteriorColorFragment
  ) {
    writer.q0("name")
    K1.b_2.i.a(writer, customScalarAdapters, value.name)
    writer.q0("id")
    K1.b_2.a.a(writer, customScalarAdapters, value.id)
  }
}

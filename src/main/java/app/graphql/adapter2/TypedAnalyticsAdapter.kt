package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader

object TypedAnalyticsAdapter : K1.a_2<FormActionElementProperties.ActionInput1> {

  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(
    reader: JsonReader,
    customScalarAdapters: K1.A_2
  ): FormActionElementProperties.ActionInput1 {
    // Only __typename is matched, and the loop ends on any other result from S0.
    var typename: String? = null
    while(true) {
      when (reader.S0(RESPONSE_NAMES)) {
        0 -> typename = K1.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // KeyValueAdapter.b reads from the same reader next, so reader.m() must come first.
    reader.m()
    val actionInputProperties = KeyValueAdapter.b(reader, customScalarAdapters)
    return FormActionElementProperties.ActionInput1(
      typename = typename ?: K1.f_2.a(reader, "__typename"),
      actionInputProperties = actionInputProperties
    )
  }

  override fun a(
    writer: O1.d_2,
    customScalarAdapters: K1.A_2,
    value: FormActionElementProperties.ActionInput1
  ) {
    // __typename goes first. ActionInput1 then shares KeyValueAdapter with ActionInput for its
    // fields.
    writer.q0("__typename")
    K1.b_2.a.a(writer, customScalarAdapters, value.typename)
    KeyValueAdapter.a(
      writer = writer,
      customScalarAdapters = customScalarAdapters,
      value = value.actionInputProperties
    )
  }
}

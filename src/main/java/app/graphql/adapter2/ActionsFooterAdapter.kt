package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader

object ActionsFooterAdapter : K1.a_2<FormActionElementProperties.ActionElement> {

  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(
    reader: JsonReader,
    customScalarAdapters: K1.A_2
  ): FormActionElementProperties.ActionElement {
    var typename: String? = null
    while(true) {
      when (reader.S0(RESPONSE_NAMES)) {
        0 -> typename = K1.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws IllegalStateException with this message before either variant is
    // tried.
    check(typename != null) {
      "__typename was not found"
    }
    // After the check, this copy is a non-null String.
    var __typename: String = typename
    var onDismissButton: FormActionElementProperties.OnDismissButton? = null
    // The two type checks are independent. Zero, one or both of onDismissButton and onSubmitButton
    // may be set, and each calls reader.m() before its adapter reads.
    if (K1.l_2.b(K1.l_2.e("DismissButton"), customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
      reader.m()
      onDismissButton = ActionAdapter.b(reader, customScalarAdapters)
    }

    var onSubmitButton: FormActionElementProperties.OnSubmitButton? = null
    if (K1.l_2.b(K1.l_2.e("SubmitButton"), customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
      reader.m()
      onSubmitButton = ActionPayloadAdapter.b(reader, customScalarAdapters)
    }

    return FormActionElementProperties.ActionElement(
      typename = __typename,
      onDismissButton = onDismissButton,
      onSubmitButton = onSubmitButton
    )
  }

  override fun a(
    writer: O1.d_2,
    customScalarAdapters: K1.A_2,
    value: FormActionElementProperties.ActionElement
  ) {
    writer.q0("__typename")
    K1.b_2.a.a(writer, customScalarAdapters, value.typename)
    // A null variant writes nothing, so only the set variants' fields follow __typename.
    if (value.onDismissButton != null) {
      ActionAdapter.a(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = value.onDismissButton
      )
    }

    if (value.onSubmitButton != null) {
      ActionPayloadAdapter.a(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = value.onSubmitButton
      )
    }

  }
}

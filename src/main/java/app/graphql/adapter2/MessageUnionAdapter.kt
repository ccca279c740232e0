package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader

object MessageUnionAdapter : K1.a_2<Message> {
	val ROOT_FIELD_NAMES = listOf("__typename")

	/**
	 * Reads __typename first. Then every fragment whose type condition matches parses the same
	 * object.
	 */
	override fun b(reader: JsonReader, customScalarAdapters: K1.A_2): Message {
		var typename: String? = null

		while (true) {
			when (reader.S0(ROOT_FIELD_NAMES)) {
				0 -> typename = K1.b_2.a.b(reader, customScalarAdapters)
				else -> break
			}
		}

		// Without __typename no fragment can be chosen, so the read fails with
		// IllegalStateException.
		if (typename == null) {
			throw IllegalStateException("__typename was not found".toString())
		}

		// Each fragment is only read when the typename matches its possible types
		var onSentMessage: Message.MessageSentRef? = null
		val typename1 = typename
		if (K1.l_2.b(K1.l_2.e("SentMessage"), customScalarAdapters.c, typename1, customScalarAdapters.d, null)) {
			reader.m()
			onSentMessage = CabTypesAdapter.b(reader, customScalarAdapters)
		}

		var onReceivedMessage: Message.MessageReceivedRef? = null
		val typename2 = typename
		if (K1.l_2.b(K1.l_2.e("ReceivedMessage"), customScalarAdapters.c, typename2, customScalarAdapters.d, null)) {
			reader.m()
			onReceivedMessage = BodyStylesAdapter.b(reader, customScalarAdapters)
		}

		var onAutomatedMessage: Message.MessageAutomatedRef? = null
		val typename3 = typename
		if (K1.l_2.b(K1.l_2.e("AutomatedMessage"), customScalarAdapters.c, typename3, customScalarAdapters.d, null)) {
			reader.m()
			onAutomatedMessage = AutomatedMessageAdapter.b(reader, customScalarAdapters)
		}

		// Fragments whose condition did not match stay null.
		return Message(typename, onSentMessage, onReceivedMessage, onAutomatedMessage)
	}

	override fun a(writer: O1.d_2, customScalarAdapters: K1.A_2, value: Message) {
		writeValue(writer, customScalarAdapters, value)
	}

	/**
	 * Fragment fields are written into the same object after __typename, under no nested key. Null
	 * fragments write nothing.
	 */
	fun writeValue(writer: O1.d_2, customScalarAdapters: K1.A_2, value: Message) {
		writer.q0("__typename")
		K1.b_2.a.a(writer, customScalarAdapters, value.typename)

		if (value.onSentMessage != null) {
			CabTypesAdapter.writeValue(writer, customScalarAdapters, value.onSentMessage)
		}

		if (value.onReceivedMessage != null) {
			BodyStylesAdapter.writeValue(writer, customScalarAdapters, value.onReceivedMessage)
		}

		if (value.onAutomatedMessage != null) {
			AutomatedMessageAdapter.writeValue(writer, customScalarAdapters, value.onAutomatedMessage)
		}
	}
}

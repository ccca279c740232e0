/*
 * Reads and writes MessageProperties, whose concrete kind is given by __typename. fromJson first
 * scans only for __typename. For each of the three message kinds whose possible types include it,
 * fromJson rewinds the reader and lets that kind's adapter read the object again. writeValue emits
 * __typename and then delegates to the adapter of every variant that is non-null.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.torsavex.android.apollo.fragment.MessageProperties as Message
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object MessageUnionAdapter : Adapter<Message> {
	val ROOT_FIELD_NAMES = listOf("__typename")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message {
		var typename: String? = null

		// Only __typename is listed, so this first pass moves past every other name. Those fields
		// are read later by the variant adapters after a rewind.
		while (true) {
			when (reader.selectName(ROOT_FIELD_NAMES)) {
				0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// A missing __typename stops parsing, because each variant check below needs it.
		if (typename == null) {
			throw IllegalStateException("__typename was not found".toString())
		}

		// Each fragment is only read when the typename matches its possible types
		var onSentMessage: Message.OnSentMessage? = null
		val typename1 = typename
		if (possibleTypes("SentMessage").evaluate(customScalarAdapters.falseVariables, typename1, customScalarAdapters.deferredFragmentIdentifiers, null)) {
			// rewind takes the reader back to the start of the current object, so the variant
			// adapter can read fields the first scan has already passed.
			reader.rewind()
			onSentMessage = DeliveryDetailsOtherAdapter.fromJson(reader, customScalarAdapters)
		}

		var onReceivedMessage: Message.OnReceivedMessage? = null
		val typename2 = typename
		// With typename "ReceivedMessage" only this check passes, so onReceivedMessage is filled
		// and the other two variants stay null.
		if (possibleTypes("ReceivedMessage").evaluate(customScalarAdapters.falseVariables, typename2, customScalarAdapters.deferredFragmentIdentifiers, null)) {
			reader.rewind()
			onReceivedMessage = DeliveryDetailsAltAdapter.fromJson(reader, customScalarAdapters)
		}

		var onAutomatedMessage: Message.OnAutomatedMessage? = null
		val typename3 = typename
		if (possibleTypes("AutomatedMessage").evaluate(customScalarAdapters.falseVariables, typename3, customScalarAdapters.deferredFragmentIdentifiers, null)) {
			reader.rewind()
			onAutomatedMessage = DeliveryDetailsAdapter.fromJson(reader, customScalarAdapters)
		}

		return Message(typename, onSentMessage, onReceivedMessage, onAutomatedMessage)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Message) {
		writeValue(writer, customScalarAdapters, value)
	}

	/**
	 * No object is opened or closed here. Each variant adapter called below writes into the same
	 * writer right after __typename.
	 */
	fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Message) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

		if (value.onSentMessage != null) {
			DeliveryDetailsOtherAdapter.toJson(writer, customScalarAdapters, value.onSentMessage)
		}

		if (value.onReceivedMessage != null) {
			DeliveryDetailsAltAdapter.toJson(writer, customScalarAdapters, value.onReceivedMessage)
		}

		if (value.onAutomatedMessage != null) {
			DeliveryDetailsAdapter.toJson(writer, customScalarAdapters, value.onAutomatedMessage)
		}
	}
}

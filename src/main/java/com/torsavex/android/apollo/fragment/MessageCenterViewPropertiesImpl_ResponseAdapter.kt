/*
 * Converts between JSON and the MessageCenterViewProperties types, with one Apollo Adapter object
 * per type. The top-level adapter matches each JSON name against a fixed name list and hands
 * nested objects to the AnalyticsContext, Thread and AnalyticsContext1 adapters, wrapped with obj,
 * list and nullable. Both analytics-context adapters read __typename, then rewind the reader and
 * pass the same object to the AnalyticsContextProperties adapter. That rewind is why those nested
 * objects are read through obj(true). Writing emits the fields in a fixed order.
 */
package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object MessageCenterViewPropertiesImpl_ResponseAdapter {
  public object MessageCenterViewProperties :
      Adapter<com.torsavex.android.apollo.fragment.MessageCenterViewProperties> {
    /**
     * Fields may arrive in any order. Each one is stored in a nullable local when selectName
     * matches it, and the loop ends once selectName returns an index that no case handles.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.MessageCenterViewProperties {
      var _analyticsContext: com.torsavex.android.apollo.fragment.MessageCenterViewProperties.AnalyticsContext? = null
      var _threads: List<com.torsavex.android.apollo.fragment.MessageCenterViewProperties.Thread>? = null
      var _pollingAllowed: Boolean? = null
      while (true) {
        // The index is the name's position in RESPONSE_NAMES, so the case numbers must follow that
        // list. For example, "threads" yields 1.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is the buffered object adapter, which gives AnalyticsContext.fromJson a
          // reader it can rewind. nullable turns a JSON null into a null value.
          0 -> _analyticsContext = AnalyticsContext.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // Each element of the threads array is decoded by the Thread adapter. The list itself is
          // not wrapped in nullable.
          1 -> _threads = Thread.obj().list().fromJson(reader, customScalarAdapters)
          2 -> _pollingAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // analyticsContext may stay null. If threads or pollingAllowed never appeared, missingField
      // throws instead of building a partial object.
      return com.torsavex.android.apollo.fragment.MessageCenterViewProperties(
        analyticsContext = _analyticsContext,
        threads = _threads ?: missingField(reader, "threads"),
        pollingAllowed = _pollingAllowed ?: missingField(reader, "pollingAllowed")
      )
    }

    /**
     * Writes all three names in a fixed order, including a null analyticsContext. There are no
     * beginObject or endObject calls here because the obj wrapper adds them.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.MessageCenterViewProperties,
    ) {
      writer.name("analyticsContext")
      AnalyticsContext.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.analyticsContext)

      writer.name("threads")
      Thread.obj().list().toJson(writer, customScalarAdapters, value.threads)

      writer.name("pollingAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.pollingAllowed)
    }

    /**
     * Reordering this list without renumbering the when cases in fromJson would put values into
     * the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "analyticsContext",
      "threads",
      "pollingAllowed"
    )
  }

  public object AnalyticsContext :
      Adapter<com.torsavex.android.apollo.fragment.MessageCenterViewProperties.AnalyticsContext> {
    /**
     * The first pass keeps only __typename. The reader is then rewound to the start of the object
     * so the AnalyticsContextProperties adapter can read its own fields from that same object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.MessageCenterViewProperties.AnalyticsContext {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the rewind, the delegated adapter would start after the names already consumed.
      // This step depends on the buffered reader supplied by obj(true).
      reader.rewind()
      val analyticsContextProperties = AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.MessageCenterViewProperties.AnalyticsContext(
        __typename = __typename ?: missingField(reader, "__typename"),
        analyticsContextProperties = analyticsContextProperties
      )
    }

    /**
     * After __typename, the nested adapter writes its fields into the same JSON object, so the
     * output is one flat object rather than a nested one.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.MessageCenterViewProperties.AnalyticsContext,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.toJson(writer, customScalarAdapters, value.analyticsContextProperties)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Of the ten fields, only analyticsContext and imageOverlayText may be null. The other eight are
   * required strings.
   */
  public object Thread :
      Adapter<com.torsavex.android.apollo.fragment.MessageCenterViewProperties.Thread> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.MessageCenterViewProperties.Thread {
      var _accessibilityDescriptor: String? = null
      var _analyticsContext: com.torsavex.android.apollo.fragment.MessageCenterViewProperties.AnalyticsContext1? = null
      var _imageOverlayText: String? = null
      var _imageUrl: String? = null
      var _lastActivityIndicator: String? = null
      var _recipientId: String? = null
      var _state: String? = null
      var _summaryMessage: String? = null
      var _threadId: String? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accessibilityDescriptor = StringAdapter.fromJson(reader,
              customScalarAdapters)
          // A thread's analytics context uses AnalyticsContext1 with obj(true) for the same rewind
          // reason as the top-level context.
          1 -> _analyticsContext = AnalyticsContext1.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // NullableStringAdapter accepts a JSON null here. The other string fields go through
          // StringAdapter, which does not accept null.
          2 -> _imageOverlayText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _lastActivityIndicator = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _recipientId = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _state = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _summaryMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _threadId = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a thread object that lacks "title" but has every other required field still
      // fails: _title stays null, so missingField throws for "title".
      return com.torsavex.android.apollo.fragment.MessageCenterViewProperties.Thread(
        accessibilityDescriptor = _accessibilityDescriptor ?: missingField(reader, "accessibilityDescriptor"),
        analyticsContext = _analyticsContext,
        imageOverlayText = _imageOverlayText,
        imageUrl = _imageUrl ?: missingField(reader, "imageUrl"),
        lastActivityIndicator = _lastActivityIndicator ?: missingField(reader, "lastActivityIndicator"),
        recipientId = _recipientId ?: missingField(reader, "recipientId"),
        state = _state ?: missingField(reader, "state"),
        summaryMessage = _summaryMessage ?: missingField(reader, "summaryMessage"),
        threadId = _threadId ?: missingField(reader, "threadId"),
        title = _title ?: missingField(reader, "title")
      )
    }

    /**
     * Writes every field in the same order as RESPONSE_NAMES. A null analyticsContext or
     * imageOverlayText is written as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.MessageCenterViewProperties.Thread,
    ) {
      writer.name("accessibilityDescriptor")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessibilityDescriptor)

      writer.name("analyticsContext")
      AnalyticsContext1.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.analyticsContext)

      writer.name("imageOverlayText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageOverlayText)

      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("lastActivityIndicator")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastActivityIndicator)

      writer.name("recipientId")
      StringAdapter.toJson(writer, customScalarAdapters, value.recipientId)

      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("summaryMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.summaryMessage)

      writer.name("threadId")
      StringAdapter.toJson(writer, customScalarAdapters, value.threadId)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    /**
     * Positions 0 to 9 must match the when cases in fromJson. A new field needs an entry here, a
     * case there and a write in toJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "accessibilityDescriptor",
      "analyticsContext",
      "imageOverlayText",
      "imageUrl",
      "lastActivityIndicator",
      "recipientId",
      "state",
      "summaryMessage",
      "threadId",
      "title"
    )
  }

  /**
   * Same read-then-rewind logic as AnalyticsContext, repeated for the distinct AnalyticsContext1
   * type. A change to that order in one adapter has to be repeated in the other.
   */
  public object AnalyticsContext1 :
      Adapter<com.torsavex.android.apollo.fragment.MessageCenterViewProperties.AnalyticsContext1> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.MessageCenterViewProperties.AnalyticsContext1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the thread's context object so the delegated adapter sees all of
      // its fields.
      reader.rewind()
      val analyticsContextProperties = AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.MessageCenterViewProperties.AnalyticsContext1(
        __typename = __typename ?: missingField(reader, "__typename"),
        analyticsContextProperties = analyticsContextProperties
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.MessageCenterViewProperties.AnalyticsContext1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Shares the JSON object already opened by the wrapping obj adapter, just as in
      // AnalyticsContext.toJson.
      AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.toJson(writer, customScalarAdapters, value.analyticsContextProperties)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}

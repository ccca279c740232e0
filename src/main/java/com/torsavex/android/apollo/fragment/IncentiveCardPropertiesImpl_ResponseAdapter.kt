/*
 * Converts the IncentiveCardProperties GraphQL fragment between JSON and its Kotlin model, with
 * one Adapter object per selected object type. Reading stores each known key in a nullable local
 * by its index in RESPONSE_NAMES, then calls missingField for any required key that was absent,
 * and only then builds the model. Six of the nested adapters read only __typename, rewind the
 * reader and let another fragment's adapter parse the same object again, so their callers wrap
 * them in the buffered obj(true). Writing mirrors this: names go out in a fixed order, and each
 * nested fragment's fields land in the same object right after its __typename.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Sibling adapters refer to each other by simple name through obj() calls, so renaming one means
 * updating every call that names it.
 */
internal object IncentiveCardPropertiesImpl_ResponseAdapter {
  internal object IncentiveCardProperties : Adapter<com.torsavex.android.apollo.fragment.IncentiveCardProperties> {
    /**
     * Keys are taken in whatever order the reader presents them; a key seen twice keeps its last
     * value, because each branch simply overwrites its local. Any selectName result other than 0
     * to 5 ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.IncentiveCardProperties {
      // Each local starts as null so that, after the loop, a key that never appeared can be told
      // apart from one that was read.
      var _badge: com.torsavex.android.apollo.fragment.IncentiveCardProperties.Badge? = null
      var _header: com.torsavex.android.apollo.fragment.IncentiveCardProperties.Header? = null
      var _subheader: String? = null
      var _incentiveCardPopover: com.torsavex.android.apollo.fragment.IncentiveCardProperties.IncentiveCardPopover? = null
      var _incentiveCardPopoverTrigger: com.torsavex.android.apollo.fragment.IncentiveCardProperties.IncentiveCardPopoverTrigger? = null
      var _expirationDate: com.torsavex.android.apollo.fragment.IncentiveCardProperties.ExpirationDate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object, which the nested adapter needs because it
          // calls rewind() to read the same object a second time.
          0 -> _badge = Badge.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _header = Header.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _subheader = StringAdapter.fromJson(reader, customScalarAdapters)
          // The popover adapter never calls rewind(), so it gets the plain obj() wrapper and is
          // read as the JSON streams.
          3 -> _incentiveCardPopover = IncentiveCardPopover.obj().fromJson(reader, customScalarAdapters)
          4 -> _incentiveCardPopoverTrigger = IncentiveCardPopoverTrigger.obj(true).fromJson(reader, customScalarAdapters)
          5 -> _expirationDate = ExpirationDate.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so only the first absent field in this order is reported: with both
      // header and subheader absent, the error names header. Past each check the local is
      // smart-cast to non-null for the constructor.
      val badge = _badge
      if (badge == null) {
        missingField(reader, "badge")
      }
      val header = _header
      if (header == null) {
        missingField(reader, "header")
      }
      val subheader = _subheader
      if (subheader == null) {
        missingField(reader, "subheader")
      }
      val incentiveCardPopover = _incentiveCardPopover
      if (incentiveCardPopover == null) {
        missingField(reader, "incentiveCardPopover")
      }
      val incentiveCardPopoverTrigger = _incentiveCardPopoverTrigger
      if (incentiveCardPopoverTrigger == null) {
        missingField(reader, "incentiveCardPopoverTrigger")
      }
      val expirationDate = _expirationDate
      if (expirationDate == null) {
        missingField(reader, "expirationDate")
      }
      return com.torsavex.android.apollo.fragment.IncentiveCardProperties(
        badge = badge,
        header = header,
        subheader = subheader,
        incentiveCardPopover = incentiveCardPopover,
        incentiveCardPopoverTrigger = incentiveCardPopoverTrigger,
        expirationDate = expirationDate
      )
    }

    /**
     * Writes names only, with no beginObject or endObject, so the caller must already have opened
     * the enclosing object, as obj() does for the nested adapters. The key order here is fixed and
     * does not depend on RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.IncentiveCardProperties,
    ) {
      writer.name("badge")
      Badge.obj(true).toJson(writer, customScalarAdapters, value.badge)
      writer.name("header")
      Header.obj(true).toJson(writer, customScalarAdapters, value.header)
      writer.name("subheader")
      StringAdapter.toJson(writer, customScalarAdapters, value.subheader)
      writer.name("incentiveCardPopover")
      // The plain obj() wrapper here still supplies the braces around the popover's three keys.
      IncentiveCardPopover.obj().toJson(writer, customScalarAdapters, value.incentiveCardPopover)
      writer.name("incentiveCardPopoverTrigger")
      IncentiveCardPopoverTrigger.obj(true).toJson(writer, customScalarAdapters, value.incentiveCardPopoverTrigger)
      writer.name("expirationDate")
      ExpirationDate.obj(true).toJson(writer, customScalarAdapters, value.expirationDate)
    }
    /**
     * The position of each name is what fromJson's when branches match on: index 0 must stay
     * badge, and so on, so inserting or reordering a name without changing those branches assigns
     * values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("badge",
            "header",
            "subheader",
            "incentiveCardPopover",
            "incentiveCardPopoverTrigger",
            "expirationDate")
  }

  internal object IncentiveCardPopover : Adapter<com.torsavex.android.apollo.fragment.IncentiveCardProperties.IncentiveCardPopover> {
    /**
     * The same collect-then-check pattern as the outer adapter, over three keys; both disclaimer
     * objects are read through obj(true) because their adapters rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.IncentiveCardProperties.IncentiveCardPopover {
      var _label: String? = null
      var _disclaimerLabel: com.torsavex.android.apollo.fragment.IncentiveCardProperties.DisclaimerLabel? = null
      var _disclaimerBody: com.torsavex.android.apollo.fragment.IncentiveCardProperties.DisclaimerBody? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _disclaimerLabel = DisclaimerLabel.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _disclaimerBody = DisclaimerBody.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val label = _label
      if (label == null) {
        missingField(reader, "label")
      }
      val disclaimerLabel = _disclaimerLabel
      if (disclaimerLabel == null) {
        missingField(reader, "disclaimerLabel")
      }
      val disclaimerBody = _disclaimerBody
      if (disclaimerBody == null) {
        missingField(reader, "disclaimerBody")
      }
      return com.torsavex.android.apollo.fragment.IncentiveCardProperties.IncentiveCardPopover(
        label = label,
        disclaimerLabel = disclaimerLabel,
        disclaimerBody = disclaimerBody
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.IncentiveCardProperties.IncentiveCardPopover,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("disclaimerLabel")
      DisclaimerLabel.obj(true).toJson(writer, customScalarAdapters, value.disclaimerLabel)
      writer.name("disclaimerBody")
      DisclaimerBody.obj(true).toJson(writer, customScalarAdapters, value.disclaimerBody)
    }
    val RESPONSE_NAMES: List<String> = listOf("label",
            "disclaimerLabel",
            "disclaimerBody")
  }

  internal object IncentiveCardPopoverTrigger : Adapter<com.torsavex.android.apollo.fragment.IncentiveCardProperties.IncentiveCardPopoverTrigger> {
    /**
     * Makes two passes over one JSON object: the first keeps only __typename, then the reader is
     * rewound and the whole object, __typename included, goes to the ButtonProperties adapter,
     * which builds the fragment from the same keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.IncentiveCardProperties.IncentiveCardPopoverTrigger {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read from the start of the same object
      reader.rewind()
      // rewind() only works on a buffered reader, which is why the outer adapter wraps this one in
      // obj(true).
      val buttonProperties = ButtonPropertiesImpl_ResponseAdapter.ButtonProperties.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has been read, so a missing __typename fails
      // after the ButtonProperties adapter has already run.
      val typename = _typename
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.IncentiveCardProperties.IncentiveCardPopoverTrigger(
        __typename = typename,
        buttonProperties = buttonProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.IncentiveCardProperties.IncentiveCardPopoverTrigger,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into this same object after __typename, not under a name
      // of their own, matching how fromJson reads them from one object.
      ButtonPropertiesImpl_ResponseAdapter.ButtonProperties.toJson(writer, customScalarAdapters, value.buttonProperties)
    }
    /**
     * Only __typename is listed here; every other key in the object is left to the fragment
     * adapter's second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  internal object ExpirationDate : Adapter<com.torsavex.android.apollo.fragment.IncentiveCardProperties.ExpirationDate> {
    /**
     * This is the same two-pass read as the popover trigger, with TextProperties as the fragment
     * adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.IncentiveCardProperties.ExpirationDate {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this, TextProperties would start reading where the __typename pass left off
      // instead of at the start of the object.
      reader.rewind()
      val textProperties = TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)
      val typename = _typename
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.IncentiveCardProperties.ExpirationDate(
        __typename = typename,
        textProperties = textProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.IncentiveCardProperties.ExpirationDate,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // TextProperties writes its fields into the object that is still open after __typename.
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters, value.textProperties)
    }
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  internal object DisclaimerLabel : Adapter<com.torsavex.android.apollo.fragment.IncentiveCardProperties.DisclaimerLabel> {
    /**
     * The two-pass read is repeated with the same TextProperties fragment; this adapter differs
     * from ExpirationDate only in the model type it builds.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.IncentiveCardProperties.DisclaimerLabel {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val textProperties = TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)
      val typename = _typename
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.IncentiveCardProperties.DisclaimerLabel(
        __typename = typename,
        textProperties = textProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.IncentiveCardProperties.DisclaimerLabel,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters, value.textProperties)
    }
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  internal object DisclaimerBody : Adapter<com.torsavex.android.apollo.fragment.IncentiveCardProperties.DisclaimerBody> {
    /**
     * The two-pass read over TextProperties is repeated for the disclaimer body, which is reached
     * only through the popover adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.IncentiveCardProperties.DisclaimerBody {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val textProperties = TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)
      val typename = _typename
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.IncentiveCardProperties.DisclaimerBody(
        __typename = typename,
        textProperties = textProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.IncentiveCardProperties.DisclaimerBody,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters, value.textProperties)
    }
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  internal object Header : Adapter<com.torsavex.android.apollo.fragment.IncentiveCardProperties.Header> {
    /**
     * The two-pass read over TextProperties is repeated; the outer adapter reaches this adapter
     * through obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.IncentiveCardProperties.Header {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val textProperties = TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)
      val typename = _typename
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.IncentiveCardProperties.Header(
        __typename = typename,
        textProperties = textProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.IncentiveCardProperties.Header,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters, value.textProperties)
    }
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  internal object Badge : Adapter<com.torsavex.android.apollo.fragment.IncentiveCardProperties.Badge> {
    /**
     * The same two-pass shape is used here, except that the object is handed to the
     * BadgeProperties fragment adapter after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.IncentiveCardProperties.Badge {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val badgeProperties = BadgePropertiesImpl_ResponseAdapter.BadgeProperties.fromJson(reader, customScalarAdapters)
      val typename = _typename
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.IncentiveCardProperties.Badge(
        __typename = typename,
        badgeProperties = badgeProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.IncentiveCardProperties.Badge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // BadgeProperties' fields follow __typename inside the same object, with no nested key.
      BadgePropertiesImpl_ResponseAdapter.BadgeProperties.toJson(writer, customScalarAdapters, value.badgeProperties)
    }
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}

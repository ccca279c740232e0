/*
 * Converts the JSON of a user-vehicle UI module into the nested model classes and writes those
 * models back as JSON, using one adapter object per nested type. The root adapter reads the
 * analytics context, element list, header, module name and title, and hands nested objects to the
 * adapters for their types. Several adapters read a type-name field, then call rewind on the
 * reader and let a fragment adapter from the same package read the same object again. Because that
 * re-reading needs a reader that can go back, the root wraps those adapters with obj(true), while
 * Header, which never rewinds, uses a plain obj().
 */
package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Has no state of its own: each nested object holds only a constant list of response names, so its
 * adapters can be shared across threads and calls.
 */
object UserVehicleUiElementPropertiesImpl_ResponseAdapter {
  object AnalyticsContext : Adapter<com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.AnalyticsContext> {
    /**
     * The index of a name in this list is the branch number that selectName returns in fromJson,
     * so reordering the list means renumbering the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.AnalyticsContext {
      var __typename: String? = null
      // Reads names until selectName returns something other than a listed index, which ends the
      // loop; no other field is kept here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The type-name loop may have moved past fields that the analytics fragment needs, so the
      // reader goes back to the start of this object before the fragment adapter reads it.
      reader.rewind()
      val analyticsContextProperties =
          com.torsavex.android.apollo.fragment.AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.fromJson(reader, customScalarAdapters)
      // A missing type name makes missingField throw with the field name, after the fragment has
      // already been read.
      return com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.AnalyticsContext(
        __typename = __typename ?: missingField(reader, "__typename"),
        analyticsContextProperties = analyticsContextProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.AnalyticsContext
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adds its fields to the same JSON object right after the type name; no object
      // is opened or closed here.
      com.torsavex.android.apollo.fragment.AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.toJson(writer, customScalarAdapters, value.analyticsContextProperties)
    }
  }

  /**
   * Reads one item of the root's elements list, which may also carry the stack fragment when the
   * server type matches.
   */
  object Element : Adapter<com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.Element> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.Element {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The type name has to exist before any type check can run, so its absence throws at once
      // instead of going through missingField.
      val __typename_ = __typename ?: throw IllegalStateException("__typename was not found")
      var onStack: com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.OnStack? = null
      // True when the type name matches the set given to possibleTypes. For example, a type name
      // of "Stack" fills onStack, while any other name leaves it null.
      if (possibleTypes("Stack").evaluate(customScalarAdapters.falseVariables, __typename_,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onStack = OnStack.fromJson(reader, customScalarAdapters)
      }
      // A second rewind is needed even when the stack branch already rewound, because OnStack left
      // the reader somewhere inside the object.
      reader.rewind()
      val elementItemProperties =
          com.torsavex.android.apollo.fragment.ElementItemPropertiesImpl_ResponseAdapter.ElementItemProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.Element(
        __typename = __typename_,
        onStack = onStack,
        elementItemProperties = elementItemProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.Element
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null onStack writes nothing, so a written element only has stack fields when it was read
      // as a stack.
      if (value.onStack != null) {
        OnStack.toJson(writer, customScalarAdapters, value.onStack)
      }
      com.torsavex.android.apollo.fragment.ElementItemPropertiesImpl_ResponseAdapter.ElementItemProperties.toJson(writer, customScalarAdapters, value.elementItemProperties)
    }
  }

  object Header : Adapter<com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.Header> {
    /**
     * Seven names, matching branches 0 to 6 below and the order that toJson writes.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "headerAction",
        "imageOverlayText",
        "imageUrl",
        "listingId",
        "pricingInformation",
        "subTitle",
        "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.Header {
      var headerAction: com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.HeaderAction? = null
      var imageOverlayText: String? = null
      var imageUrl: String? = null
      var listingId: String? = null
      var pricingInformation: String? = null
      var subTitle: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null JSON value for the action gives a null property; obj(true) buffers the object
          // because HeaderAction rewinds the reader.
          0 -> headerAction = HeaderAction.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> imageOverlayText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> listingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> pricingInformation = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> subTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Of the seven fields, only headerAction, imageOverlayText and listingId may be null; a
      // missing imageUrl, pricingInformation, subTitle or title makes missingField throw, naming
      // the first missing one in this order.
      return com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.Header(
        headerAction = headerAction,
        imageOverlayText = imageOverlayText,
        imageUrl = imageUrl ?: missingField(reader, "imageUrl"),
        listingId = listingId,
        pricingInformation = pricingInformation ?: missingField(reader, "pricingInformation"),
        subTitle = subTitle ?: missingField(reader, "subTitle"),
        title = title ?: missingField(reader, "title")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.Header
    ) {
      // Each field name is written before its value, in the same order as RESPONSE_NAMES, and
      // nullable fields are written even when their value is null.
      writer.name("headerAction")
      HeaderAction.obj(true).nullable().toJson(writer, customScalarAdapters, value.headerAction)
      writer.name("imageOverlayText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageOverlayText)
      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("listingId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingId)
      writer.name("pricingInformation")
      StringAdapter.toJson(writer, customScalarAdapters, value.pricingInformation)
      writer.name("subTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subTitle)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads the header's action, which may match one of two button types that are checked one after
   * the other.
   */
  object HeaderAction : Adapter<com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.HeaderAction> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.HeaderAction {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Missing type names throw here, as in Element, because both type checks below need this
      // value.
      val __typename_ = __typename ?: throw IllegalStateException("__typename was not found")
      var onNavigateButton: com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.OnNavigateButton? = null
      // Each check is independent and rewinds only when it matches. For a type name of
      // "NavigateButton", onNavigateButton is filled and onDisabledButton stays null; for a name
      // matching neither, both stay null and no rewind happens.
      if (possibleTypes("NavigateButton").evaluate(customScalarAdapters.falseVariables, __typename_,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNavigateButton = OnNavigateButton.fromJson(reader, customScalarAdapters)
      }
      // This check starts from wherever the navigate branch left the reader, so its rewind is what
      // brings the reader back to the start of the object.
      var onDisabledButton: com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.OnDisabledButton? = null
      if (possibleTypes("DisabledButton").evaluate(customScalarAdapters.falseVariables, __typename_,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onDisabledButton = OnDisabledButton.fromJson(reader, customScalarAdapters)
      }
      return com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.HeaderAction(
        __typename = __typename_,
        onNavigateButton = onNavigateButton,
        onDisabledButton = onDisabledButton
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.HeaderAction
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null button branches are written, so a value read with neither match ends up as
      // just its type name.
      if (value.onNavigateButton != null) {
        OnNavigateButton.toJson(writer, customScalarAdapters, value.onNavigateButton)
      }
      if (value.onDisabledButton != null) {
        OnDisabledButton.toJson(writer, customScalarAdapters, value.onDisabledButton)
      }
    }
  }

  /**
   * Reads the disabled-button branch of a header action: the type name, then the shared
   * action-element fragment read from the start of the same object.
   */
  object OnDisabledButton : Adapter<com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.OnDisabledButton> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.OnDisabledButton {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind the fragment adapter would begin after the type name and could miss
      // fields placed before it.
      reader.rewind()
      val actionElementProperties =
          com.torsavex.android.apollo.fragment.ActionElementPropertiesImpl_ResponseAdapter.ActionElementProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.OnDisabledButton(
        __typename = __typename ?: missingField(reader, "__typename"),
        actionElementProperties = actionElementProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.OnDisabledButton
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.torsavex.android.apollo.fragment.ActionElementPropertiesImpl_ResponseAdapter.ActionElementProperties.toJson(writer, customScalarAdapters, value.actionElementProperties)
    }
  }

  /**
   * Has the same layout as OnDisabledButton; only the model class it builds is different.
   */
  object OnNavigateButton : Adapter<com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.OnNavigateButton> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.OnNavigateButton {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the object for the same reason as in OnDisabledButton, so the
      // action-element fragment can see every field.
      reader.rewind()
      val actionElementProperties =
          com.torsavex.android.apollo.fragment.ActionElementPropertiesImpl_ResponseAdapter.ActionElementProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.OnNavigateButton(
        __typename = __typename ?: missingField(reader, "__typename"),
        actionElementProperties = actionElementProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.OnNavigateButton
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.torsavex.android.apollo.fragment.ActionElementPropertiesImpl_ResponseAdapter.ActionElementProperties.toJson(writer, customScalarAdapters, value.actionElementProperties)
    }
  }

  /**
   * Called by Element only after the type check for "Stack" has matched, and only after the reader
   * has been rewound.
   */
  object OnStack : Adapter<com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.OnStack> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.OnStack {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds again so the Stack1 adapter reads the whole object and not just what follows the
      // type name.
      reader.rewind()
      val stack1 =
          Stack1Impl_ResponseAdapter.Stack1.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.OnStack(
        __typename = __typename ?: missingField(reader, "__typename"),
        stack1 = stack1
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.OnStack
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the Stack1 fields into the same object after the type name, mirroring how fromJson
      // read them.
      Stack1Impl_ResponseAdapter.Stack1.toJson(writer, customScalarAdapters, value.stack1)
    }
  }

  /**
   * Entry point for the whole fragment: the other adapters in this file are reached only through
   * this one, directly or through nested calls.
   */
  object UserVehicleUiElementProperties : Adapter<com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties> {
    val RESPONSE_NAMES: List<String> = listOf(
        "analyticsContext",
        "elements",
        "header",
        "moduleName",
        "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties {
      var analyticsContext: com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.AnalyticsContext? = null
      var elements: List<com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.Element>? = null
      var header: com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties.Header? = null
      var moduleName: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives a null analyticsContext; when present, it is buffered so
          // AnalyticsContext can rewind inside it.
          0 -> analyticsContext = AnalyticsContext.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Reads a JSON array in which each item is buffered separately for Element's rewinds;
          // there is no nullable wrapper, so a null list or null item is not accepted here.
          1 -> elements = Element.obj(true).list().fromJson(reader, customScalarAdapters)
          // Not buffered, since Header never rewinds and reads its fields in a single pass.
          2 -> header = Header.obj().fromJson(reader, customScalarAdapters)
          3 -> moduleName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // moduleName and analyticsContext may be null; elements, header and title are required, so a
      // response without any of them makes missingField throw.
      return com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties(
        analyticsContext = analyticsContext,
        elements = elements ?: missingField(reader, "elements"),
        header = header ?: missingField(reader, "header"),
        moduleName = moduleName,
        title = title ?: missingField(reader, "title")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties
    ) {
      // Writes the same adapter chains that fromJson reads, so a value that is written and then
      // read back takes the same paths.
      writer.name("analyticsContext")
      AnalyticsContext.obj(true).nullable().toJson(writer, customScalarAdapters, value.analyticsContext)
      writer.name("elements")
      // Each element is written with the buffered object wrapper, as when it was read, and its
      // optional stack fields follow the rule in Element.toJson.
      Element.obj(true).list().toJson(writer, customScalarAdapters, value.elements)
      writer.name("header")
      Header.obj().toJson(writer, customScalarAdapters, value.header)
      writer.name("moduleName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.moduleName)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}

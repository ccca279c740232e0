/*
 * Converts a polymorphic GraphQL fragment between Apollo's streaming JSON form and
 * ElementItemProperties, which has one optional branch per concrete element type. Parsing first
 * reads __typename. For each of the 18 type conditions that matches, it rewinds the reader and
 * hands the whole object to a branch adapter. That adapter rewinds again and delegates to a shared
 * properties-fragment adapter. Serializing runs the other way: __typename first, then each
 * non-null branch, which writes its own __typename before delegating. Every adapter is a stateless
 * singleton, so the only shared state is the reader or writer position the caller passes in.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

/**
 * Silences warnings for the underscore-prefixed __typename locals and for the fully qualified
 * model names used throughout; removing it changes only warnings, not behavior.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
/**
 * Holds one adapter for the fragment itself and one adapter per inline type branch; none of the
 * nested objects keeps mutable state between calls.
 */
public object ElementItemPropertiesImpl_ResponseAdapter {
  /**
   * The model class is written fully qualified because, inside this object, the bare name
   * ElementItemProperties would refer to this adapter object itself.
   */
  public object ElementItemProperties: Adapter<com.torsavex.android.apollo.fragment.ElementItemProperties> {
    /**
     * Only __typename is pulled out in the first pass, so a selectName result of 0 means that
     * field; every other field of the object is left for the branch adapters to read after a
     * rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Expects the reader to be positioned inside an already opened JSON object and neither opens
     * nor closes it. The object is scanned once for __typename and then re-read once per matching
     * type condition, so the reader must support rewind.
     */
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.torsavex.android.apollo.fragment.ElementItemProperties {
      // Stays null until the loop meets the __typename field; if the object has no such field it
      // stays null and the check below fails the parse.
      var __typename: String? = null

      // Each branch slot stays null unless its type condition below matches, so an unrecognized
      // __typename yields a value whose 18 branches are all null.
      var onBadge: com.torsavex.android.apollo.fragment.ElementItemProperties.OnBadge? = null

      var onButton: com.torsavex.android.apollo.fragment.ElementItemProperties.OnButton? = null

      var onCoordinateElement: com.torsavex.android.apollo.fragment.ElementItemProperties.OnCoordinateElement? = null

      var onDatumIcon: com.torsavex.android.apollo.fragment.ElementItemProperties.OnDatumIcon? = null

      var onDescriptionList: com.torsavex.android.apollo.fragment.ElementItemProperties.OnDescriptionList? = null

      var onDeviceInsights: com.torsavex.android.apollo.fragment.ElementItemProperties.OnDeviceInsights? = null

      var onFormActionElement: com.torsavex.android.apollo.fragment.ElementItemProperties.OnFormActionElement? = null

      var onGalleryElement: com.torsavex.android.apollo.fragment.ElementItemProperties.OnGalleryElement? = null

      var onLayeredImage: com.torsavex.android.apollo.fragment.ElementItemProperties.OnLayeredImage? = null

      var onMediaElement: com.torsavex.android.apollo.fragment.ElementItemProperties.OnMediaElement? = null

      var onMonthlyPayment: com.torsavex.android.apollo.fragment.ElementItemProperties.OnMonthlyPayment? = null

      var onNumericEntry: com.torsavex.android.apollo.fragment.ElementItemProperties.OnNumericEntry? = null

      var onRating: com.torsavex.android.apollo.fragment.ElementItemProperties.OnRating? = null

      var onSalespersonSelection: com.torsavex.android.apollo.fragment.ElementItemProperties.OnSalespersonSelection? = null

      var onServerInput: com.torsavex.android.apollo.fragment.ElementItemProperties.OnServerInput? = null

      var onTextDisplay: com.torsavex.android.apollo.fragment.ElementItemProperties.OnTextDisplay? = null

      var onTextEntry: com.torsavex.android.apollo.fragment.ElementItemProperties.OnTextEntry? = null

      var onText: com.torsavex.android.apollo.fragment.ElementItemProperties.OnText? = null

      // Runs until selectName yields anything other than 0; a repeated __typename field would
      // simply overwrite the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Must run before any type condition, because each evaluate call needs the concrete type
      // name; an object without __typename throws IllegalStateException with the message below,
      // and no branch is parsed.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // Each matching type condition re-reads the same object from its start
      if (possibleTypes("Badge").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already moved past __typename, so without this rewind OnBadge would
        // start reading partway through the object.
        reader.rewind()
        onBadge = OnBadge.fromJson(reader, customScalarAdapters)
      }
      // These are independent ifs rather than else-if, so every matching condition gets its own
      // rewind and parse; with single-name conditions and one __typename, at most one of them can
      // match.
      if (possibleTypes("Button").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onButton = OnButton.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("CoordinateElement").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onCoordinateElement = OnCoordinateElement.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("DatumIcon").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onDatumIcon = OnDatumIcon.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("DescriptionList").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onDescriptionList = OnDescriptionList.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("DeviceInsights").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onDeviceInsights = OnDeviceInsights.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FormActionElement").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onFormActionElement = OnFormActionElement.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("GalleryElement").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onGalleryElement = OnGalleryElement.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("LayeredImage").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onLayeredImage = OnLayeredImage.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("MediaElement").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onMediaElement = OnMediaElement.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("MonthlyPayment").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onMonthlyPayment = OnMonthlyPayment.fromJson(reader, customScalarAdapters)
      }
      // A __typename of NumericEntry is parsed by OnNumericEntry, which fills its
      // numberEntryProperties field through the NumberEntryProperties adapter.
      if (possibleTypes("NumericEntry").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNumericEntry = OnNumericEntry.fromJson(reader, customScalarAdapters)
      }
      // Example: for an object whose __typename is "Rating", the loop stores "Rating" and only
      // this condition evaluates true. The reader is rewound once, OnRating parses the object, and
      // onRating is set while the other 17 slots stay null.
      if (possibleTypes("Rating").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onRating = OnRating.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("SalespersonSelection").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onSalespersonSelection = OnSalespersonSelection.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ServerInput").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onServerInput = OnServerInput.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TextDisplay").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onTextDisplay = OnTextDisplay.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TextEntry").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onTextEntry = OnTextEntry.fromJson(reader, customScalarAdapters)
      }
      // Matching is on the exact type name, so a __typename of "TextEntry" or "TextDisplay"
      // satisfies only its own condition above and never this one; checking "Text" last therefore
      // changes nothing.
      if (possibleTypes("Text").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onText = OnText.fromJson(reader, customScalarAdapters)
      }
      // __typename is known to be non-null here after checkNotNull; each branch value passes
      // through as parsed and is null where no condition matched.
      return com.torsavex.android.apollo.fragment.ElementItemProperties(
        __typename = __typename,
        onBadge = onBadge,
        onButton = onButton,
        onCoordinateElement = onCoordinateElement,
        onDatumIcon = onDatumIcon,
        onDescriptionList = onDescriptionList,
        onDeviceInsights = onDeviceInsights,
        onFormActionElement = onFormActionElement,
        onGalleryElement = onGalleryElement,
        onLayeredImage = onLayeredImage,
        onMediaElement = onMediaElement,
        onMonthlyPayment = onMonthlyPayment,
        onNumericEntry = onNumericEntry,
        onRating = onRating,
        onSalespersonSelection = onSalespersonSelection,
        onServerInput = onServerInput,
        onTextDisplay = onTextDisplay,
        onTextEntry = onTextEntry,
        onText = onText
      )
    }

    /**
     * Writes field names straight into the current object without opening or closing one, so the
     * caller must have begun an object and must end it afterwards, just as fromJson leaves the
     * enclosing object to its caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ElementItemProperties,
    ) {
      // __typename is written even when every branch is null, so the output can be read back by
      // fromJson, whose checkNotNull rejects an object without it.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each non-null branch writes its fields into the same open object and null branches write
      // nothing, so a value with an unrecognized type serializes to __typename alone.
      value.onBadge?.let { OnBadge.toJson(writer, customScalarAdapters, it) }
      value.onButton?.let { OnButton.toJson(writer, customScalarAdapters, it) }
      value.onCoordinateElement?.let { OnCoordinateElement.toJson(writer, customScalarAdapters, it) }
      value.onDatumIcon?.let { OnDatumIcon.toJson(writer, customScalarAdapters, it) }
      value.onDescriptionList?.let { OnDescriptionList.toJson(writer, customScalarAdapters, it) }
      value.onDeviceInsights?.let { OnDeviceInsights.toJson(writer, customScalarAdapters, it) }
      value.onFormActionElement?.let { OnFormActionElement.toJson(writer, customScalarAdapters, it) }
      value.onGalleryElement?.let { OnGalleryElement.toJson(writer, customScalarAdapters, it) }
      value.onLayeredImage?.let { OnLayeredImage.toJson(writer, customScalarAdapters, it) }
      value.onMediaElement?.let { OnMediaElement.toJson(writer, customScalarAdapters, it) }
      value.onMonthlyPayment?.let { OnMonthlyPayment.toJson(writer, customScalarAdapters, it) }
      value.onNumericEntry?.let { OnNumericEntry.toJson(writer, customScalarAdapters, it) }
      value.onRating?.let { OnRating.toJson(writer, customScalarAdapters, it) }
      value.onSalespersonSelection?.let { OnSalespersonSelection.toJson(writer, customScalarAdapters, it) }
      value.onServerInput?.let { OnServerInput.toJson(writer, customScalarAdapters, it) }
      value.onTextDisplay?.let { OnTextDisplay.toJson(writer, customScalarAdapters, it) }
      value.onTextEntry?.let { OnTextEntry.toJson(writer, customScalarAdapters, it) }
      value.onText?.let { OnText.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Adapter for the Badge branch; beyond __typename it reads no field itself and forwards the
   * object to the BadgeProperties fragment adapter.
   */
  public object OnBadge: Adapter<com.torsavex.android.apollo.fragment.ElementItemProperties.OnBadge> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The parent calls this right after a rewind. It scans the object again for __typename,
     * rewinds a second time, and lets the fragment adapter read the object from its start.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ElementItemProperties.OnBadge {
      var __typename: String? = null
      // Same single-field scan as the parent: the loop ends on the first selectName result other
      // than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The scan above has advanced through the object, and the fragment adapter must start at the
      // first field to see every field it selects.
      reader.rewind()
      val badgeProperties = BadgePropertiesImpl_ResponseAdapter.BadgeProperties.fromJson(reader, customScalarAdapters)
      // This check comes after the fragment parse, so when __typename is absent, any failure
      // raised inside BadgeProperties.fromJson surfaces first; otherwise missingField throws,
      // naming the absent field.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      // Reaching this point means __typename was found, since missingField throws instead of
      // returning.
      return com.torsavex.android.apollo.fragment.ElementItemProperties.OnBadge(
        __typename = __typename,
        badgeProperties = badgeProperties
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its own fields to the same open
     * object; like the parent, it neither opens nor closes an object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ElementItemProperties.OnBadge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment value gets no key of its own, so its fields are written beside __typename
      // rather than under a nested name.
      BadgePropertiesImpl_ResponseAdapter.BadgeProperties.toJson(writer, customScalarAdapters, value.badgeProperties)
    }
  }

  /**
   * Follows the same scan, rewind and delegate order as the Badge branch, with ButtonProperties as
   * the fragment adapter; parsing breaks if the rewind is moved after the fragment call.
   */
  public object OnButton: Adapter<com.torsavex.android.apollo.fragment.ElementItemProperties.OnButton> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ElementItemProperties.OnButton {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, ButtonProperties would begin after whatever the __typename scan
      // consumed.
      reader.rewind()
      val buttonProperties = ButtonPropertiesImpl_ResponseAdapter.ButtonProperties.fromJson(reader, customScalarAdapters)
      // Because the fragment is read first, a missing __typename is only detected once
      // ButtonProperties has returned.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.ElementItemProperties.OnButton(
        __typename = __typename,
        buttonProperties = buttonProperties
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ElementItemProperties.OnButton,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Button fragment fields are merged into the current object next to __typename, with no
      // enclosing key.
      ButtonPropertiesImpl_ResponseAdapter.ButtonProperties.toJson(writer, customScalarAdapters, value.buttonProperties)
    }
  }

  /**
   * Branch adapter for CoordinateElement; it reads and writes that type's fields through
   * CoordinateElementProperties.
   */
  public object OnCoordinateElement: Adapter<com.torsavex.android.apollo.fragment.ElementItemProperties.OnCoordinateElement> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ElementItemProperties.OnCoordinateElement {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Resets the reader to the start of the object so CoordinateElementProperties sees fields
      // that came before __typename as well as after it.
      reader.rewind()
      val coordinateElementProperties = CoordinateElementPropertiesImpl_ResponseAdapter.CoordinateElementProperties.fromJson(reader,
          customScalarAdapters)
      // __typename is validated only after CoordinateElementProperties has read the object;
      // missingField throws when the scan did not find it.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.ElementItemProperties.OnCoordinateElement(
        __typename = __typename,
        coordinateElementProperties = coordinateElementProperties
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ElementItemProperties.OnCoordinateElement,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the coordinate fragment's fields directly after __typename in the caller's open
      // object.
      CoordinateElementPropertiesImpl_ResponseAdapter.CoordinateElementProperties.toJson(writer,
          customScalarAdapters, value.coordinateElementProperties)
    }
  }

  /**
   * Pairs the branch's own __typename with a DatumIconProperties value; the parent does not care
   * where fromJson leaves the reader, because it rewinds again before the next matching condition.
   */
  public object OnDatumIcon: Adapter<com.torsavex.android.apollo.fragment.ElementItemProperties.OnDatumIcon> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ElementItemProperties.OnDatumIcon {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This is the second rewind for this object: the parent rewound once before calling here,
      // and the scan above moved the reader again.
      reader.rewind()
      val datumIconProperties = DatumIconPropertiesImpl_ResponseAdapter.DatumIconProperties.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.ElementItemProperties.OnDatumIcon(
        __typename = __typename,
        datumIconProperties = datumIconProperties
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ElementItemProperties.OnDatumIcon,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The DatumIcon fragment output shares the object with __typename and adds no key of its
      // own.
      DatumIconPropertiesImpl_ResponseAdapter.DatumIconProperties.toJson(writer, customScalarAdapters, value.datumIconProperties)
    }
  }

  /**
   * Branch adapter for DescriptionList; toJson writes __typename followed by whatever
   * DescriptionListProperties writes, and fromJson reads both back from one object.
   */
  public object OnDescriptionList: Adapter<com.torsavex.android.apollo.fragment.ElementItemProperties.OnDescriptionList> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ElementItemProperties.OnDescriptionList {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val descriptionListProperties = DescriptionListPropertiesImpl_ResponseAdapter.DescriptionListProperties.fromJson(reader,
          customScalarAdapters)
      // The adapter is public and does not rely on the parent's check, so it validates __typename
      // itself after the fragment parse.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.ElementItemProperties.OnDescriptionList(
        __typename = __typename,
        descriptionListProperties = descriptionListProperties
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ElementItemProperties.OnDescriptionList,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      DescriptionListPropertiesImpl_ResponseAdapter.DescriptionListProperties.toJson(writer,
          customScalarAdapters, value.descriptionListProperties)
    }
  }

  /**
   * Branch adapter for DeviceInsights; the __typename it stores comes from its own scan of the
   * object, not from the value the parent read.
   */
  public object OnDeviceInsights: Adapter<com.torsavex.android.apollo.fragment.ElementItemProperties.OnDeviceInsights> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ElementItemProperties.OnDeviceInsights {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The reader is rewound before DeviceInsightsProperties reads, so the fragment adapter does
      // not depend on the order in which fields appear.
      reader.rewind()
      val deviceInsightsProperties = DeviceInsightsPropertiesImpl_ResponseAdapter.DeviceInsightsProperties.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.ElementItemProperties.OnDeviceInsights(
        __typename = __typename,
        deviceInsightsProperties = deviceInsightsProperties
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ElementItemProperties.OnDeviceInsights,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes into the caller's open object after __typename, so no additional
      // beginObject or endObject pair appears around it.
      DeviceInsightsPropertiesImpl_ResponseAdapter.DeviceInsightsProperties.toJson(writer,
          customScalarAdapters, value.deviceInsightsProperties)
    }
  }

  /**
   * Branch adapter for FormActionElement, chosen by the parent only when __typename equals that
   * type name.
   */
  public object OnFormActionElement: Adapter<com.torsavex.android.apollo.fragment.ElementItemProperties.OnFormActionElement> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ElementItemProperties.OnFormActionElement {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind gives FormActionElementProperties a fresh pass over every field, independent of
      // where the single-field scan stopped.
      reader.rewind()
      val formActionElementProperties = FormActionElementPropertiesImpl_ResponseAdapter.FormActionElementProperties.fromJson(reader,
          customScalarAdapters)
      // missingField throws here only when the object lacked __typename; the fragment value read
      // above is then discarded.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.ElementItemProperties.OnFormActionElement(
        __typename = __typename,
        formActionElementProperties = formActionElementProperties
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ElementItemProperties.OnFormActionElement,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FormActionElementPropertiesImpl_ResponseAdapter.FormActionElementProperties.toJson(writer,
          customScalarAdapters, value.formActionElementProperties)
    }
  }

  /**
   * Branch adapter for GalleryElement; it adds only __typename to what GalleryElementProperties
   * reads and writes.
   */
  public object OnGalleryElement: Adapter<com.torsavex.android.apollo.fragment.ElementItemProperties.OnGalleryElement> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ElementItemProperties.OnGalleryElement {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The second pass over the object belongs to GalleryElementProperties, which must start from
      // the first field.
      reader.rewind()
      val galleryElementProperties = GalleryElementPropertiesImpl_ResponseAdapter.GalleryElementProperties.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.ElementItemProperties.OnGalleryElement(
        __typename = __typename,
        galleryElementProperties = galleryElementProperties
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ElementItemProperties.OnGalleryElement,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Gallery fragment fields are written flat, next to __typename, in the object the caller
      // opened.
      GalleryElementPropertiesImpl_ResponseAdapter.GalleryElementProperties.toJson(writer,
          customScalarAdapters, value.galleryElementProperties)
    }
  }

  /**
   * Branch adapter for LayeredImage; it parses in two passes, the first for __typename and the
   * second, after a rewind, for LayeredImageProperties.
   */
  public object OnLayeredImage: Adapter<com.torsavex.android.apollo.fragment.ElementItemProperties.OnLayeredImage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ElementItemProperties.OnLayeredImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val layeredImageProperties = LayeredImagePropertiesImpl_ResponseAdapter.LayeredImageProperties.fromJson(reader,
          customScalarAdapters)
      // A missing __typename is caught only after LayeredImageProperties has finished reading.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.ElementItemProperties.OnLayeredImage(
        __typename = __typename,
        layeredImageProperties = layeredImageProperties
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ElementItemProperties.OnLayeredImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The layered-image fragment's fields follow __typename in the same object, with no nesting
      // key.
      LayeredImagePropertiesImpl_ResponseAdapter.LayeredImageProperties.toJson(writer,
          customScalarAdapters, value.layeredImageProperties)
    }
  }

  /**
   * Branch adapter for MediaElement, delegating every field except __typename to
   * MediaElementProperties.
   */
  public object OnMediaElement: Adapter<com.torsavex.android.apollo.fragment.ElementItemProperties.OnMediaElement> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ElementItemProperties.OnMediaElement {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so that MediaElementProperties begins at the start of the object rather than at
      // the point where the __typename scan stopped.
      reader.rewind()
      val mediaElementProperties = MediaElementPropertiesImpl_ResponseAdapter.MediaElementProperties.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.ElementItemProperties.OnMediaElement(
        __typename = __typename,
        mediaElementProperties = mediaElementProperties
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ElementItemProperties.OnMediaElement,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MediaElementPropertiesImpl_ResponseAdapter.MediaElementProperties.toJson(writer,
          customScalarAdapters, value.mediaElementProperties)
    }
  }

  /**
   * Branch adapter for MonthlyPayment; the parent reaches it only when __typename is exactly
   * MonthlyPayment.
   */
  public object OnMonthlyPayment: Adapter<com.torsavex.android.apollo.fragment.ElementItemProperties.OnMonthlyPayment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ElementItemProperties.OnMonthlyPayment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The monthly-payment fragment reads the whole object again from its start, so it does not
      // depend on the order of fields.
      reader.rewind()
      val monthlyPaymentProperties = MonthlyPaymentPropertiesImpl_ResponseAdapter.MonthlyPaymentProperties.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.ElementItemProperties.OnMonthlyPayment(
        __typename = __typename,
        monthlyPaymentProperties = monthlyPaymentProperties
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ElementItemProperties.OnMonthlyPayment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the monthly-payment fragment after __typename into the caller's object without
      // opening a nested one.
      MonthlyPaymentPropertiesImpl_ResponseAdapter.MonthlyPaymentProperties.toJson(writer,
          customScalarAdapters, value.monthlyPaymentProperties)
    }
  }

  /**
   * Branch adapter returned under the NumericEntry condition; its payload field is
   * numberEntryProperties, filled and written by the NumberEntryProperties adapter.
   */
  public object OnNumericEntry: Adapter<com.torsavex.android.apollo.fragment.ElementItemProperties.OnNumericEntry> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ElementItemProperties.OnNumericEntry {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds before NumberEntryProperties reads, since the scan for __typename has already
      // moved the reader.
      reader.rewind()
      val numberEntryProperties = NumberEntryPropertiesImpl_ResponseAdapter.NumberEntryProperties.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.ElementItemProperties.OnNumericEntry(
        __typename = __typename,
        numberEntryProperties = numberEntryProperties
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ElementItemProperties.OnNumericEntry,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // NumberEntryProperties adds its fields to the same object, following __typename.
      NumberEntryPropertiesImpl_ResponseAdapter.NumberEntryProperties.toJson(writer,
          customScalarAdapters, value.numberEntryProperties)
    }
  }

  /**
   * Branch adapter for Rating; in the parent's worked case it is the single adapter invoked, and
   * it rewinds the reader once more before RatingProperties runs.
   */
  public object OnRating: Adapter<com.torsavex.android.apollo.fragment.ElementItemProperties.OnRating> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ElementItemProperties.OnRating {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val ratingProperties = RatingPropertiesImpl_ResponseAdapter.RatingProperties.fromJson(reader,
          customScalarAdapters)
      // As in the other branches, the fragment is parsed before __typename is checked, so a
      // fragment error takes precedence over the missing-field error.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.ElementItemProperties.OnRating(
        __typename = __typename,
        ratingProperties = ratingProperties
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ElementItemProperties.OnRating,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      RatingPropertiesImpl_ResponseAdapter.RatingProperties.toJson(writer, customScalarAdapters,
          value.ratingProperties)
    }
  }

  /**
   * Branch adapter for SalespersonSelection, delegating everything except __typename to
   * SalespersonSelectionProperties.
   */
  public object OnSalespersonSelection: Adapter<com.torsavex.android.apollo.fragment.ElementItemProperties.OnSalespersonSelection> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ElementItemProperties.OnSalespersonSelection {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so that SalespersonSelectionProperties reads every field from the start of the
      // object.
      reader.rewind()
      val salespersonSelectionProperties = SalespersonSelectionPropertiesImpl_ResponseAdapter.SalespersonSelectionProperties.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.ElementItemProperties.OnSalespersonSelection(
        __typename = __typename,
        salespersonSelectionProperties = salespersonSelectionProperties
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ElementItemProperties.OnSalespersonSelection,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SalespersonSelectionPropertiesImpl_ResponseAdapter.SalespersonSelectionProperties.toJson(writer,
          customScalarAdapters, value.salespersonSelectionProperties)
    }
  }

  /**
   * Branch adapter for ServerInput; both directions place __typename first and then hand the same
   * object to ServerInputProperties.
   */
  public object OnServerInput: Adapter<com.torsavex.android.apollo.fragment.ElementItemProperties.OnServerInput> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ElementItemProperties.OnServerInput {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The scan above has consumed part of the object, so the reader returns to its start before
      // ServerInputProperties reads.
      reader.rewind()
      val serverInputProperties = ServerInputPropertiesImpl_ResponseAdapter.ServerInputProperties.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.ElementItemProperties.OnServerInput(
        __typename = __typename,
        serverInputProperties = serverInputProperties
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ElementItemProperties.OnServerInput,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ServerInputPropertiesImpl_ResponseAdapter.ServerInputProperties.toJson(writer,
          customScalarAdapters, value.serverInputProperties)
    }
  }

  /**
   * Branch adapter for Text. It is declared before TextDisplay, while the parent checks Text last;
   * the objects are referenced by name, so declaration order does not affect parsing.
   */
  public object OnText: Adapter<com.torsavex.android.apollo.fragment.ElementItemProperties.OnText> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ElementItemProperties.OnText {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds before TextProperties reads, so the fragment adapter sees the object from its
      // first field.
      reader.rewind()
      val textProperties = TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.ElementItemProperties.OnText(
        __typename = __typename,
        textProperties = textProperties
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ElementItemProperties.OnText,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // TextProperties writes its fields flat into the open object after __typename.
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters,
          value.textProperties)
    }
  }

  /**
   * Branch adapter for TextDisplay, selected only by an exact TextDisplay type name and never by a
   * Text or TextEntry name.
   */
  public object OnTextDisplay: Adapter<com.torsavex.android.apollo.fragment.ElementItemProperties.OnTextDisplay> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ElementItemProperties.OnTextDisplay {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, TextDisplayProperties would begin wherever the single-field scan
      // stopped.
      reader.rewind()
      val textDisplayProperties = TextDisplayPropertiesImpl_ResponseAdapter.TextDisplayProperties.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.ElementItemProperties.OnTextDisplay(
        __typename = __typename,
        textDisplayProperties = textDisplayProperties
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ElementItemProperties.OnTextDisplay,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TextDisplayPropertiesImpl_ResponseAdapter.TextDisplayProperties.toJson(writer,
          customScalarAdapters, value.textDisplayProperties)
    }
  }

  /**
   * Branch adapter for TextEntry; it follows the same order as every other branch: scan, rewind,
   * fragment parse, then the __typename check.
   */
  public object OnTextEntry: Adapter<com.torsavex.android.apollo.fragment.ElementItemProperties.OnTextEntry> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ElementItemProperties.OnTextEntry {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val textEntryProperties = TextEntryPropertiesImpl_ResponseAdapter.TextEntryProperties.fromJson(reader,
          customScalarAdapters)
      // missingField throws here when the scan found no __typename, after TextEntryProperties has
      // already read the object.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.ElementItemProperties.OnTextEntry(
        __typename = __typename,
        textEntryProperties = textEntryProperties
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ElementItemProperties.OnTextEntry,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The text-entry fragment's fields are written beside __typename in the caller's open
      // object, ending the output for this branch.
      TextEntryPropertiesImpl_ResponseAdapter.TextEntryProperties.toJson(writer,
          customScalarAdapters, value.textEntryProperties)
    }
  }
}

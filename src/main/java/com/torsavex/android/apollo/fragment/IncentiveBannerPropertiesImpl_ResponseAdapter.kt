/*
 * Converts JSON for an incentive banner fragment into typed values and back, with one nested
 * adapter per object in the selection. Reading starts at IncentiveBannerProperties.fromJson, which
 * hands each known key to a child adapter. Badge, Body and IncentiveBannerPopoverTrigger are
 * reached through obj(true); their fromJson reads the typename, rewinds, and passes the same
 * object to a shared fragment adapter. The popover branch reads a list of OfferGroup, and each
 * OfferGroup reads HelperText and ExpirationDate through buffered wrappers in turn. Writing
 * mirrors reading key by key, and any required field absent from the input makes fromJson throw
 * through missingField.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")

package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Groups the adapters. None keeps state between calls, since every value being read lives in local
 * variables of fromJson.
 */
public object IncentiveBannerPropertiesImpl_ResponseAdapter {

  /**
   * Reads a badge as its typename plus the badge fragment's fields, all taken from the same JSON
   * object. fromJson rewinds the reader, and its caller here supplies a reader that allows this by
   * wrapping it with obj(true).
   */
  public object Badge : Adapter<com.torsavex.android.apollo.fragment.IncentiveBannerProperties.Badge> {
    /**
     * Only __typename is matched by name. The loop stops once selectName returns anything but 0,
     * and the rewind leaves the other keys for the fragment adapter.
     */
    public val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.IncentiveBannerProperties.Badge {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // The fragment adapter reads from the start of the object, so it sees __typename again along
      // with its own fields. Its result is kept as one sub-value, not spread into Badge's fields.
      val badgeProperties = BadgePropertiesImpl_ResponseAdapter.BadgeProperties.fromJson(reader, customScalarAdapters)
      // missingField throws when no __typename was read, so a Badge is never built without one.
      return com.torsavex.android.apollo.fragment.IncentiveBannerProperties.Badge(
        __typename = __typename ?: missingField(reader, "__typename"),
        badgeProperties = badgeProperties
      )
    }

    /**
     * Writes no start or end of an object. The obj wrapper used by the caller opens and closes it,
     * and this method only adds fields to the open object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.IncentiveBannerProperties.Badge) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields go into the same JSON object
      // as __typename.
      BadgePropertiesImpl_ResponseAdapter.BadgeProperties.toJson(writer, customScalarAdapters, value.badgeProperties)
    }
  }

  /**
   * Follows the same steps as Badge, but the shared fragment here is the text one, which
   * HelperText and ExpirationDate also use.
   */
  public object Body : Adapter<com.torsavex.android.apollo.fragment.IncentiveBannerProperties.Body> {
    public val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.IncentiveBannerProperties.Body {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val textProperties = TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.IncentiveBannerProperties.Body(
        __typename = __typename ?: missingField(reader, "__typename"),
        textProperties = textProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.IncentiveBannerProperties.Body) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters, value.textProperties)
    }
  }

  /**
   * Matches Body except for its result type. OfferGroup reaches it through obj(true), which the
   * rewind inside fromJson depends on.
   */
  public object HelperText : Adapter<com.torsavex.android.apollo.fragment.IncentiveBannerProperties.HelperText> {
    public val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.IncentiveBannerProperties.HelperText {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val textProperties = TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.IncentiveBannerProperties.HelperText(
        __typename = __typename ?: missingField(reader, "__typename"),
        textProperties = textProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.IncentiveBannerProperties.HelperText) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters, value.textProperties)
    }
  }

  /**
   * Follows the same steps as Body and HelperText. The three text-backed adapters differ only in
   * the type they build.
   */
  public object ExpirationDate : Adapter<com.torsavex.android.apollo.fragment.IncentiveBannerProperties.ExpirationDate> {
    public val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.IncentiveBannerProperties.ExpirationDate {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val textProperties = TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.IncentiveBannerProperties.ExpirationDate(
        __typename = __typename ?: missingField(reader, "__typename"),
        textProperties = textProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.IncentiveBannerProperties.ExpirationDate) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters, value.textProperties)
    }
  }

  /**
   * Reads one offer entry from plain fields and never rewinds, so its caller wraps it with obj()
   * without buffering.
   */
  public object OfferGroup : Adapter<com.torsavex.android.apollo.fragment.IncentiveBannerProperties.OfferGroup> {
    /**
     * selectName returns a position in this list, and the when branches below are numbered to
     * match. For example, "subheader" is index 2 and goes to branch 2, so reordering the list
     * means renumbering the branches.
     */
    public val RESPONSE_KEYS: List<String> = listOf("header", "bestRate", "subheader", "otherRates", "helperText", "expirationDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.IncentiveBannerProperties.OfferGroup {
      var header: String? = null
      var bestRate: String? = null
      var subheader: String? = null
      var otherRates: List<String>? = null
      var helperText: com.torsavex.android.apollo.fragment.IncentiveBannerProperties.HelperText? = null
      var expirationDate: com.torsavex.android.apollo.fragment.IncentiveBannerProperties.ExpirationDate? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bestRate = StringAdapter.fromJson(reader, customScalarAdapters)
          // subheader is the only field read with the nullable adapter and the only one passed on
          // without missingField. A JSON null and an absent key both give null.
          2 -> subheader = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads an array of non-null strings. An empty array gives an empty list, which
          // still counts as present.
          3 -> otherRates = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // obj(true) is needed here because HelperText.fromJson rewinds the reader after it reads
          // __typename.
          4 -> helperText = IncentiveBannerPropertiesImpl_ResponseAdapter.HelperText.obj(true).fromJson(reader, customScalarAdapters)
          5 -> expirationDate = IncentiveBannerPropertiesImpl_ResponseAdapter.ExpirationDate.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any required field still null after the loop makes missingField throw, with that field's
      // name in the error.
      return com.torsavex.android.apollo.fragment.IncentiveBannerProperties.OfferGroup(
        header = header ?: missingField(reader, "header"),
        bestRate = bestRate ?: missingField(reader, "bestRate"),
        subheader = subheader,
        otherRates = otherRates ?: missingField(reader, "otherRates"),
        helperText = helperText ?: missingField(reader, "helperText"),
        expirationDate = expirationDate ?: missingField(reader, "expirationDate")
      )
    }

    /**
     * Writes the keys in RESPONSE_KEYS order, with a name before each value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.IncentiveBannerProperties.OfferGroup) {
      writer.name("header")
      StringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("bestRate")
      StringAdapter.toJson(writer, customScalarAdapters, value.bestRate)
      writer.name("subheader")
      // A null subheader is written as a JSON null rather than skipped, so the key always appears
      // in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subheader)
      writer.name("otherRates")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.otherRates)
      writer.name("helperText")
      IncentiveBannerPropertiesImpl_ResponseAdapter.HelperText.obj(true).toJson(writer, customScalarAdapters, value.helperText)
      writer.name("expirationDate")
      IncentiveBannerPropertiesImpl_ResponseAdapter.ExpirationDate.obj(true).toJson(writer, customScalarAdapters, value.expirationDate)
    }
  }

  /**
   * Holds the popover label and its offer groups. This adapter and OfferGroup are the only two
   * here that are wrapped without buffering.
   */
  public object IncentiveBannerPopover : Adapter<com.torsavex.android.apollo.fragment.IncentiveBannerProperties.IncentiveBannerPopover> {
    public val RESPONSE_KEYS: List<String> = listOf("label", "offerGroups")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.IncentiveBannerProperties.IncentiveBannerPopover {
      var label: String? = null
      var offerGroups: List<com.torsavex.android.apollo.fragment.IncentiveBannerProperties.OfferGroup>? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes each array element's object around OfferGroup.fromJson, and
          // list() collects the results in array order.
          1 -> offerGroups = IncentiveBannerPropertiesImpl_ResponseAdapter.OfferGroup.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.IncentiveBannerProperties.IncentiveBannerPopover(
        label = label ?: missingField(reader, "label"),
        offerGroups = offerGroups ?: missingField(reader, "offerGroups")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.IncentiveBannerProperties.IncentiveBannerPopover) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("offerGroups")
      IncentiveBannerPropertiesImpl_ResponseAdapter.OfferGroup.obj().list().toJson(writer, customScalarAdapters, value.offerGroups)
    }
  }

  /**
   * Reads the popover trigger as its typename plus the button fragment's fields from the same
   * object, using the same rewind pattern as Badge.
   */
  public object IncentiveBannerPopoverTrigger : Adapter<com.torsavex.android.apollo.fragment.IncentiveBannerProperties.IncentiveBannerPopoverTrigger> {
    public val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.IncentiveBannerProperties.IncentiveBannerPopoverTrigger {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val buttonProperties = ButtonPropertiesImpl_ResponseAdapter.ButtonProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.IncentiveBannerProperties.IncentiveBannerPopoverTrigger(
        __typename = __typename ?: missingField(reader, "__typename"),
        buttonProperties = buttonProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.IncentiveBannerProperties.IncentiveBannerPopoverTrigger) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ButtonPropertiesImpl_ResponseAdapter.ButtonProperties.toJson(writer, customScalarAdapters, value.buttonProperties)
    }
  }

  /**
   * Entry point for the whole fragment. It reads the four top-level selections and throws if any
   * of them is missing, since all four are required.
   */
  public object IncentiveBannerProperties : Adapter<com.torsavex.android.apollo.fragment.IncentiveBannerProperties> {
    public val RESPONSE_KEYS: List<String> = listOf("badge", "body", "incentiveBannerPopoverTrigger", "incentiveBannerPopover")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.IncentiveBannerProperties {
      var badge: com.torsavex.android.apollo.fragment.IncentiveBannerProperties.Badge? = null
      var body: com.torsavex.android.apollo.fragment.IncentiveBannerProperties.Body? = null
      var incentiveBannerPopoverTrigger: com.torsavex.android.apollo.fragment.IncentiveBannerProperties.IncentiveBannerPopoverTrigger? =
          null
      var incentiveBannerPopover: com.torsavex.android.apollo.fragment.IncentiveBannerProperties.IncentiveBannerPopover? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // Badge, Body and the trigger each rewind inside their fromJson, so all three are
          // wrapped with obj(true). Dropping the flag would leave them without the buffered reader
          // their rewind depends on.
          0 -> badge = IncentiveBannerPropertiesImpl_ResponseAdapter.Badge.obj(true).fromJson(reader, customScalarAdapters)
          1 -> body = IncentiveBannerPropertiesImpl_ResponseAdapter.Body.obj(true).fromJson(reader, customScalarAdapters)
          2 -> incentiveBannerPopoverTrigger = IncentiveBannerPopoverTrigger.obj(true).fromJson(reader, customScalarAdapters)
          // The popover's adapter reads its keys in a single pass, so plain obj() is enough here.
          3 -> incentiveBannerPopover = IncentiveBannerPopover.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: if a response has badge, body and the popover but no trigger key,
      // incentiveBannerPopoverTrigger stays null. missingField then throws, naming
      // "incentiveBannerPopoverTrigger", instead of returning a partial value.
      return com.torsavex.android.apollo.fragment.IncentiveBannerProperties(
        badge = badge ?: missingField(reader, "badge"),
        body = body ?: missingField(reader, "body"),
        incentiveBannerPopoverTrigger = incentiveBannerPopoverTrigger ?: missingField(reader, "incentiveBannerPopoverTrigger"),
        incentiveBannerPopover = incentiveBannerPopover ?: missingField(reader, "incentiveBannerPopover")
      )
    }

    /**
     * Output follows RESPONSE_KEYS order. Each nested value goes through the same wrapper that
     * fromJson uses for that key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.IncentiveBannerProperties) {
      writer.name("badge")
      IncentiveBannerPropertiesImpl_ResponseAdapter.Badge.obj(true).toJson(writer, customScalarAdapters, value.badge)
      writer.name("body")
      IncentiveBannerPropertiesImpl_ResponseAdapter.Body.obj(true).toJson(writer, customScalarAdapters, value.body)
      writer.name("incentiveBannerPopoverTrigger")
      IncentiveBannerPopoverTrigger.obj(true).toJson(writer, customScalarAdapters, value.incentiveBannerPopoverTrigger)
      writer.name("incentiveBannerPopover")
      IncentiveBannerPopover.obj().toJson(writer, customScalarAdapters, value.incentiveBannerPopover)
    }
  }
}

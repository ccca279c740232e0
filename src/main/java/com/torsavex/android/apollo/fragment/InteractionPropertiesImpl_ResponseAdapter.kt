/*
 * Reads and writes InteractionProperties as one flat JSON object whose keys are shared among
 * several per-type fragment adapters. fromJson first scans for __typename. For each candidate type
 * it then checks __typename, and on a match it rewinds the reader so that type's adapter reads the
 * whole object again from its start. The UndefinedInteractionProperties adapter runs for every
 * object, whatever its type. toJson writes __typename and then each present group's fields into
 * the same enclosing object, which the caller opens.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object InteractionPropertiesImpl_ResponseAdapter {
  // InteractionProperties

  object InteractionProperties : Adapter<com.torsavex.android.apollo.fragment.InteractionProperties> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.InteractionProperties {
      var sendVerificationEmailInteractionProperties: SendVerificationEmailInteractionProperties? = null
      var __typename: String? = null
      while (true) {
        // Any result other than 0 ends the scan; the fragment adapters below still see every key
        // because each one rewinds first.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      // checkNotNull throws IllegalStateException with this message when no __typename was read,
      // since every type check below depends on it.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // Each matching fragment re-reads the object from the start
      var navigateInteractionProperties: NavigateInteractionProperties? = null
      // The fragment is read only when evaluate returns true for this __typename; for example, a
      // __typename of "NavigateInteraction" passes this check and fills
      // navigateInteractionProperties.
      if (possibleTypes("NavigateInteraction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Without this rewind the reader would sit past the keys already consumed, and the
        // fragment adapter would miss them.
        reader.rewind()
        navigateInteractionProperties = NavigateInteractionPropertiesImpl_ResponseAdapter.NavigateInteractionProperties.fromJson(reader, customScalarAdapters)
      }
      var analyticsInteractionProperties: AnalyticsInteractionProperties? = null
      if (possibleTypes("AnalyticsInteraction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        analyticsInteractionProperties = AnalyticsInteractionPropertiesImpl_ResponseAdapter.AnalyticsInteractionProperties.fromJson(reader, customScalarAdapters)
      }
      // The reader is rewound unconditionally because this group is read for every object whatever
      // its __typename, so the field is never null.
      reader.rewind()
      val undefinedInteractionProperties = UndefinedInteractionPropertiesImpl_ResponseAdapter.UndefinedInteractionProperties.fromJson(reader, customScalarAdapters)
      var dniInteractionProperties: DniInteractionProperties? = null
      if (possibleTypes("DniInteraction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        dniInteractionProperties = DniInteractionPropertiesImpl_ResponseAdapter.DniInteractionProperties.fromJson(reader, customScalarAdapters)
      }
      var openLeadFormInteractionProperties: OpenLeadFormInteractionProperties? = null
      if (possibleTypes("OpenLeadFormInteraction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        openLeadFormInteractionProperties = OpenLeadFormInteractionPropertiesImpl_ResponseAdapter.OpenLeadFormInteractionProperties.fromJson(reader, customScalarAdapters)
      }
      var openMakeOfferFormInteractionProperties: OpenMakeOfferFormInteractionProperties? = null
      if (possibleTypes("OpenMakeOfferFormInteraction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        openMakeOfferFormInteractionProperties = OpenMakeOfferFormInteractionPropertiesImpl_ResponseAdapter.OpenMakeOfferFormInteractionProperties.fromJson(reader, customScalarAdapters)
      }
      // This variable was declared before the key loop, but it is only assigned here.
      if (possibleTypes("SendVerificationEmailInteraction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        sendVerificationEmailInteractionProperties = SendVerificationEmailInteractionPropertiesImpl_ResponseAdapter.SendVerificationEmailInteractionProperties.fromJson(reader, customScalarAdapters)
      }

      // Example: for __typename "DniInteraction" the result has dniInteractionProperties and
      // undefinedInteractionProperties set and the other five groups null.
      return com.torsavex.android.apollo.fragment.InteractionProperties(
          __typename = __typename,
          navigateInteractionProperties = navigateInteractionProperties,
          analyticsInteractionProperties = analyticsInteractionProperties,
          undefinedInteractionProperties = undefinedInteractionProperties,
          dniInteractionProperties = dniInteractionProperties,
          openLeadFormInteractionProperties = openLeadFormInteractionProperties,
          openMakeOfferFormInteractionProperties = openMakeOfferFormInteractionProperties,
          sendVerificationEmailInteractionProperties = sendVerificationEmailInteractionProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.InteractionProperties) {
      // __typename is written first; each group after it adds its own keys to the same object
      // without starting a new one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null group is skipped entirely, so none of its keys are written.
      if (value.navigateInteractionProperties != null) {
        NavigateInteractionPropertiesImpl_ResponseAdapter.NavigateInteractionProperties.toJson(writer, customScalarAdapters, value.navigateInteractionProperties)
      }
      if (value.analyticsInteractionProperties != null) {
        AnalyticsInteractionPropertiesImpl_ResponseAdapter.AnalyticsInteractionProperties.toJson(writer, customScalarAdapters, value.analyticsInteractionProperties)
      }
      // Written without a null check, matching the non-null field and the unconditional read in
      // fromJson.
      UndefinedInteractionPropertiesImpl_ResponseAdapter.UndefinedInteractionProperties.toJson(writer, customScalarAdapters, value.undefinedInteractionProperties)
      if (value.dniInteractionProperties != null) {
        DniInteractionPropertiesImpl_ResponseAdapter.DniInteractionProperties.toJson(writer, customScalarAdapters, value.dniInteractionProperties)
      }
      if (value.openLeadFormInteractionProperties != null) {
        OpenLeadFormInteractionPropertiesImpl_ResponseAdapter.OpenLeadFormInteractionProperties.toJson(writer, customScalarAdapters, value.openLeadFormInteractionProperties)
      }
      if (value.openMakeOfferFormInteractionProperties != null) {
        OpenMakeOfferFormInteractionPropertiesImpl_ResponseAdapter.OpenMakeOfferFormInteractionProperties.toJson(writer, customScalarAdapters, value.openMakeOfferFormInteractionProperties)
      }
      if (value.sendVerificationEmailInteractionProperties != null) {
        SendVerificationEmailInteractionPropertiesImpl_ResponseAdapter.SendVerificationEmailInteractionProperties.toJson(writer, customScalarAdapters, value.sendVerificationEmailInteractionProperties)
      }
    }

    /**
     * Only __typename is read directly; every other key is left to the fragment adapters.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}

/*
 * Converts BadgeProperties to and from Apollo's streaming JSON form. The outer adapter walks the
 * object's keys once, storing each recognised field in a local, then builds the value and fails on
 * a missing required key. Each nested adapter reads __typename, rewinds the reader to the start of
 * the same object and hands it to the matching fragment adapter. That is why the outer adapter
 * wraps them with obj(true), which buffers the nested object so it can be rewound. Writing mirrors
 * the reading order field for field.
 */
package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BadgePropertiesImpl_ResponseAdapter {
  object BadgeProperties : Adapter<com.torsavex.android.apollo.fragment.BadgeProperties> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.BadgeProperties {
      // Every local starts as null so the code after the loop can tell an absent key from one that
      // was read, but only badgeValue and badgeVariant are checked.
      var _analyticsContext: com.torsavex.android.apollo.fragment.BadgeProperties.AnalyticsContext? = null
      var _explainer: com.torsavex.android.apollo.fragment.BadgeProperties.Explainer? = null
      var _badgeIcon: String? = null
      var _badgeValue: String? = null
      var _badgeVariant: String? = null
      while (true) {
        // selectName returns the key's position in RESPONSE_NAMES, so the branch numbers must stay
        // aligned with that list's order, and any result that is not one of those indexes ends the
        // loop. For {"badgeValue":"3","badgeVariant":"info"} the branches taken are 3 then 4, and
        // the three optional fields stay null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so AnalyticsContext.fromJson can rewind inside it,
          // and nullable() lets a JSON null produce a null field.
          0 -> _analyticsContext =
              AnalyticsContext.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _explainer = Explainer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _badgeIcon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _badgeValue = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _badgeVariant = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing badgeValue or badgeVariant key goes to missingField with the reader and the key
      // name rather than putting a null into a non-null property.
      return com.torsavex.android.apollo.fragment.BadgeProperties(
        _analyticsContext, _explainer, _badgeIcon,
        _badgeValue ?: missingField(reader, "badgeValue"),
        _badgeVariant ?: missingField(reader, "badgeVariant")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.BadgeProperties,
    ) {
      // Every key is written, including optional ones whose value is null, in the same order as
      // RESPONSE_NAMES.
      writer.name("analyticsContext")
      AnalyticsContext.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.analyticsContext)
      writer.name("explainer")
      Explainer.obj(true).nullable().toJson(writer, customScalarAdapters, value.explainer)
      writer.name("badgeIcon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.badgeIcon)
      writer.name("badgeValue")
      StringAdapter.toJson(writer, customScalarAdapters, value.badgeValue)
      writer.name("badgeVariant")
      StringAdapter.toJson(writer, customScalarAdapters, value.badgeVariant)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "analyticsContext",
      "explainer",
      "badgeIcon",
      "badgeValue",
      "badgeVariant"
    )
  }

  object AnalyticsContext : Adapter<com.torsavex.android.apollo.fragment.BadgeProperties.AnalyticsContext> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.BadgeProperties.AnalyticsContext {
      // Only __typename is picked out here, and the remaining fields are left for the fragment
      // adapter after the rewind.
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of this buffered object so the fragment adapter sees all of
      // its keys, including any the loop above passed over. Without the buffering from obj(true)
      // there would be nothing to rewind to.
      reader.rewind()
      val analyticsContextProperties =
          AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.fromJson(reader,
          customScalarAdapters)
      return com.torsavex.android.apollo.fragment.BadgeProperties.AnalyticsContext(
        typename ?: missingField(reader, "__typename"),
        analyticsContextProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.BadgeProperties.AnalyticsContext,
    ) {
      // The fragment's fields are written directly after __typename into the same object, and the
      // enclosing obj wrapper opens and closes that object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.toJson(writer,
          customScalarAdapters, value.analyticsContextProperties)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  object Explainer : Adapter<com.torsavex.android.apollo.fragment.BadgeProperties.Explainer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.BadgeProperties.Explainer {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Uses the same two-pass read as AnalyticsContext: the type name first, then the explainer
      // fragment over the whole object again.
      reader.rewind()
      val explainerProperties =
          ExplainerPropertiesImpl_ResponseAdapter.ExplainerProperties.fromJson(reader,
          customScalarAdapters)
      return com.torsavex.android.apollo.fragment.BadgeProperties.Explainer(
        typename ?: missingField(reader, "__typename"),
        explainerProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.BadgeProperties.Explainer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ExplainerPropertiesImpl_ResponseAdapter.ExplainerProperties.toJson(writer,
          customScalarAdapters, value.explainerProperties)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}

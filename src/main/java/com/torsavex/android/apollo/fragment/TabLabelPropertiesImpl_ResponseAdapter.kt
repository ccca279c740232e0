/*
 * Converts a tab label and its nested panel between JSON and TabLabelProperties. Reading takes the
 * typename, label and panel in one pass. It then rewinds and hands the same object to the
 * click-interaction fragment adapter, and the panel adapter repeats this pattern with the tab
 * panel fragment. Writing mirrors it: own fields first, then the fragment adapter appends its
 * fields to the same open object, which the caller opens and closes.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object TabLabelPropertiesImpl_ResponseAdapter {

  object TabLabelProperties : Adapter<com.torsavex.android.apollo.fragment.TabLabelProperties> {
    /**
     * The index order here is what selectName reports and what the when branches in fromJson
     * expect.
     */
    val fieldNames: List<String> = listOf(
      "__typename",
      "tabLabel",
      "tabPanel"
    )

    /**
     * If any of the three listed keys is absent, missingField throws. Keys outside the list are
     * left for the fragment pass after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.TabLabelProperties {
      var typename: String? = null
      var tabLabel: String? = null
      var tabPanel: com.torsavex.android.apollo.fragment.TabLabelProperties.TabPanel? = null
      while(true) {
        when (reader.selectName(fieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tabLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) lets TabPanel.fromJson rewind within the nested panel object.
          2 -> tabPanel = TabLabelPropertiesImpl_ResponseAdapter.TabPanel.obj(true)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the object
      reader.rewind()
      // This runs after the rewind, so it sees the tab object from its first key, including keys
      // the loop above passed over.
      val hasClickInteractionProperties = HasClickInteractionPropertiesImpl_ResponseAdapter.HasClickInteractionProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.TabLabelProperties(
        __typename = typename ?: missingField(reader, "__typename"),
        tabLabel = tabLabel ?: missingField(reader, "tabLabel"),
        tabPanel = tabPanel ?: missingField(reader, "tabPanel"),
        hasClickInteractionProperties = hasClickInteractionProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.torsavex.android.apollo.fragment.TabLabelProperties) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      writer.name("tabLabel")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.tabLabel)
      // obj wraps TabPanel's fields in the nested object's braces, which TabPanel.toJson does not
      // write itself.
      writer.name("tabPanel")
      TabLabelPropertiesImpl_ResponseAdapter.TabPanel.obj(true)
          .toJson(writer, customScalarAdapters, value.tabPanel)
      HasClickInteractionPropertiesImpl_ResponseAdapter.HasClickInteractionProperties.toJson(writer, customScalarAdapters, value.hasClickInteractionProperties)
    }
  }

  object TabPanel : Adapter<com.torsavex.android.apollo.fragment.TabLabelProperties.TabPanel> {
    val fieldNames: List<String> = listOf("__typename")

    /**
     * Only __typename is read directly; after the rewind the panel fragment adapter reads the
     * whole panel object again for its own fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.TabLabelProperties.TabPanel {
      var typename: String? = null
      while(true) {
        when (reader.selectName(fieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the object
      reader.rewind()
      val tabPanelProperties = TabPanelPropertiesImpl_ResponseAdapter.TabPanelProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.TabLabelProperties.TabPanel(
        __typename = typename ?: missingField(reader, "__typename"),
        tabPanelProperties = tabPanelProperties
      )
    }

    /**
     * Writes __typename and then the panel fragment's fields into the braces opened by obj in the
     * parent adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.TabLabelProperties.TabPanel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      TabPanelPropertiesImpl_ResponseAdapter.TabPanelProperties.toJson(writer, customScalarAdapters, value.tabPanelProperties)
    }
  }
}

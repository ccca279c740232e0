/*
 * Converts the JSON response of the private seller offer screen query into
 * GetPrivateSellerOfferScreenQuery model objects and back. Data reads the single root field and
 * passes that object to PrivateSellerOfferScreen. PrivateSellerOfferScreen then reads the
 * valuePropositions array one element at a time through ValueProposition. Each fromJson collects
 * fields into local nullable vars while the reader yields names, then rejects the object if a
 * required field never arrived. Each toJson writes the same names in the fixed order of its list.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.GetPrivateSellerOfferScreenQuery

// Response adapters for GetPrivateSellerOfferScreenQuery: nested Adapters for Data, PrivateSellerOfferScreen and ValueProposition, each pairing responseFieldNames string lists with read/write against JsonReader/JsonWriter.
public object GetPrivateSellerOfferScreenQuery_ResponseAdapter {
  public object ValueProposition : Adapter<GetPrivateSellerOfferScreenQuery.ValueProposition> {
    /**
     * Order matters here: selectName returns a position in this list, and the when branches in
     * fromJson are keyed to those positions. Adding or reordering a name means renumbering the
     * branches.
     */
    public val responseFieldNames: List<String> = listOf(
      "heading",
          "description",
          "iconType",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPrivateSellerOfferScreenQuery.ValueProposition {
      // Each local stays null until its name is read, so a null after the loop means the object
      // lacked that field.
      var heading: String? = null
      var description: String? = null
      var iconType: String? = null
      // The loop runs until selectName gives a result other than 0, 1 or 2, and that result ends
      // reading for this object.
      while (true) {
        when (reader.selectName(responseFieldNames)) {
          0 -> heading = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> iconType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so these checks stop parsing at the first absent field and the !!
      // below cannot fail. For example, for {"heading":"A","iconType":"B"} the check on
      // description throws.
      if (heading == null) missingField(reader, "heading")
      if (description == null) missingField(reader, "description")
      if (iconType == null) missingField(reader, "iconType")
      return GetPrivateSellerOfferScreenQuery.ValueProposition(
        heading = heading!!, 
        description = description!!, 
        iconType = iconType!!
      )
    }

    /**
     * Writes only names and values; the enclosing braces come from the obj() wrapper that callers
     * put around this adapter, as PrivateSellerOfferScreen does.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPrivateSellerOfferScreenQuery.ValueProposition,
    ) {
      writer.name("heading")
      StringAdapter.toJson(writer, customScalarAdapters, value.heading)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("iconType")
      StringAdapter.toJson(writer, customScalarAdapters, value.iconType)
    }
  }

  public object PrivateSellerOfferScreen :
      Adapter<GetPrivateSellerOfferScreenQuery.PrivateSellerOfferScreen> {
    public val responseFieldNames: List<String> = listOf(
      "title",
          "subtitle",
          "subtitleDescription",
          "valuePropositions",
          "buttonLabel",
          "disclaimer",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPrivateSellerOfferScreenQuery.PrivateSellerOfferScreen {
      var title: String? = null
      var subtitle: String? = null
      var subtitleDescription: String? = null
      // Typed as a list of nullable elements to match the obj().nullable().list() chain used to
      // read it.
      var valuePropositions: List<GetPrivateSellerOfferScreenQuery.ValueProposition?>? = null
      var buttonLabel: String? = null
      var disclaimer: String? = null
      while (true) {
        when (reader.selectName(responseFieldNames)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subtitleDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          // A null array element stays null; an empty array gives an empty list, which passes the
          // null check below.
          3 ->
              valuePropositions =
                  ValueProposition.obj().nullable().list().fromJson(reader,
                  customScalarAdapters)
          4 -> buttonLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> disclaimer = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required, and the first absent one throws through missingField before
      // any model object is built.
      if (title == null) missingField(reader, "title")
      if (subtitle == null) missingField(reader, "subtitle")
      if (subtitleDescription == null) missingField(reader, "subtitleDescription")
      if (valuePropositions == null) missingField(reader, "valuePropositions")
      if (buttonLabel == null) missingField(reader, "buttonLabel")
      if (disclaimer == null) missingField(reader, "disclaimer")
      return GetPrivateSellerOfferScreenQuery.PrivateSellerOfferScreen(title = title!!, subtitle =
          subtitle!!, subtitleDescription = subtitleDescription!!, valuePropositions =
          valuePropositions!!, buttonLabel = buttonLabel!!, disclaimer = disclaimer!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPrivateSellerOfferScreenQuery.PrivateSellerOfferScreen,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("subtitleDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitleDescription)

      // Uses the same adapter chain as fromJson, so null elements are written as JSON null just as
      // they are read.
      writer.name("valuePropositions")
      ValueProposition.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.valuePropositions)

      writer.name("buttonLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonLabel)

      writer.name("disclaimer")
      StringAdapter.toJson(writer, customScalarAdapters, value.disclaimer)
    }
  }

  public object Data : Adapter<GetPrivateSellerOfferScreenQuery.Data> {
    public val responseFieldNames: List<String> = listOf(
      "privateSellerOfferScreen",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPrivateSellerOfferScreenQuery.Data {
      // Unlike the nested adapters, this one checks no field: if privateSellerOfferScreen is
      // absent or JSON null, Data is built with null.
      var privateSellerOfferScreen: GetPrivateSellerOfferScreenQuery.PrivateSellerOfferScreen? =
          null
      while (true) {
        when (reader.selectName(responseFieldNames)) {
          // nullable() lets a JSON null value yield null without entering the object adapter.
          0 ->
              privateSellerOfferScreen =
                  PrivateSellerOfferScreen.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return GetPrivateSellerOfferScreenQuery.Data(privateSellerOfferScreen = privateSellerOfferScreen)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPrivateSellerOfferScreenQuery.Data,
    ) {
      writer.name("privateSellerOfferScreen")
      PrivateSellerOfferScreen.obj().nullable().toJson(writer,
          customScalarAdapters, value.privateSellerOfferScreen)
    }
  }
}

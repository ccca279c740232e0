/*
 * Converts a JSON object with five optional string fields to and from ListingProperties.ToolTip
 * using Apollo's streaming JsonReader and JsonWriter. fromJson matches each incoming key to its
 * position in RESPONSE_NAMES, stores the value in a local, and builds the ToolTip once selectName
 * reports no further known key. toJson writes the same five names in the same order. Every field
 * goes through NullableStringAdapter, so no key is required and a JSON null or an absent key both
 * leave the field null.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ArticleContentAdapter: Adapter<ListingProperties.ToolTip> {
    /**
     * The position of each name here is the branch number in fromJson's when, so reordering this
     * list without renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES = listOf("text", "title", "linkText", "articleUrl", "articleSlug")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.ToolTip {
        var _text :String? = null
        var _title :String? = null
        var _linkText :String? = null
        var _articleUrl :String? = null
        var _articleSlug :String? = null
        
        // Each branch must consume its whole value before the loop calls selectName again; a
        // result outside 0 to 4 ends the loop.
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _linkText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _articleUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _articleSlug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
      
        
        return ListingProperties.ToolTip(
          text = _text,
          title = _title,
          linkText = _linkText,
          articleUrl = _articleUrl,
          articleSlug = _articleSlug
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingProperties.ToolTip) {
        // A null field is still written as its name followed by a JSON null, so the output always
        // carries all five keys.
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        
        writer.name("linkText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkText)
        
        writer.name("articleUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.articleUrl)
        
        writer.name("articleSlug")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.articleSlug)
    }
    
}

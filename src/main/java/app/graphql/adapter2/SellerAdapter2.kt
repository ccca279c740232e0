/*
 * Reads and writes ListingProperties.Seller, which has an optional id string and an optional
 * nested privateSeller object. The nested object is handed to SellerAdapter through obj() and
 * nullable(). There are no missingField checks, so an absent or null key simply leaves that field
 * null, and even an empty object gives a Seller with both fields null.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SellerAdapter2: Adapter<ListingProperties.Seller> {
    val RESPONSE_NAMES = listOf("id", "privateSeller")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.Seller {
        var _id :String? = null
        var _privateSeller: ListingProperties.PrivateSeller? = null
        
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // nullable() wraps StringAdapter, so a JSON null id is accepted rather than
                // rejected.
                0 -> _id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // obj() opens the nested JSON object before SellerAdapter reads its fields and
                // closes it afterwards. nullable() turns a JSON null into a null privateSeller.
                1 -> _privateSeller = SellerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
       
        return ListingProperties.Seller(
          id = _id,
          privateSeller = _privateSeller
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingProperties.Seller) {
        // Both keys are always written, with JSON null for unset values, through the same wrappers
        // used when reading.
        writer.name("id")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
        
        writer.name("privateSeller")
        SellerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.privateSeller)
    }
}

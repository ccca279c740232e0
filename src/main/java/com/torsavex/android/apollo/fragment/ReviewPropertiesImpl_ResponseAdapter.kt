/*
 * Converts the JSON of a review response to ReviewProperties and back, using Apollo's streaming
 * JsonReader and JsonWriter. The outer adapter reads top-level fields in whatever order they
 * arrive and holds each in a local until the object ends, then builds the data class. Its four
 * nested objects each go through a small adapter that takes __typename and then hands the same
 * JSON object to another fragment's adapter, so each nested value carries both its type name and
 * that fragment's data. Writing mirrors reading and emits all eleven keys in the fixed
 * RESPONSE_NAMES order.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ReviewPropertiesImpl_ResponseAdapter {
  object ReviewProperties : Adapter<com.torsavex.android.apollo.fragment.ReviewProperties> {
    /**
     * The position of each name here is the number matched in the when of fromJson, so inserting,
     * removing or reordering an entry shifts every branch after it. A name added here without a
     * matching branch falls into else and ends the read loop early.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "breakdown",
      "closeReviewRevealButton",
      "date",
      "openReviewRevealButton",
      "rating",
      "reviewBody",
      "reviewBulletPoints",
      "title",
      "userAttrs",
      "userInfo",
      "vehicleRating"
    )

    /**
     * Reads one object's fields in arrival order, so the JSON may list them in any order. If a
     * name repeats, the later value overwrites the earlier local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ReviewProperties {
      // Every local starts as null, so after the loop null means the key never arrived. For
      // breakdown, reviewBulletPoints and userAttrs it can also mean the key arrived as JSON null.
      var breakdown: List<com.torsavex.android.apollo.fragment.ReviewProperties.Breakdown?>? = null
      var closeReviewRevealButton: String? = null
      var date: String? = null
      var openReviewRevealButton: String? = null
      var rating: com.torsavex.android.apollo.fragment.ReviewProperties.Rating? = null
      var reviewBody: String? = null
      var reviewBulletPoints: List<com.torsavex.android.apollo.fragment.ReviewProperties.ReviewBulletPoint?>? = null
      var title: String? = null
      var userAttrs: String? = null
      var userInfo: String? = null
      var vehicleRating: com.torsavex.android.apollo.fragment.ReviewProperties.VehicleRating? = null

      // selectName yields the index of the next known key in RESPONSE_NAMES. Any other result,
      // such as the end of the object, falls to else and leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable accepts JSON null for the whole list, and the inner one accepts
          // null elements. So "breakdown": null gives null, while [{...}, null] gives a two-item
          // list whose second entry is null.
          0 ->
            breakdown = Breakdown.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> closeReviewRevealButton = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> date = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> openReviewRevealButton = StringAdapter.fromJson(reader, customScalarAdapters)
          // Nested objects get true in obj because each nested adapter reads its object
          // twice, once for __typename and once for the fragment fields.
          4 ->
            rating = Rating.obj(true)
                    .fromJson(reader, customScalarAdapters)
          5 -> reviewBody = StringAdapter.fromJson(reader, customScalarAdapters)
          6 ->
            reviewBulletPoints = ReviewBulletPoint.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the other strings, userAttrs goes through NullableStringAdapter, so an explicit
          // JSON null is accepted here and stored as null.
          8 -> userAttrs = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> userInfo = StringAdapter.fromJson(reader, customScalarAdapters)
          10 ->
            vehicleRating = VehicleRating.obj(true)
                    .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // breakdown, reviewBulletPoints and userAttrs stay null when absent. Every other field is
      // required, and a missing one ends the read through missingField.
      return com.torsavex.android.apollo.fragment.ReviewProperties(
        breakdown = breakdown,
        closeReviewRevealButton = closeReviewRevealButton ?: missingField(reader, "closeReviewRevealButton"),
        date = date ?: missingField(reader, "date"),
        openReviewRevealButton = openReviewRevealButton ?: missingField(reader, "openReviewRevealButton"),
        rating = rating ?: missingField(reader, "rating"),
        reviewBody = reviewBody ?: missingField(reader, "reviewBody"),
        reviewBulletPoints = reviewBulletPoints,
        title = title ?: missingField(reader, "title"),
        userAttrs = userAttrs,
        userInfo = userInfo ?: missingField(reader, "userInfo"),
        vehicleRating = vehicleRating ?: missingField(reader, "vehicleRating")
      )
    }

    /**
     * Writes only name and value pairs, with no beginObject or endObject, so the caller must
     * already have an object open on the writer. Every key is written, in the RESPONSE_NAMES
     * order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ReviewProperties
    ) {
      writer.name("breakdown")
      // Uses the same adapter chain as fromJson, so a null list is written as JSON null and null
      // elements inside it as null entries.
      Breakdown.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.breakdown)
      writer.name("closeReviewRevealButton")
      StringAdapter.toJson(writer, customScalarAdapters, value.closeReviewRevealButton)
      writer.name("date")
      StringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("openReviewRevealButton")
      StringAdapter.toJson(writer, customScalarAdapters, value.openReviewRevealButton)
      writer.name("rating")
      Rating.obj(true)
              .toJson(writer, customScalarAdapters, value.rating)
      writer.name("reviewBody")
      StringAdapter.toJson(writer, customScalarAdapters, value.reviewBody)
      writer.name("reviewBulletPoints")
      ReviewBulletPoint.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.reviewBulletPoints)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("userAttrs")
      // userAttrs is written even when null, which gives "userAttrs": null rather than leaving the
      // key out; fromJson reads that back as null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userAttrs)
      writer.name("userInfo")
      StringAdapter.toJson(writer, customScalarAdapters, value.userInfo)
      writer.name("vehicleRating")
      VehicleRating.obj(true)
              .toJson(writer, customScalarAdapters, value.vehicleRating)
    }
  }

  /**
   * Wraps one breakdown entry. It keeps the __typename itself and lets
   * BreakdownItemPropertiesImpl_ResponseAdapter read the entry's other fields from the same
   * object.
   */
  object Breakdown : Adapter<com.torsavex.android.apollo.fragment.ReviewProperties.Breakdown> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ReviewProperties.Breakdown {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object
      reader.rewind()
      val breakdownItemProperties =
          BreakdownItemPropertiesImpl_ResponseAdapter.BreakdownItemProperties.fromJson(reader, customScalarAdapters)

      // missingField for __typename runs only after the fragment adapter has read the object. If
      // both are broken, the fragment adapter's error is raised first.
      return com.torsavex.android.apollo.fragment.ReviewProperties.Breakdown(
        __typename = typename ?: missingField(reader, "__typename"),
        breakdownItemProperties = breakdownItemProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ReviewProperties.Breakdown
    ) {
      // Nothing here opens or closes an object, so the fragment adapter's keys are written into
      // the same JSON object as __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
         BreakdownItemPropertiesImpl_ResponseAdapter.BreakdownItemProperties.toJson(writer, customScalarAdapters,
             value.breakdownItemProperties)
    }
  }

  /**
   * Rating and VehicleRating have the same shape and both delegate to
   * RatingPropertiesImpl_ResponseAdapter. They differ only in which ReviewProperties type they
   * build.
   */
  object Rating : Adapter<com.torsavex.android.apollo.fragment.ReviewProperties.Rating> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ReviewProperties.Rating {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object
      reader.rewind()
      val ratingProperties =
          RatingPropertiesImpl_ResponseAdapter.RatingProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.ReviewProperties.Rating(
        __typename = typename ?: missingField(reader, "__typename"),
        ratingProperties = ratingProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ReviewProperties.Rating
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
         RatingPropertiesImpl_ResponseAdapter.RatingProperties.toJson(writer, customScalarAdapters,
             value.ratingProperties)
    }
  }

  /**
   * Follows the same typename-then-rewind pattern, with TextPropertiesImpl_ResponseAdapter
   * supplying the text fields of one bullet point. Each element of the reviewBulletPoints list
   * chain passes through here.
   */
  object ReviewBulletPoint : Adapter<com.torsavex.android.apollo.fragment.ReviewProperties.ReviewBulletPoint> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ReviewProperties.ReviewBulletPoint {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object
      reader.rewind()
      val textProperties =
          TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.ReviewProperties.ReviewBulletPoint(
        __typename = typename ?: missingField(reader, "__typename"),
        textProperties = textProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ReviewProperties.ReviewBulletPoint
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
         TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters,
             value.textProperties)
    }
  }

  /**
   * Identical to Rating apart from the result type, so a change to how ratings are parsed must be
   * made in both adapters.
   */
  object VehicleRating : Adapter<com.torsavex.android.apollo.fragment.ReviewProperties.VehicleRating> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ReviewProperties.VehicleRating {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object
      reader.rewind()
      val ratingProperties =
          RatingPropertiesImpl_ResponseAdapter.RatingProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.ReviewProperties.VehicleRating(
        __typename = typename ?: missingField(reader, "__typename"),
        ratingProperties = ratingProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ReviewProperties.VehicleRating
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
         RatingPropertiesImpl_ResponseAdapter.RatingProperties.toJson(writer, customScalarAdapters,
             value.ratingProperties)
    }
  }
}

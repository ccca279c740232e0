package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ReviewPropertiesImpl_ResponseAdapter {
  object ReviewProperties : Adapter<com.torsavex.android.apollo.fragment.ReviewProperties> {
    /**
     * Each name's index in this list is the branch number in fromJson, so reordering or inserting
     * a name means renumbering every branch.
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
     * Reads one review object. Fields may arrive in any order and a repeated name overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ReviewProperties {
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

      // The loop ends on any selectName result outside 0..10.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The declared type is a nullable list of nullable Breakdown entries, so both a null
          // list and null elements are accepted.
          0 ->
            breakdown = Adapters.b(
                    Adapters.a(
                    Adapters.b(
                    Adapters.obj(
                    Breakdown,
                    true)
                    ))
                    ).fromJson(reader, customScalarAdapters)
          1 -> closeReviewRevealButton = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> date = Adapters.a.fromJson(reader, customScalarAdapters)
          3 -> openReviewRevealButton = Adapters.a.fromJson(reader, customScalarAdapters)
          // Nested objects get true in Adapters.obj because each nested adapter reads its object
          // twice, once for __typename and once for the fragment fields.
          4 ->
            rating = Adapters.obj(
                    Rating,
                    true)
                    .fromJson(reader, customScalarAdapters)
          5 -> reviewBody = Adapters.a.fromJson(reader, customScalarAdapters)
          6 ->
            reviewBulletPoints = Adapters.b(
                    Adapters.a(
                    Adapters.b(
                    Adapters.obj(
                    ReviewBulletPoint,
                    true)
                    ))
                    ).fromJson(reader, customScalarAdapters)
          7 -> title = Adapters.a.fromJson(reader, customScalarAdapters)
          8 -> userAttrs = Adapters.i.fromJson(reader, customScalarAdapters)
          9 -> userInfo = Adapters.a.fromJson(reader, customScalarAdapters)
          10 ->
            vehicleRating = Adapters.obj(
                    VehicleRating,
                    true)
                    .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // breakdown, reviewBulletPoints and userAttrs stay null when absent. Every other field is
      // required, and a missing one ends the read through Assertions.missingField.
      return com.torsavex.android.apollo.fragment.ReviewProperties(
        breakdown = breakdown,
        closeReviewRevealButton = closeReviewRevealButton ?: Assertions.missingField(reader, "closeReviewRevealButton"),
        date = date ?: Assertions.missingField(reader, "date"),
        openReviewRevealButton = openReviewRevealButton ?: Assertions.missingField(reader, "openReviewRevealButton"),
        rating = rating ?: Assertions.missingField(reader, "rating"),
        reviewBody = reviewBody ?: Assertions.missingField(reader, "reviewBody"),
        reviewBulletPoints = reviewBulletPoints,
        title = title ?: Assertions.missingField(reader, "title"),
        userAttrs = userAttrs,
        userInfo = userInfo ?: Assertions.missingField(reader, "userInfo"),
        vehicleRating = vehicleRating ?: Assertions.missingField(reader, "vehicleRating")
      )
    }

    /**
     * Writes all eleven fields in RESPONSE_NAMES order, so nullable fields are written even when
     * null. The nested adapters must match the ones fromJson uses, or a round trip changes the
     * shape.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ReviewProperties
    ) {
      writer.e1("breakdown")
      Adapters.b(
              Adapters.a(
              Adapters.b(
              Adapters.obj(
              Breakdown,
              true)
              ))
              ).toJson(writer, customScalarAdapters, value.breakdown)
      writer.e1("closeReviewRevealButton")
      Adapters.a.toJson(writer, customScalarAdapters, value.closeReviewRevealButton)
      writer.e1("date")
      Adapters.a.toJson(writer, customScalarAdapters, value.date)
      writer.e1("openReviewRevealButton")
      Adapters.a.toJson(writer, customScalarAdapters, value.openReviewRevealButton)
      writer.e1("rating")
      Adapters.obj(
              Rating,
              true)
              .toJson(writer, customScalarAdapters, value.rating)
      writer.e1("reviewBody")
      Adapters.a.toJson(writer, customScalarAdapters, value.reviewBody)
      writer.e1("reviewBulletPoints")
      Adapters.b(
              Adapters.a(
              Adapters.b(
              Adapters.obj(
              ReviewBulletPoint,
              true)
              ))
              ).toJson(writer, customScalarAdapters, value.reviewBulletPoints)
      writer.e1("title")
      Adapters.a.toJson(writer, customScalarAdapters, value.title)
      writer.e1("userAttrs")
      Adapters.i.toJson(writer, customScalarAdapters, value.userAttrs)
      writer.e1("userInfo")
      Adapters.a.toJson(writer, customScalarAdapters, value.userInfo)
      writer.e1("vehicleRating")
      Adapters.obj(
              VehicleRating,
              true)
              .toJson(writer, customScalarAdapters, value.vehicleRating)
    }
  }

  /**
   * Breakdown, Rating, ReviewBulletPoint and VehicleRating share one shape: a __typename plus one
   * fragment read from the same JSON object.
   */
  object Breakdown : Adapter<com.torsavex.android.apollo.fragment.ReviewProperties.Breakdown> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Only __typename is selected here. Every other key is left for the fragment adapter that
     * reads the object again below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ReviewProperties.Breakdown {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object
      reader.o0()
      // The fragment adapter sees every key of this object, including __typename.
      val breakdownItemProperties =
          BreakdownItemPropertiesImpl_ResponseAdapter.BreakdownItemProperties.fromJson(reader, customScalarAdapters)

      // A missing __typename fails only after the fragment has been read.
      return com.torsavex.android.apollo.fragment.ReviewProperties.Breakdown(
        __typename = typename ?: Assertions.missingField(reader, "__typename"),
        breakdownItemProperties = breakdownItemProperties
      )
    }

    /**
     * No key or nesting is written for the fragment, so its fields land in the same object right
     * after __typename, mirroring fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ReviewProperties.Breakdown
    ) {
      writer.e1("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
         BreakdownItemPropertiesImpl_ResponseAdapter.BreakdownItemProperties.toJson(writer, customScalarAdapters,
             value.breakdownItemProperties)
    }
  }

  /**
   * Rating and VehicleRating both wrap RatingProperties, so a change to that fragment affects
   * both.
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
          0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object
      reader.o0()
      val ratingProperties =
          RatingPropertiesImpl_ResponseAdapter.RatingProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.ReviewProperties.Rating(
        __typename = typename ?: Assertions.missingField(reader, "__typename"),
        ratingProperties = ratingProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ReviewProperties.Rating
    ) {
      writer.e1("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
         RatingPropertiesImpl_ResponseAdapter.RatingProperties.toJson(writer, customScalarAdapters,
             value.ratingProperties)
    }
  }

  /**
   * Bullet points carry only __typename and TextProperties.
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
          0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object
      reader.o0()
      val textProperties =
          TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.ReviewProperties.ReviewBulletPoint(
        __typename = typename ?: Assertions.missingField(reader, "__typename"),
        textProperties = textProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ReviewProperties.ReviewBulletPoint
    ) {
      writer.e1("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
         TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters,
             value.textProperties)
    }
  }

  /**
   * Same shape as Rating, kept as a separate type for the vehicleRating field.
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
          0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object
      reader.o0()
      val ratingProperties =
          RatingPropertiesImpl_ResponseAdapter.RatingProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.ReviewProperties.VehicleRating(
        __typename = typename ?: Assertions.missingField(reader, "__typename"),
        ratingProperties = ratingProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ReviewProperties.VehicleRating
    ) {
      writer.e1("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
         RatingPropertiesImpl_ResponseAdapter.RatingProperties.toJson(writer, customScalarAdapters,
             value.ratingProperties)
    }
  }
}

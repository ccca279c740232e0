/*
 * Converts the JSON of a tab panel to and from the TabPanelProperties model and its nested types,
 * one stateless adapter object per type. TabPanelProperties.fromJson reads __typename and tabType,
 * then for each of five tab types whose name matches __typename it rewinds and hands the same
 * object to that tab's adapter, which fills in the tab's own fields. The tab adapters call the
 * small wrapper adapters (Badge, Body, Review and the rest), which keep only __typename and pass
 * the whole object again to a shared fragment adapter in another file. Every fromJson that calls
 * rewind needs a reader that can go back to the start of the current object, which the obj(true)
 * wrappers here provide for nested objects. None of the adapters opens or closes a JSON object
 * itself, so every toJson writes names and values into an object its caller has already begun.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Only a namespace: the nested objects hold no state, so any of them may be shared across threads
 * and calls.
 */
public object TabPanelPropertiesImpl_ResponseAdapter {
  /**
   * Adapter for the fragment's root object, which can take the shape of any of the five tabs.
   */
  public object TabPanelProperties : Adapter<com.torsavex.android.apollo.fragment.TabPanelProperties> {
    /**
     * The position of each name is the number that selectName returns and that the when branches
     * below match, so reordering this list means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "tabType")

    /**
     * Makes a first pass over the object to collect __typename and tabType, then chooses the tab
     * sub-objects by type name. Because it calls rewind, the caller must pass a reader positioned
     * inside an object that can be rewound.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TabPanelProperties {
      var __typename: String? = null
      var tabType: String? = null
      // Fields may come in any order. Each known name is read as soon as selectName reports it,
      // and any other result from selectName ends the first pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tabType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required before any tab type can be chosen. Without it this throws at once,
      // before the tab adapters are called and before tabType is checked.
      val __typename_ = __typename ?: throw IllegalStateException("__typename was not found")
      // Each matching inline fragment re-reads the same object from its start.
      val aboutTab: com.torsavex.android.apollo.fragment.TabPanelProperties.OnAdmAboutTab? =
          if (possibleTypes("AdmAboutTab").evaluate(customScalarAdapters.falseVariables,
          __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OnAdmAboutTab.fromJson(reader, customScalarAdapters)
      } else null
      val highlightsTab: com.torsavex.android.apollo.fragment.TabPanelProperties.OnAdmHighlightsTab? =
          if (possibleTypes("AdmHighlightsTab").evaluate(customScalarAdapters.falseVariables,
          __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OnAdmHighlightsTab.fromJson(reader, customScalarAdapters)
      } else null
      val reviewsTab: com.torsavex.android.apollo.fragment.TabPanelProperties.OnAdmReviewsTab? =
          if (possibleTypes("AdmReviewsTab").evaluate(customScalarAdapters.falseVariables,
          __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OnAdmReviewsTab.fromJson(reader, customScalarAdapters)
      } else null
      val salesTeamTab: com.torsavex.android.apollo.fragment.TabPanelProperties.OnAdmSalesTeamTab? =
          if (possibleTypes("AdmSalesTeamTab").evaluate(customScalarAdapters.falseVariables,
          __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OnAdmSalesTeamTab.fromJson(reader, customScalarAdapters)
      } else null
      // Each check tests the type name against exactly one type, so a response normally fills at
      // most one tab. For example, __typename "AdmReviewsTab" makes only reviewsTab non-null, and
      // the other four stay null without their adapters ever running.
      val serviceTab: com.torsavex.android.apollo.fragment.TabPanelProperties.OnAdmServiceTab? =
          if (possibleTypes("AdmServiceTab").evaluate(customScalarAdapters.falseVariables,
          __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OnAdmServiceTab.fromJson(reader, customScalarAdapters)
      } else null
      // tabType is the only field of the first pass that is still required here. If it is missing,
      // missingField throws even when a tab adapter has already read its own tabType.
      return com.torsavex.android.apollo.fragment.TabPanelProperties(
        __typename = __typename_,
        tabType = tabType ?: missingField(reader, "tabType"),
        onAdmAboutTab = aboutTab,
        onAdmHighlightsTab = highlightsTab,
        onAdmReviewsTab = reviewsTab,
        onAdmSalesTeamTab = salesTeamTab,
        onAdmServiceTab = serviceTab
      )
    }

    /**
     * Writes __typename and tabType first. Then each non-null tab writes its fields into this same
     * object, with no nested object and no extra field name.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TabPanelProperties,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("tabType")
      StringAdapter.toJson(writer, customScalarAdapters, value.tabType)
      // The tab adapters also write tabType, so a value holding a tab emits that name a second
      // time in the same object.
      if (value.onAdmAboutTab != null) {
        OnAdmAboutTab.toJson(writer, customScalarAdapters, value.onAdmAboutTab)
      }
      if (value.onAdmHighlightsTab != null) {
        OnAdmHighlightsTab.toJson(writer, customScalarAdapters, value.onAdmHighlightsTab)
      }
      if (value.onAdmReviewsTab != null) {
        OnAdmReviewsTab.toJson(writer, customScalarAdapters, value.onAdmReviewsTab)
      }
      if (value.onAdmSalesTeamTab != null) {
        OnAdmSalesTeamTab.toJson(writer, customScalarAdapters, value.onAdmSalesTeamTab)
      }
      if (value.onAdmServiceTab != null) {
        OnAdmServiceTab.toJson(writer, customScalarAdapters, value.onAdmServiceTab)
      }
    }
  }

  /**
   * Reads and writes the fields that a response of the about tab type carries.
   */
  public object OnAdmAboutTab :
      Adapter<com.torsavex.android.apollo.fragment.TabPanelProperties.OnAdmAboutTab> {
    /**
     * Holds six names whose indexes 0 to 5 match the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("badge", "badgePopover", "body",
        "otherLocations", "tabType", "tagline")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TabPanelProperties.OnAdmAboutTab {
      var badge: com.torsavex.android.apollo.fragment.TabPanelProperties.Badge? = null
      var badgePopover: List<com.torsavex.android.apollo.fragment.TabPanelProperties.BadgePopover>? =
          null
      var body: com.torsavex.android.apollo.fragment.TabPanelProperties.Body? = null
      var otherLocations: com.torsavex.android.apollo.fragment.TabPanelProperties.OtherLocations? = null
      var tabType: String? = null
      var tagline: com.torsavex.android.apollo.fragment.TabPanelProperties.Tagline? = null
      // A field that never appears keeps its null start value. That is allowed for the four
      // optional fields, but body and tabType are checked after the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the badge object, because Badge.fromJson rewinds it to run the badge
          // fragment over the same fields.
          0 -> badge = Badge.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The list itself may be null, but each element goes through a buffered, non-nullable
          // object adapter, so every popover entry must be a real object.
          1 -> badgePopover = BadgePopover.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          // body has no nullable wrapper, and after the loop a missing body makes missingField
          // throw.
          2 -> body = Body.obj(true).fromJson(reader, customScalarAdapters)
          // It is not buffered, because OtherLocations.fromJson reads its two fields in one pass
          // and never rewinds. Its own children are buffered inside it.
          3 -> otherLocations = OtherLocations.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> tabType = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> tagline = Tagline.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only body and tabType are mandatory. The other four fields go through as null when the
      // response left them out or sent null.
      return com.torsavex.android.apollo.fragment.TabPanelProperties.OnAdmAboutTab(
        badge = badge,
        badgePopover = badgePopover,
        body = body ?: missingField(reader, "body"),
        otherLocations = otherLocations,
        tabType = tabType ?: missingField(reader, "tabType"),
        tagline = tagline
      )
    }

    /**
     * Writes all six names every time, in the same order as RESPONSE_NAMES. The nullable wrappers
     * write null for absent optional values rather than leaving the name out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TabPanelProperties.OnAdmAboutTab,
    ) {
      writer.name("badge")
      Badge.obj(true).nullable().toJson(writer, customScalarAdapters, value.badge)
      writer.name("badgePopover")
      BadgePopover.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.badgePopover)
      writer.name("body")
      Body.obj(true).toJson(writer, customScalarAdapters, value.body)
      writer.name("otherLocations")
      OtherLocations.obj().nullable().toJson(writer, customScalarAdapters,
          value.otherLocations)
      writer.name("tabType")
      StringAdapter.toJson(writer, customScalarAdapters, value.tabType)
      writer.name("tagline")
      Tagline.obj(true).nullable().toJson(writer, customScalarAdapters, value.tagline)
    }
  }

  /**
   * Reads and writes the highlights tab, whose list of highlights is required.
   */
  public object OnAdmHighlightsTab :
      Adapter<com.torsavex.android.apollo.fragment.TabPanelProperties.OnAdmHighlightsTab> {
    /**
     * Index 0 is highlights and index 1 is tabType, matching the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("highlights", "tabType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TabPanelProperties.OnAdmHighlightsTab {
      var highlights: List<com.torsavex.android.apollo.fragment.TabPanelProperties.Highlight>? = null
      var tabType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list and every element in it are non-nullable. Each element is buffered so that
          // Highlight.fromJson can rewind it to read its text fragment.
          0 -> highlights = Highlight.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> tabType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, and a missing one makes missingField throw. A present but empty
      // list passes, since only null is rejected.
      return com.torsavex.android.apollo.fragment.TabPanelProperties.OnAdmHighlightsTab(
        highlights = highlights ?: missingField(reader, "highlights"),
        tabType = tabType ?: missingField(reader, "tabType")
      )
    }

    /**
     * Writes the highlights list and then tabType. Both are non-null in the model, so no null
     * branch is needed.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TabPanelProperties.OnAdmHighlightsTab,
    ) {
      writer.name("highlights")
      Highlight.obj(true).list().toJson(writer, customScalarAdapters,
          value.highlights)
      writer.name("tabType")
      StringAdapter.toJson(writer, customScalarAdapters, value.tabType)
    }
  }

  /**
   * Reads and writes the reviews tab: a required list of reviews, an optional button and the tab
   * type.
   */
  public object OnAdmReviewsTab :
      Adapter<com.torsavex.android.apollo.fragment.TabPanelProperties.OnAdmReviewsTab> {
    /**
     * Three names, with indexes 0 to 2 in the when branches of fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("reviews", "seeAllReviewsButton", "tabType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TabPanelProperties.OnAdmReviewsTab {
      var reviews: List<com.torsavex.android.apollo.fragment.TabPanelProperties.Review>? = null
      var seeAllReviewsButton:
          com.torsavex.android.apollo.fragment.TabPanelProperties.SeeAllReviewsButton? = null
      var tabType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each review object is buffered because Review.fromJson rewinds to run the review
          // fragment over it.
          0 -> reviews = Review.obj(true).list().fromJson(reader, customScalarAdapters)
          // The button may be absent or null. When present it is buffered for the same rewind in
          // SeeAllReviewsButton.fromJson.
          1 -> seeAllReviewsButton = SeeAllReviewsButton.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> tabType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // reviews and tabType must be present, and seeAllReviewsButton passes through as null when
      // missing.
      return com.torsavex.android.apollo.fragment.TabPanelProperties.OnAdmReviewsTab(
        reviews = reviews ?: missingField(reader, "reviews"),
        seeAllReviewsButton = seeAllReviewsButton,
        tabType = tabType ?: missingField(reader, "tabType")
      )
    }

    /**
     * Writes all three names in list order, with null for a missing button.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TabPanelProperties.OnAdmReviewsTab,
    ) {
      writer.name("reviews")
      Review.obj(true).list().toJson(writer, customScalarAdapters, value.reviews)
      writer.name("seeAllReviewsButton")
      SeeAllReviewsButton.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.seeAllReviewsButton)
      writer.name("tabType")
      StringAdapter.toJson(writer, customScalarAdapters, value.tabType)
    }
  }

  /**
   * Reads and writes the sales team tab: a required list of salespeople and the tab type.
   */
  public object OnAdmSalesTeamTab :
      Adapter<com.torsavex.android.apollo.fragment.TabPanelProperties.OnAdmSalesTeamTab> {
    public val RESPONSE_NAMES: List<String> = listOf("salespeople", "tabType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TabPanelProperties.OnAdmSalesTeamTab {
      var salespeople: List<com.torsavex.android.apollo.fragment.TabPanelProperties.Salespeople>? =
          null
      var tabType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list entry is buffered so that Salespeople.fromJson can rewind and read the
          // salesperson fragment from the same object.
          0 -> salespeople = Salespeople.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> tabType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing salespeople list or tabType makes missingField throw. An empty list is accepted.
      return com.torsavex.android.apollo.fragment.TabPanelProperties.OnAdmSalesTeamTab(
        salespeople = salespeople ?: missingField(reader, "salespeople"),
        tabType = tabType ?: missingField(reader, "tabType")
      )
    }

    /**
     * Writes salespeople and then tabType into the object its caller has opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TabPanelProperties.OnAdmSalesTeamTab,
    ) {
      writer.name("salespeople")
      Salespeople.obj(true).list().toJson(writer, customScalarAdapters,
          value.salespeople)
      writer.name("tabType")
      StringAdapter.toJson(writer, customScalarAdapters, value.tabType)
    }
  }

  /**
   * Reads and writes the service tab, where a single services object, not a list, is required.
   */
  public object OnAdmServiceTab :
      Adapter<com.torsavex.android.apollo.fragment.TabPanelProperties.OnAdmServiceTab> {
    public val RESPONSE_NAMES: List<String> = listOf("services", "tabType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TabPanelProperties.OnAdmServiceTab {
      var services: com.torsavex.android.apollo.fragment.TabPanelProperties.Services? = null
      var tabType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because Services.fromJson rewinds to read the description list fragment.
          0 -> services = Services.obj(true).fromJson(reader, customScalarAdapters)
          1 -> tabType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, and missingField throws on the first one that is absent,
      // checking services before tabType.
      return com.torsavex.android.apollo.fragment.TabPanelProperties.OnAdmServiceTab(
        services = services ?: missingField(reader, "services"),
        tabType = tabType ?: missingField(reader, "tabType")
      )
    }

    /**
     * Writes services and then tabType, both non-null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TabPanelProperties.OnAdmServiceTab,
    ) {
      writer.name("services")
      Services.obj(true).toJson(writer, customScalarAdapters, value.services)
      writer.name("tabType")
      StringAdapter.toJson(writer, customScalarAdapters, value.tabType)
    }
  }

  /**
   * Keeps __typename itself and leaves every other badge field to the badge fragment adapter,
   * which reads the same object after a rewind. The same two-pass pattern is used by each
   * single-name adapter below.
   */
  public object Badge : Adapter<com.torsavex.android.apollo.fragment.TabPanelProperties.Badge> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TabPanelProperties.Badge {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first pass has already used up the object's fields. Rewinding lets the fragment
      // adapter read them all again from the start, which only works because callers wrap this
      // adapter in obj(true).
      reader.rewind()
      val badgeProperties = BadgePropertiesImpl_ResponseAdapter.BadgeProperties.fromJson(reader,
          customScalarAdapters)
      // __typename is checked only after the fragment has been parsed, so any error raised by the
      // fragment adapter comes before a missing-typename error.
      val __typename_ = __typename ?: missingField(reader, "__typename")
      return com.torsavex.android.apollo.fragment.TabPanelProperties.Badge(
        __typename = __typename_,
        badgeProperties = badgeProperties
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter write its own fields into the same object,
     * with no nested key for the fragment.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TabPanelProperties.Badge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BadgePropertiesImpl_ResponseAdapter.BadgeProperties.toJson(writer, customScalarAdapters,
          value.badgeProperties)
    }
  }

  /**
   * Same two-pass pattern as Badge, but the popover's fields come from the media element fragment.
   */
  public object BadgePopover :
      Adapter<com.torsavex.android.apollo.fragment.TabPanelProperties.BadgePopover> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TabPanelProperties.BadgePopover {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This relies on the obj(true) wrapper used for each list element in the about tab.
      reader.rewind()
      val mediaElementProperties =
          MediaElementPropertiesImpl_ResponseAdapter.MediaElementProperties.fromJson(reader,
          customScalarAdapters)
      val __typename_ = __typename ?: missingField(reader, "__typename")
      return com.torsavex.android.apollo.fragment.TabPanelProperties.BadgePopover(
        __typename = __typename_,
        mediaElementProperties = mediaElementProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TabPanelProperties.BadgePopover,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MediaElementPropertiesImpl_ResponseAdapter.MediaElementProperties.toJson(writer,
          customScalarAdapters, value.mediaElementProperties)
    }
  }

  /**
   * The about tab's body keeps its type name and reads its content through the text fragment in a
   * second pass.
   */
  public object Body : Adapter<com.torsavex.android.apollo.fragment.TabPanelProperties.Body> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TabPanelProperties.Body {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val textProperties =
          TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)
      val __typename_ = __typename ?: missingField(reader, "__typename")
      return com.torsavex.android.apollo.fragment.TabPanelProperties.Body(
        __typename = __typename_,
        textProperties = textProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TabPanelProperties.Body,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters,
          value.textProperties)
    }
  }

  /**
   * Each highlight is plain text content: its type name, then a rewind so that the text fragment
   * can read the same object.
   */
  public object Highlight :
      Adapter<com.torsavex.android.apollo.fragment.TabPanelProperties.Highlight> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TabPanelProperties.Highlight {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val textProperties =
          TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)
      val __typename_ = __typename ?: missingField(reader, "__typename")
      return com.torsavex.android.apollo.fragment.TabPanelProperties.Highlight(
        __typename = __typename_,
        textProperties = textProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TabPanelProperties.Highlight,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters,
          value.textProperties)
    }
  }

  /**
   * Reached only through Location, which wraps it in obj(true) so that the rewind below works. The
   * media element fragment supplies the image fields.
   */
  public object Image : Adapter<com.torsavex.android.apollo.fragment.TabPanelProperties.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TabPanelProperties.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val mediaElementProperties =
          MediaElementPropertiesImpl_ResponseAdapter.MediaElementProperties.fromJson(reader,
          customScalarAdapters)
      val __typename_ = __typename ?: missingField(reader, "__typename")
      return com.torsavex.android.apollo.fragment.TabPanelProperties.Image(
        __typename = __typename_,
        mediaElementProperties = mediaElementProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TabPanelProperties.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MediaElementPropertiesImpl_ResponseAdapter.MediaElementProperties.toJson(writer,
          customScalarAdapters, value.mediaElementProperties)
    }
  }

  /**
   * Unlike the other wrappers, this one reads three child objects itself before rewinding for the
   * click interaction fragment, so some fields pass through the reader twice.
   */
  public object Location : Adapter<com.torsavex.android.apollo.fragment.TabPanelProperties.Location> {
    /**
     * Four names, with indexes 0 to 3 in the when branches below. Fields of the click fragment are
     * not in this list and are left for the second pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "image", "name", "locationIcon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TabPanelProperties.Location {
      var __typename: String? = null
      var image: com.torsavex.android.apollo.fragment.TabPanelProperties.Image? = null
      var name: com.torsavex.android.apollo.fragment.TabPanelProperties.Name? = null
      var locationIcon: com.torsavex.android.apollo.fragment.TabPanelProperties.LocationIcon? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // All three child objects are buffered and non-nullable, since Image, Name and
          // LocationIcon each rewind their own object.
          1 -> image = Image.obj(true).fromJson(reader, customScalarAdapters)
          2 -> name = Name.obj(true).fromJson(reader, customScalarAdapters)
          3 -> locationIcon = LocationIcon.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind goes back to the start of the location object, so the click interaction
      // fragment sees every field, including image, name and locationIcon.
      reader.rewind()
      val hasClickInteractionProperties =
          HasClickInteractionPropertiesImpl_ResponseAdapter.HasClickInteractionProperties.fromJson(reader,
          customScalarAdapters)
      // The four required fields are checked only after the fragment pass, and they are checked in
      // declaration order, so a missing __typename is reported before a missing image.
      val __typename_ = __typename ?: missingField(reader, "__typename")
      val image_ = image ?: missingField(reader, "image")
      val name_ = name ?: missingField(reader, "name")
      val locationIcon_ = locationIcon ?: missingField(reader, "locationIcon")
      return com.torsavex.android.apollo.fragment.TabPanelProperties.Location(
        __typename = __typename_,
        image = image_,
        name = name_,
        locationIcon = locationIcon_,
        hasClickInteractionProperties = hasClickInteractionProperties
      )
    }

    /**
     * Writes the four own fields, then lets the click interaction fragment add its fields to the
     * same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TabPanelProperties.Location,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("image")
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)
      writer.name("name")
      Name.obj(true).toJson(writer, customScalarAdapters, value.name)
      writer.name("locationIcon")
      LocationIcon.obj(true).toJson(writer, customScalarAdapters, value.locationIcon)
      HasClickInteractionPropertiesImpl_ResponseAdapter.HasClickInteractionProperties.toJson(
          writer, customScalarAdapters, value.hasClickInteractionProperties)
    }
  }

  /**
   * The location's icon keeps only its type name. Its content comes from the datum icon fragment
   * after a rewind.
   */
  public object LocationIcon :
      Adapter<com.torsavex.android.apollo.fragment.TabPanelProperties.LocationIcon> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TabPanelProperties.LocationIcon {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val datumIconProperties =
          DatumIconPropertiesImpl_ResponseAdapter.DatumIconProperties.fromJson(reader,
          customScalarAdapters)
      val __typename_ = __typename ?: missingField(reader, "__typename")
      return com.torsavex.android.apollo.fragment.TabPanelProperties.LocationIcon(
        __typename = __typename_,
        datumIconProperties = datumIconProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TabPanelProperties.LocationIcon,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DatumIconPropertiesImpl_ResponseAdapter.DatumIconProperties.toJson(writer,
          customScalarAdapters, value.datumIconProperties)
    }
  }

  /**
   * The location's name is text: the type name is read directly, and the text fragment reads the
   * rest after a rewind.
   */
  public object Name : Adapter<com.torsavex.android.apollo.fragment.TabPanelProperties.Name> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TabPanelProperties.Name {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val textProperties =
          TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)
      val __typename_ = __typename ?: missingField(reader, "__typename")
      return com.torsavex.android.apollo.fragment.TabPanelProperties.Name(
        __typename = __typename_,
        textProperties = textProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TabPanelProperties.Name,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters,
          value.textProperties)
    }
  }

  /**
   * Each review in the reviews tab list: its type name, then the review fragment over the same
   * object.
   */
  public object Review : Adapter<com.torsavex.android.apollo.fragment.TabPanelProperties.Review> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TabPanelProperties.Review {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val reviewProperties =
          ReviewPropertiesImpl_ResponseAdapter.ReviewProperties.fromJson(reader, customScalarAdapters)
      val __typename_ = __typename ?: missingField(reader, "__typename")
      return com.torsavex.android.apollo.fragment.TabPanelProperties.Review(
        __typename = __typename_,
        reviewProperties = reviewProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TabPanelProperties.Review,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ReviewPropertiesImpl_ResponseAdapter.ReviewProperties.toJson(writer, customScalarAdapters,
          value.reviewProperties)
    }
  }

  /**
   * The optional button of the reviews tab. The button fragment supplies everything except
   * __typename.
   */
  public object SeeAllReviewsButton :
      Adapter<com.torsavex.android.apollo.fragment.TabPanelProperties.SeeAllReviewsButton> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TabPanelProperties.SeeAllReviewsButton {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val buttonProperties =
          ButtonPropertiesImpl_ResponseAdapter.ButtonProperties.fromJson(reader,
          customScalarAdapters)
      val __typename_ = __typename ?: missingField(reader, "__typename")
      return com.torsavex.android.apollo.fragment.TabPanelProperties.SeeAllReviewsButton(
        __typename = __typename_,
        buttonProperties = buttonProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TabPanelProperties.SeeAllReviewsButton,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ButtonPropertiesImpl_ResponseAdapter.ButtonProperties.toJson(writer, customScalarAdapters,
          value.buttonProperties)
    }
  }

  /**
   * One entry of the sales team list, whose fields come from the salesperson fragment after a
   * rewind.
   */
  public object Salespeople :
      Adapter<com.torsavex.android.apollo.fragment.TabPanelProperties.Salespeople> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TabPanelProperties.Salespeople {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val salespersonProperties =
          SalespersonPropertiesImpl_ResponseAdapter.SalespersonProperties.fromJson(reader,
          customScalarAdapters)
      val __typename_ = __typename ?: missingField(reader, "__typename")
      return com.torsavex.android.apollo.fragment.TabPanelProperties.Salespeople(
        __typename = __typename_,
        salespersonProperties = salespersonProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TabPanelProperties.Salespeople,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SalespersonPropertiesImpl_ResponseAdapter.SalespersonProperties.toJson(writer,
          customScalarAdapters, value.salespersonProperties)
    }
  }

  /**
   * The service tab's content, read as a description list fragment in the second pass.
   */
  public object Services : Adapter<com.torsavex.android.apollo.fragment.TabPanelProperties.Services> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TabPanelProperties.Services {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val descriptionListProperties =
          DescriptionListPropertiesImpl_ResponseAdapter.DescriptionListProperties.fromJson(reader,
          customScalarAdapters)
      val __typename_ = __typename ?: missingField(reader, "__typename")
      return com.torsavex.android.apollo.fragment.TabPanelProperties.Services(
        __typename = __typename_,
        descriptionListProperties = descriptionListProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TabPanelProperties.Services,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DescriptionListPropertiesImpl_ResponseAdapter.DescriptionListProperties.toJson(writer,
          customScalarAdapters, value.descriptionListProperties)
    }
  }

  /**
   * The optional tagline of the about tab, parsed as text through the text fragment.
   */
  public object Tagline : Adapter<com.torsavex.android.apollo.fragment.TabPanelProperties.Tagline> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TabPanelProperties.Tagline {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val textProperties =
          TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)
      val __typename_ = __typename ?: missingField(reader, "__typename")
      return com.torsavex.android.apollo.fragment.TabPanelProperties.Tagline(
        __typename = __typename_,
        textProperties = textProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TabPanelProperties.Tagline,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters,
          value.textProperties)
    }
  }

  /**
   * Reads its two fields in a single pass without rewinding, so OnAdmAboutTab can use it without
   * buffering.
   */
  public object OtherLocations :
      Adapter<com.torsavex.android.apollo.fragment.TabPanelProperties.OtherLocations> {
    /**
     * Index 0 is textHeader and index 1 is locations. This object has no __typename field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("textHeader", "locations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TabPanelProperties.OtherLocations {
      var textHeader: com.torsavex.android.apollo.fragment.TabPanelProperties.TextHeader? = null
      var locations: List<com.torsavex.android.apollo.fragment.TabPanelProperties.Location>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> textHeader = TextHeader.obj(true).fromJson(reader, customScalarAdapters)
          // Each location is buffered, because Location.fromJson rewinds to read its click
          // interaction fragment.
          1 -> locations = Location.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both the header and the list must be present, and an empty list is accepted.
      return com.torsavex.android.apollo.fragment.TabPanelProperties.OtherLocations(
        textHeader = textHeader ?: missingField(reader, "textHeader"),
        locations = locations ?: missingField(reader, "locations")
      )
    }

    /**
     * Writes the header object and then the list of locations, each element opened and closed by
     * its obj wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TabPanelProperties.OtherLocations,
    ) {
      writer.name("textHeader")
      TextHeader.obj(true).toJson(writer, customScalarAdapters, value.textHeader)
      writer.name("locations")
      Location.obj(true).list().toJson(writer, customScalarAdapters, value.locations)
    }
  }

  /**
   * The header of the other locations block, read as text through the text fragment after the
   * usual rewind.
   */
  public object TextHeader :
      Adapter<com.torsavex.android.apollo.fragment.TabPanelProperties.TextHeader> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TabPanelProperties.TextHeader {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val textProperties =
          TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)
      val __typename_ = __typename ?: missingField(reader, "__typename")
      return com.torsavex.android.apollo.fragment.TabPanelProperties.TextHeader(
        __typename = __typename_,
        textProperties = textProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TabPanelProperties.TextHeader,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters,
          value.textProperties)
    }
  }
}

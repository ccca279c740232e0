/*
 * Builds fixed sample models for a vehicle details screen entirely from hard-coded strings and
 * numbers, with no input, I/O or randomness. Each build function assembles one screen module, and
 * several call one another. buildIncentives pulls in buildIncentiveCard and buildIncentiveBanner,
 * buildDealersInfo pulls in buildTabs and buildAboutTab, and buildPriceDetails pulls in
 * buildDealGauge. Some modules are filled directly with app model types. Others start from
 * fragment property types and pass through conversion extensions such as toHoursModel. The create
 * helpers and richTextFrom shorten structures that repeat across modules, and nothing is kept
 * between calls, so they may run in any order.
 */
package com.torsavex.android.testdata

import android.net.Uri
import com.torsavex.android.R
import com.torsavex.android.apollo.fragment.ActionElementProperties
import com.torsavex.android.apollo.fragment.BadgeProperties
import com.torsavex.android.apollo.fragment.ButtonProperties
import com.torsavex.android.apollo.fragment.DatumDisplayProperties
import com.torsavex.android.apollo.fragment.DatumIconProperties
import com.torsavex.android.apollo.fragment.DealerHoursDisplayProperties
import com.torsavex.android.apollo.fragment.DisplayProperties
import com.torsavex.android.apollo.fragment.DniInteractionProperties
import com.torsavex.android.apollo.fragment.ExplainerProperties
import com.torsavex.android.apollo.fragment.HasClickInteractionProperties
import com.torsavex.android.apollo.fragment.HasClickInteractionProperties.OnClickInteraction
import com.torsavex.android.apollo.fragment.InlineLinkProperties
import com.torsavex.android.apollo.fragment.InteractionProperties
import com.torsavex.android.apollo.fragment.ListingsCarouselProperties
import com.torsavex.android.apollo.fragment.MapDisplayProperties
import com.torsavex.android.apollo.fragment.MapInfoProperties
import com.torsavex.android.apollo.fragment.MapLinkProperties
import com.torsavex.android.apollo.fragment.MonthlyPaymentProperties
import com.torsavex.android.apollo.fragment.NavigateButtonProperties
import com.torsavex.android.apollo.fragment.NavigateInteractionProperties
import com.torsavex.android.apollo.fragment.RatingActionProperties
import com.torsavex.android.apollo.fragment.RatingProperties
import com.torsavex.android.apollo.fragment.TextProperties
import com.torsavex.android.apollo.fragment.TextSnippetProperties
import com.torsavex.android.apollo.fragment.UndefinedInteractionProperties
import com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties
import com.torsavex.android.apollo.type.ButtonVariant
import com.torsavex.android.apollo.type.RatingSize
import com.torsavex.android.model.DealGaugePopoverModel
import com.torsavex.android.model.DealGaugeProgressBarsModel
import com.torsavex.android.model.MediaElementModel
import com.torsavex.android.model.RichTextDescriptionList
import com.torsavex.android.model.RichTextDescriptionListItem
import com.torsavex.android.model.RichTextToken
import com.torsavex.android.model.SDUIButton
import com.torsavex.android.model.TextSnippet
import com.torsavex.android.model.TextWithLinks
import com.torsavex.android.screenmodel.ButtonAction
import com.torsavex.android.vehicledetails.model.AboutTabPanelModel
import com.torsavex.android.vehicledetails.model.CreditiqFinancingModule
import com.torsavex.android.vehicledetails.model.DealGaugeModule
import com.torsavex.android.vehicledetails.model.DealersInfoModuleModel
import com.torsavex.android.vehicledetails.model.IncentiveBannerModel
import com.torsavex.android.vehicledetails.model.IncentiveCardModel
import com.torsavex.android.vehicledetails.model.IncentiveOfferGroup
import com.torsavex.android.vehicledetails.model.IncentivesModule
import com.torsavex.android.vehicledetails.model.PriceAndLocationModule
import com.torsavex.android.vehicledetails.model.PriceDetailsModule
import com.torsavex.android.vehicledetails.model.PriceHistoryModule
import com.torsavex.android.vehicledetails.model.SellerContactedModule
import com.torsavex.android.vehicledetails.model.ShopperResourceModule
import com.torsavex.android.vehicledetails.model.TabModel
import com.torsavex.android.vehicledetails.model.toHoursModel
import com.torsavex.android.vehicledetails.model.toMapLinkModel
import com.torsavex.android.vehicledetails.model.toPhoneModel
import com.torsavex.android.vehicledetails.model.toWebsiteModel
import com.torsavex.fuse.ButtonStyle
import com.torsavex.fuse.models.FuseBadgeModel
import com.torsavex.fuse.models.ImageModel
import com.torsavex.fuse.models.MSRPModel
import com.torsavex.fuse.models.TextIconModel
import com.torsavex.fuse.models.createFuseBadgeModel
import kotlinx.collections.immutable.immutableListOf
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Holds no fields, so every function is a pure builder: two calls return separate objects with
 * equal content, and no call depends on another having run first. Most functions have expression
 * bodies with inferred return types. Changing what a body builds can therefore change the public
 * signature that callers see.
 */
object VehicleDetailsModelGenerator {
    /**
     * Sample resource module with only a header title; the resource link list is empty, so this
     * sample has no links to show under the heading.
     */
    fun buildShopperResources() = ShopperResourceModule(
        headerTitle = "Car shopper resources",
        resourceLinks = listOf(),
    )

    /**
     * Each text field is a one-element persistent list holding a single snippet with explicit
     * color and font keys. instantOffer, priceMatchingService and dealCards are all null, so
     * consumers get the panel with every optional part absent. The description argument is spelled
     * discription because named arguments must match the parameter name of AboutTabPanelModel;
     * renaming it here alone would not compile.
     */
    fun buildAboutTab() = AboutTabPanelModel(
        tagLine =
            persistentListOf(
                TextSnippet(
                    text = "Obsessed with service since 1911.",
                    color = "gray_70",
                    fontKey = "small",
                ),
            ),
        instantOffer = null,
        priceMatchingService = null,
        discription =
            persistentListOf(
                TextSnippet(
                    text = "Building relationships, not selling vehicles, is our first priority, and it has been for more than a century. \"Customers for Life\" - that is our aim. Generations",
                    color = "black",
                    fontKey = "small",
                ),
            ),
        dealCards = null,
    )

    /**
     * Builds one seller value whose datum carries the same sentence in two forms. The value path
     * holds the full text plus one inline link given as start 6 and end 8. The displayText path
     * splits it into three snippets: "Food is ", "pretty" and " good when being hungry is the
     * vibe". These join into the value text minus its trailing deprecation note, and only the
     * middle snippet carries a navigate interaction, so the click is attached to a single word.
     */
    fun buildSellerContacted(): SellerContactedModule {
        // A plain List is passed here. The link's start and end offsets go through unchanged,
        // since nothing in this builder compares them with the length of the text they sit in.
        val sellerValues =
            listOf(
                VehicleDetailsViewProperties.SellerValue(
                    "sellerValue",
                    DatumDisplayProperties(
                        heading = "You contacted this guy, he says he has to ask the back real quick",
                        iconProperties = null,
                        value =
                            DatumDisplayProperties.DisplayValue(
                                type = "type",
                                displayProperties =
                                    DisplayProperties(
                                        values =
                                            listOf(
                                                DisplayProperties.Link(
                                                    "Link",
                                                    InlineLinkProperties(
                                                        text = null,
                                                        onClickActions = null,
                                                        url = "yum.com",
                                                        end = 8,
                                                        start = 6,
                                                    ),
                                                ),
                                            ),
                                        text = "Food is pretty good when being hungry is the vibe DEPRECATED use displayText",
                                    ),
                            ),
                        displayText =
                            DatumDisplayProperties.DisplayText(
                                "textProperties",
                                TextProperties(
                                    listOf(
                                        createTextSnippet("Food is ", listOf()),
                                        createTextSnippet(
                                            text = "pretty",
                                            onClickInteractions =
                                                listOf(
                                                    createNavigateInteraction(
                                                        url = "yum.com",
                                                    ),
                                                ),
                                        ),
                                        createTextSnippet(" good when being hungry is the vibe", listOf()),
                                    ),
                                ),
                            ),
                    ),
                ),
            )

        // profileIconName receives the drawable's integer resource id turned into its decimal
        // string, so the field holds digits rather than the name ic_seller_contacted.
        return SellerContactedModule(
            profileIconName = R.drawable.ic_seller_contacted.toString(),
            sellerValues = sellerValues,
        )
    }

    /**
     * Offer group with one best offer and three other rates as plain strings; nothing parses the
     * percentages or terms, so they are display text only. details comes from richTextFrom with
     * font key medium and no color. The expiration token is built by hand with color rose_70,
     * because richTextFrom has no color parameter.
     */
    fun buildIncentiveOfferGroup() =
        IncentiveOfferGroup(
            title = "Best financing offer",
            bestOffer = "3.9% for 48 month",
            otherOffers = "Other rates:",
            otherOfferRates =
                persistentListOf(
                    "6.65% for 60 month",
                    "7.15% for 72 month",
                    "9.11% for 160 month",
                ),
            details = richTextFrom("Contact the deal for details" to "medium"),
            expirationDate =
                persistentListOf(
                    RichTextToken(
                        tokens = persistentListOf(),
                        text = "Expires 09/03/2025",
                        color = "rose_70",
                    ),
                ),
        )

    /**
     * Builds the banner with five offer groups, made by calling buildIncentiveOfferGroup once per
     * index. The index is ignored, so the groups are equal in content but separate objects. The
     * financing button is enabled, has null text with only a start icon set, and carries an empty
     * list of click actions.
     */
    fun buildIncentiveBanner() =
        IncentiveBannerModel(
            badge = object : FuseBadgeModel {
                // The badge is an anonymous FuseBadgeModel that overrides only label and
                // startIcon. For this object to compile, any other members of the interface must
                // already have defaults there.
                override val label = "Financing"

                // Icon key string handed to the badge as is; this builder does not check it
                // against any icon set.
                override val startIcon = "currency-usd"
            },
            description =
                persistentListOf(
                    RichTextToken(
                        tokens = persistentListOf(),
                        text = "Compare all financing bank rates for the RAM 1500 Tradesman",
                    ),
                ),
            viewFinancingButton =
                SDUIButton(
                    isEnable = true,
                    text = null,
                    startIcon = "arrow-right",
                    buttonStyle = ButtonStyle.SecondaryFilled,
                    onClickActions = persistentListOf(),
                ),
            title = "Financing",
            incentiveOfferGroups = List(5) { _ -> buildIncentiveOfferGroup() }.toImmutableList(),
        )

    /**
     * The card title is two rich text tokens: richTextFrom("Up to " to "medium", "$7500" to
     * "xlarge_bold") yields a two-element list whose second token uses a larger bold font key, so
     * one title mixes two fonts. The button is enabled with label See details and no click
     * actions. The expiration token is built by hand because it needs a color.
     */
    fun buildIncentiveCard() =
        IncentiveCardModel(
            badge = object : FuseBadgeModel {
                // Another anonymous badge overriding only label and startIcon, created anew on
                // every call to buildIncentiveCard.
                override val label = "EV tax credit"

                // Like the banner badge, this one sets startIcon directly instead of going through
                // createFuseBadgeModel, which buildDealGauge uses with a variant instead.
                override val startIcon = "lightning-bolt"
            },
            title =
                richTextFrom(
                    "Up to " to "medium",
                    "$7500" to "xlarge_bold",
                ),
            description = "Fully electric vehicles are eligible for federal rebate. Terms apply.",
            viewDetailsButton =
                SDUIButton(
                    isEnable = true,
                    text = "See details",
                    buttonStyle = ButtonStyle.SecondaryFilled,
                    onClickActions = persistentListOf(),
                ),
            dates =
                persistentListOf(
                    RichTextToken(
                        tokens = persistentListOf(),
                        text = "Expires 09/03/2025",
                        color = "rose_70",
                    ),
                ),
            incentiveTitle = "Bonus cash",
            disclaimerTitle = richTextFrom("Disclaimer" to "medium_bold"),
            disclaimerDescription =
                richTextFrom(
                    "The Bonus may be used in conjunction with VWFS Standard Rate, outside financing or cash purchases. The Bonus cannot be used in conjunction with VWFS discounted TRM, Special APR or Special Lease programs. KOS 0. Vehicles enrolled in the VW Customer Mobility Program and sold as KOS 6 or 9 are eligible when using Standard Used/CPO rates only. This bonus is not compatible with the following programs: Fleet Program (KOS 5) and Dealership Sale Program." to "",
                ),
        )

    /**
     * One call produces five cards and one banner, and the banner in turn produces five offer
     * groups. That makes eleven model objects from fresh builder calls each time. List(5) with an
     * ignored index, followed by toImmutableList, gives the card list the immutable list type the
     * module takes.
     */
    fun buildIncentives() =
        IncentivesModule(
            title = "Special 2024 RAM 1500 offers",
            incentiveCards = List(5) { _ -> buildIncentiveCard() }.toImmutableList(),
            incentiveBanner = buildIncentiveBanner(),
        )

    /**
     * Returns five datum displays covering distinct layout cases: a long value whose text says it
     * should wrap, an empty label, a value with two inline links, and two short label and value
     * pairs. The third entry's links span offsets 4 to 38 and 5 to 28, so the second range lies
     * inside the first. Its value text is 53 characters long, so both end offsets fall within it,
     * and the other entries rely on createDatumDisplay's empty link default.
     */
    fun buildDisplayProperties() =
        listOf(
            createDatumDisplay(
                "MyTestProperty1Label1",
                "MyTestPropertyValue1 that should be a little longer than couple words to make sure it wraps properly and form a nice paragraph",
            ),
            createDatumDisplay(
                "",
                "MyTestPropertyValue2 is another example but this time it does not have a label so the : should not be present.",
            ),
            createDatumDisplay(
                "MyTestProperty1Label3",
                "MyTestPropertyValue3 with 2 links and some more text!",
                listOf(
                    DisplayProperties.Link(
                        "Link",
                        InlineLinkProperties(
                            text = null,
                            onClickActions = null,
                            url = "some_url",
                            start = 4,
                            end = 38,
                        ),
                    ),
                    DisplayProperties.Link(
                        "Link",
                        InlineLinkProperties(
                            text = null,
                            onClickActions = null,
                            url = "some_url",
                            start = 5,
                            end = 28,
                        ),
                    ),
                ),
            ),
            createDatumDisplay("MyTestProperty1Label4", "MyTestPropertyValue4"),
            createDatumDisplay("MyTestProperty1Label5", "MyTestPropertyValue5"),
        ).toImmutableList()

    /**
     * Financing module with one disclaimer, no warning message, and a primary image built from a
     * placeholder ImageModel with no secondary images. Uri.parse does not validate its input, so
     * getQualifiedUrl becomes a relative URI with no scheme rather than an error. The third
     * ButtonAction.Navigate argument is passed positionally as null, between the named label,
     * contentDescription and uri.
     */
    fun buildCreditiqFinancing() =
        CreditiqFinancingModule(
            title = "Prequalify in minutes!",
            headerMsg = "Save time at the dealership = no impact on your credit",
            mediaModel =
                MediaElementModel(
                    primaryImage = ImageModel("", "image url", ""),
                    secondaryImages = emptyList<ImageModel>().toImmutableList(),
                ),
            buttonAction =
                ButtonAction.Navigate(
                    label = "Get prequalified",
                    contentDescription = "Navigate",
                    null,
                    uri = Uri.parse("getQualifiedUrl"),
                ),
            disclaimers =
                persistentListOf(
                    TextWithLinks(
                        text =
                            "Not all customers will qualify. All decisions related to submission of consumer’s credit application, assignment of financing agreement, and available lenders are at sole discretion of the dealer. Example Auto is not an automobile dealer or lender, and will not render a credit decision.",
                        links = persistentListOf(),
                    ),
                ),
            warningMsg = null,
        )

    /**
     * MSRP model whose price and discount are preformatted strings. Nothing here computes one from
     * the other, so changing price leaves discount untouched. priceColor and descriptionColor are
     * color keys given by name.
     */
    fun buildMsrp() =
        MSRPModel(
            price = "$20000",
            discount = "-$2,345",
            discountIcon = "tag-outline",
            description = "MSRP excludes shipping & handling",
            priceColor = "discount",
            descriptionColor = "label",
        )

    /**
     * Returns one About tab. Each call runs buildAboutTab again, so every tab list holds its own
     * panel object.
     */
    fun buildTabs() =
        persistentListOf(
            TabModel(
                title = "About",
                tabPanel = buildAboutTab(),
            ),
        )

    /**
     * Mixes directly built values with fragment property objects handed to toHoursModel,
     * toMapLinkModel, toPhoneModel and toWebsiteModel. This sample therefore also runs those
     * converters, and any change to their input types shows up here. The hours list holds one
     * Monday entry, the rating is 4.9 at medium size, and one unnamed argument after openHours is
     * passed as null. tabs comes from buildTabs, and the carousel has an empty listing id list
     * with only a see-all navigation button.
     */
    fun buildDealersInfo() =
        DealersInfoModuleModel(
            sellerInfo = "Seller's Info",
            title =
                persistentListOf(
                    TextSnippet(
                        text = "Sample Dealership",
                        color = "black",
                        fontKey = "large_bold",
                    ),
                ),
            dealerTags = listOf(),
            dealerRating =
                RatingProperties(
                    action = null,
                    double = 4.9,
                    rateSize = RatingSize.MEDIUM,
                    variant = "expanded",
                ),
            websiteUrl = null,
            openHours =
                DealerHoursDisplayProperties(
                    title = "Closes 8pm",
                    hours =
                        listOf(
                            DealerHoursDisplayProperties.DailyHour(
                                "DatumDisplay",
                                DatumDisplayProperties(
                                    "Monday",
                                    null,
                                    DatumDisplayProperties.DisplayValue("", DisplayProperties(listOf(), "9am - 8pm")),
                                    DatumDisplayProperties.DisplayText("textProperties", TextProperties(listOf())),
                                ),
                            ),
                        ),
                    icon = "clock-outline",
                    isOpenNow = true,
                ).toHoursModel(),
            null,
            simpleLocation =
                MapLinkProperties(
                    link = null,
                    text = "100 Sample Road, Springfield, ZZ 00000",
                    icon = "map-marker-outline",
                    mapAddress =
                        MapLinkProperties.MapAddress(
                            "MapDisplay",
                            MapDisplayProperties(
                                display = null,
                                info =
                                    MapDisplayProperties.Info(
                                        "MapInfo",
                                        MapInfoProperties(
                                            mapPin = null,
                                            interaction = null,
                                        ),
                                    ),
                            ),
                        ),
                ).toMapLinkModel(),
            primaryContactButton =
                ButtonProperties(
                    "ButtonProperties",
                    "Call now",
                    null,
                    "phone-outline",
                    true,
                    ButtonVariant.PRIMARY,
                    HasClickInteractionProperties(
                        listOf(
                            HasClickInteractionProperties.OnClickInteraction(
                                "OnClickInteraction",
                                InteractionProperties(
                                    "InteractionProperties",
                                    null,
                                    null,
                                    UndefinedInteractionProperties("undefinedInteractionProperties"),
                                    DniInteractionProperties("", "5555550100", "00000000-0000-0000-0000-000000000000"),
                                    null,
                                    null,
                                    null,
                                ),
                            ),
                        ),
                    ),
                ).toPhoneModel(),
            websiteLink =
                DatumDisplayProperties(
                    heading = "Visit dealership website",
                    iconProperties = "web",
                    value =
                        DatumDisplayProperties.DisplayValue(
                            type = "",
                            displayProperties = DisplayProperties(listOf(), "Visit dealership website"),
                        ),
                    displayText =
                        DatumDisplayProperties.DisplayText(
                            "textProperties",
                            TextProperties(listOf()),
                        ),
                ).toWebsiteModel(),
            tabs = buildTabs(),
            additionalInfoText = null,
            listingCarosel =
                ListingsCarouselProperties(
                    header = null,
                    listingIds = listOf(),
                    title = "Similar cars at this dealership",
                    uniqueCarosel =
                        ListingsCarouselProperties.SeeAll(
                            "",
                            NavigateButtonProperties(
                                "",
                                "https://www.autos.example/dealers/1000001/sample-dealership/inventory/",
                                actionElementProperties =
                                    ActionElementProperties(
                                        null,
                                        "See all cars at this dealership",
                                        "https://www.autos.example/dealers/1000001/sample-dealership/inventory/",
                                        null,
                                        null,
                                        "arrow-right",
                                        "navigate",
                                    ),
                            ),
                        ),
                ),
        )

    /**
     * Header text is two tokens in the same font, black then orange_50, so one sentence has its
     * second part colored. The progress bar integers and the price text tokens are set separately,
     * and nothing here derives one from the other, so editing a label moves no bar value. The
     * popover passes one argument positionally between endPriceTitle and analysisDescription. Its
     * description list has one item whose secondaryText is a list of token lists, with one inner
     * list per secondary entry.
     */
    fun buildDealGauge() =
        DealGaugeModule(
            headerText =
                persistentListOf(
                    RichTextToken(
                        tokens = persistentListOf(),
                        text = "This vehicle is a ",
                        color = "black",
                        fontKey = "xlarge_bold",
                    ),
                    RichTextToken(
                        tokens = persistentListOf(),
                        text = "fair deal",
                        color = "orange_50",
                        fontKey = "xlarge_bold",
                    ),
                ),
            summaryText =
                persistentListOf(
                    RichTextToken(
                        tokens = persistentListOf(),
                        text = "This vehicle is above the current average market range. ⓘ",
                        color = "black",
                        fontKey = "small",
                    ),
                ),
            progressBars =
                DealGaugeProgressBarsModel(
                    dealGapPercentage = 18091,
                    dealGapAmount = 16751,
                    dealGaugePercentage = 158108,
                    dealGaugeAmount = 8591,
                    lowestPrice =
                        persistentListOf(
                            RichTextToken(
                                tokens = persistentListOf(),
                                text = "$18,091",
                                color = "grey_70",
                                fontKey = "xsmall",
                            ),
                        ),
                    highestPrice =
                        persistentListOf(
                            RichTextToken(
                                tokens = persistentListOf(),
                                text = "$16,751",
                                color = "grey_70",
                                fontKey = "xsmall",
                            ),
                        ),
                    currentPrice =
                        persistentListOf(
                            RichTextToken(
                                tokens = persistentListOf(),
                                text = "$150,000",
                                color = "black",
                                fontKey = "large_bold",
                            ),
                        ),
                    currentPriceColor = "orange_50",
                    lowestPriceColor = "mint_50",
                    highestPriceColor = "purple_50",
                    listPrice = 150000,
                    listPriceColor = "orange_50",
                    listPriceBackgroundColor = "orange_20",
                ),
            analysisPopoverModel =
                DealGaugePopoverModel(
                    analysisTitle =
                        persistentListOf(
                            RichTextToken(
                                tokens = persistentListOf(),
                                text = "Deal Gauge\u2122 price analysis",
                                color = "black",
                                fontKey = "h3_title",
                            ),
                        ),
                    analysisBadge =
                        createFuseBadgeModel(
                            label = "Fair Deal",
                            null,
                            variant = "fair_deal",
                        ),
                    endPriceTitle =
                        persistentListOf(
                            RichTextToken(
                                tokens = persistentListOf(),
                                text = "This car is fairly priced. Our analysis compares this car's price, features, and condition with similar 2016 Accords.",
                                color = "black",
                                fontKey = "medium",
                            ),
                        ),
                    persistentListOf(
                        RichTextToken(
                            tokens = persistentListOf(),
                            text = "Our analysis compares this car with similar 2016 Honda Accords, factoring in 100+ variables including",
                            color = "black",
                            fontKey = "medium",
                        ),
                    ),
                    analysisDescription =
                        RichTextDescriptionList(
                            listOf(
                                RichTextDescriptionListItem(
                                    primaryText =
                                        persistentListOf(
                                            RichTextToken(
                                                tokens = persistentListOf(),
                                                text = "Seller",
                                                color = "black",
                                                fontKey = "large_bold",
                                            ),
                                        ),
                                    secondaryText =
                                        listOf(
                                            persistentListOf(
                                                RichTextToken(
                                                    tokens = persistentListOf(),
                                                    text = "Dealer ratings & reviews",
                                                    color = "black",
                                                    fontKey = "medium",
                                                ),
                                            ),
                                        ),
                                ),
                            ),
                        ),
                    analysisDisclaimer =
                        persistentListOf(
                            RichTextToken(
                                tokens = persistentListOf(),
                                text = "Our Example Auto price analysis is only an estimate to give you a head start on research. We always recommend contacting the seller of the car for more information on what factors impact its price. When possible, schedule a test drive for yourself.",
                                color = "neutral_70",
                                fontKey = "xsmall",
                            ),
                        ),
                ),
        )

    /**
     * Combines a fresh deal gauge from buildDealGauge with a price history table. dateHeaderLabels
     * holds three column labels, and dates, changes and prices each hold three entries, so the
     * three lists line up entry by entry under those headings. Each change is a plain text icon
     * with the same down arrow and mint_50 colors, and its amount is a string. The last argument
     * of PriceHistoryModule is passed positionally as null.
     */
    fun buildPriceDetails() =
        PriceDetailsModule(
            buildDealGauge(),
            PriceHistoryModule(
                icon =
                    TextIconModel.Plain(
                        label = "Price history",
                        iconName = "chart-line",
                    ),
                subtitle =
                    persistentListOf(
                        RichTextToken(
                            tokens = persistentListOf(),
                            text = "$2,500 ",
                            color = "black",
                            fontKey = "small_bold",
                        ),
                        RichTextToken(
                            tokens = persistentListOf(),
                            text = "below original listed price",
                            color = "black",
                            fontKey = "medium",
                        ),
                    ),
                dateHeaderLabels =
                    listOf(
                        persistentListOf(
                            RichTextToken(
                                tokens = persistentListOf(),
                                text = "Dates",
                                color = "black",
                                fontKey = "medium",
                            ),
                        ),
                        persistentListOf(
                            RichTextToken(
                                tokens = persistentListOf(),
                                text = "Change",
                                color = "black",
                                fontKey = "medium",
                            ),
                        ),
                        persistentListOf(
                            RichTextToken(tokens = persistentListOf(), text = "Price", color = "black", fontKey = "medium"),
                        ),
                    ),
                dates =
                    listOf(
                        persistentListOf(
                            RichTextToken(
                                tokens = persistentListOf(),
                                text = "7/5/23",
                                color = "black",
                                fontKey = "medium",
                            ),
                        ),
                        persistentListOf(
                            RichTextToken(
                                tokens = persistentListOf(),
                                text = "7/1/23",
                                color = "black",
                                fontKey = "medium",
                            ),
                        ),
                        persistentListOf(
                            RichTextToken(
                                tokens = persistentListOf(),
                                text = "6/20/23",
                                color = "black",
                                fontKey = "medium",
                            ),
                        ),
                    ),
                changes =
                    listOf(
                        TextIconModel.Plain(
                            label = "$1,000",
                            iconName = "arrow-down",
                            iconColor = "mint_50",
                            textColor = "mint_50",
                        ),
                        TextIconModel.Plain(
                            label = "$1,000",
                            iconName = "arrow-down",
                            iconColor = "mint_50",
                            textColor = "mint_50",
                        ),
                        TextIconModel.Plain(
                            label = "$1,200",
                            iconName = "arrow-down",
                            iconColor = "mint_50",
                            textColor = "mint_50",
                        ),
                    ),
                prices =
                    listOf(
                        persistentListOf(
                            RichTextToken(
                                tokens = persistentListOf(),
                                text = "$23,579",
                                color = "black",
                                fontKey = "medium",
                            ),
                        ),
                        persistentListOf(
                            RichTextToken(
                                tokens = persistentListOf(),
                                text = "$24,579",
                                color = "black",
                                fontKey = "medium",
                            ),
                        ),
                        persistentListOf(
                            RichTextToken(
                                tokens = persistentListOf(),
                                text = "$26,079",
                                color = "black",
                                fontKey = "medium",
                            ),
                        ),
                    ),
                null,
            ),
        )

    /**
     * Rating of 4.5 at small size with the verbose variant. Its action label is View all reviews,
     * and the type name RatingAction appears twice: once for the action wrapper and once for its
     * properties, whose second argument is null.
     */
    fun buildRatingProperties() =
        RatingProperties(
            action =
                RatingProperties.Action(
                    "RatingAction",
                    RatingActionProperties(
                        "RatingAction",
                        null,
                        RatingActionProperties.OnUnionBoxString("View all reviews"),
                    ),
                ),
            double = 4.5,
            rateSize = RatingSize.SMALL,
            variant = "verbose",
        )

    /**
     * Price and location sample built wholly from fragment property types. It has one badge whose
     * explainer body holds no snippets, and three indicators made through createDatumDisplay with
     * DatumIconProperties icons, the last typed shippable. Pricing supplies both a basic price and
     * a three-value price stack. The monthly payment popover has one breakdown row and a
     * disclaimer linking offsets 5 to 12 of its text, and a positional null comes before msrp,
     * which comes from buildMsrp.
     */
    fun buildPriceAndLocation() =
        PriceAndLocationModule(
            badges =
                listOf(
                    VehicleDetailsViewProperties.Badge1(
                        "Badge1",
                        BadgeProperties(
                            onActions = null,
                            explainer =
                                BadgeProperties.Explainer(
                                    "",
                                    ExplainerProperties(
                                        "",
                                        ExplainerProperties.Body(
                                            text = "",
                                            textProperties = TextProperties(listOf()),
                                        ),
                                        icon = null,
                                    ),
                                ),
                            icon = "arrow-top-right",
                            text = "value 1",
                            variant = "NORMAL",
                        ),
                    ),
                ),
            indicators =
                listOf(
                    VehicleDetailsViewProperties.Indicator(
                        type = "type",
                        display =
                            createDatumDisplay(
                                "label1",
                                "value1",
                            ),
                        icon =
                            DatumIconProperties(
                                "badgeIcon",
                                "Chicago, IL (12 Miles)",
                                null,
                                null,
                                null,
                            ),
                    ),
                    VehicleDetailsViewProperties.Indicator(
                        type = "type",
                        display =
                            createDatumDisplay(
                                "label21",
                                "value2",
                            ),
                        icon =
                            DatumIconProperties(
                                "badgeIcon",
                                "value 2",
                                null,
                                null,
                                null,
                            ),
                    ),
                    VehicleDetailsViewProperties.Indicator(
                        type = "shippable",
                        display =
                            createDatumDisplay(
                                "label3",
                                "value3",
                            ),
                        icon =
                            DatumIconProperties(
                                "badgeIcon",
                                "Shippable Value",
                                null,
                                null,
                                null,
                            ),
                    ),
                ),
            pricing =
                VehicleDetailsViewProperties.Pricing(
                    "type",
                    VehicleDetailsViewProperties.OnBasicPricing("$31000"),
                    VehicleDetailsViewProperties.OnPriceStack(
                        firstPriceValue = "$2000",
                        id = "price",
                        disclaimer = "price disclaimer",
                        secondPriceValue = "$30,000",
                        thirdPriceValue = "$32,000",
                        type = "star",
                    ),
                ),
            monthlyPayment =
                VehicleDetailsViewProperties.MonthlyPayment(
                    "",
                    MonthlyPaymentProperties(
                        bounds = null,
                        monthlyIcon = "monthlyIcon",
                        monthlyLabel = "monthlyLabel",
                        popover =
                            MonthlyPaymentProperties.Popover(
                                breakdown =
                                    listOf(
                                        MonthlyPaymentProperties.Datum(
                                            "type",
                                            createDatumDisplay("label", "value"),
                                        ),
                                    ),
                                disclaimerText =
                                    MonthlyPaymentProperties.Disclaimer(
                                        type = "type",
                                        value =
                                            DisplayProperties(
                                                listOf(
                                                    DisplayProperties.Link(
                                                        "Link",
                                                        InlineLinkProperties(
                                                            text = null,
                                                            onClickActions = null,
                                                            url = "yum.com",
                                                            start = 5,
                                                            end = 12,
                                                        ),
                                                    ),
                                                ),
                                                "Food is pretty good when being hungry is the vibe",
                                            ),
                                    ),
                                popoverTitle = "title",
                            ),
                    ),
                ),
            null,
            msrp = buildMsrp(),
        )

    /**
     * Wraps a URL in a click interaction whose properties fill the navigate slot, the second of
     * eight positional arguments, and an undefined marker in the fourth, leaving the rest null.
     * buildSellerContacted uses it for its single clickable snippet. The phone button in
     * buildDealersInfo fills the fifth slot instead, so in these samples the slot that is filled
     * marks the kind of interaction.
     */
    fun createNavigateInteraction(url: String): OnClickInteraction =
        OnClickInteraction(
            "onClick",
            interactionProperties =
                InteractionProperties(
                    "Interaction",
                    NavigateInteractionProperties(url = url),
                    null,
                    UndefinedInteractionProperties("undefined"),
                    null,
                    null,
                    null,
                    null,
                ),
        )

    /**
     * Turns a label and value into a datum display with no icon, type key "type", and the value as
     * display text. links defaults to an empty list, and each link's start and end are kept as
     * given without any check. displayText is always an empty TextProperties, so code reading only
     * displayText sees no snippets for these entries. For example, createDatumDisplay("label1",
     * "value1") gives heading label1 and text value1 with no links.
     */
    fun createDatumDisplay(
        label: String,
        value: String,
        links: List<DisplayProperties.Link> = emptyList(),
    ) = DatumDisplayProperties(
        heading = label,
        iconProperties = null,
        value =
            DatumDisplayProperties.DisplayValue(
                type = "type",
                displayProperties =
                    DisplayProperties(
                        values = links,
                        text = value,
                    ),
            ),
        displayText =
            DatumDisplayProperties.DisplayText(
                "textProperties",
                TextProperties(listOf()),
            ),
    )

    /**
     * Wraps text in a snippet with fixed color black and font medium, so callers control only the
     * text and the click interactions. An empty interaction list still yields a
     * HasClickInteractionProperties wrapper with no entries, as the first and last snippets in
     * buildSellerContacted show.
     */
    fun createTextSnippet(
        text: String,
        onClickInteractions: List<OnClickInteraction>,
    ) = TextProperties.TextSnippet(
        "TextSnippet",
        TextSnippetProperties(
            "textSnippet",
            text,
            "black",
            "medium",
            HasClickInteractionProperties(onClickInteractions),
        ),
    )

    /**
     * Builds one enabled button with no actions. With no arguments it returns a See details button
     * in the PrimaryFilled style, while createButton("Buy", ButtonStyle.SecondaryFilled) changes
     * only the label and style.
     */
    fun createButton(
        label: String = "See details",
        variant: ButtonStyle = ButtonStyle.PrimaryFilled,
    ) = SDUIButton(
        isEnable = true,
        text = label,
        buttonStyle = variant,
        onClickActions = persistentListOf(),
    )

    /**
     * Maps each pair to an enabled button, using first as the label and second as the style, and
     * keeps input order; an empty input gives an empty immutable list. For example, listOf("Call"
     * to ButtonStyle.PrimaryFilled, "Email" to ButtonStyle.SecondaryFilled) gives two buttons,
     * Call then Email.
     */
    fun createButtons(
        labels: List<Pair<String, ButtonStyle>>,
    ) = labels.map {
        // Sets the same fields as createButton, except the empty action list comes from
        // immutableListOf instead of persistentListOf; both lists are empty.
        SDUIButton(
            isEnable = true,
            text = it.first,
            buttonStyle = it.second,
            onClickActions = immutableListOf(),
        )
    }.toImmutableList()

    /**
     * Each pair is destructured as text then font key and becomes one token with no nested tokens
     * and no color argument. Colored text therefore has to be built by hand, as the expiration
     * tokens are. The order of the varargs is the order of the tokens: richTextFrom("Disclaimer"
     * to "medium_bold") gives a one-element list, and calling it with no pairs gives an empty
     * list.
     */
    fun richTextFrom(vararg token: Pair<String, String>) =
        token.map { (text, fontKey) ->
            RichTextToken(
                tokens = persistentListOf(),
                text = text,
                fontKey = fontKey,
            )
        }.toImmutableList()
}

/*
 * Copies drawable resource ids from R.drawable under names of its own. Most camelCase fields map
 * to snake_case resource names (bodyStyleSuv to body_style_suv), while the rest keep the resource
 * name as it is. Callers pass these ids wherever a drawable resource id is expected, such as an
 * ImageView or an image-loading placeholder.
 */
package com.torsavex.android;

/** Drawable resource ids. */
public abstract class Drawables {
    public static final int background = R.drawable.background;
    public static final int bg_gallery_tab = R.drawable.bg_gallery_tab;
    /**
     * Ten body-style drawables, one field each, from cargo van to wagon.
     */
    public static final int bodyStyleCargoVan = R.drawable.body_style_cargo_van;
    public static final int bodyStyleConvertible = R.drawable.body_style_convertible;
    public static final int bodyStyleCoupe = R.drawable.body_style_coupe;
    public static final int bodyStyleHatchback = R.drawable.body_style_hatchback;
    public static final int bodyStyleMinivan = R.drawable.body_style_minivan;
    public static final int bodyStylePassengerVan = R.drawable.body_style_passenger_van;
    public static final int bodyStylePickup = R.drawable.body_style_pickup;
    public static final int bodyStyleSedan = R.drawable.body_style_sedan;
    public static final int bodyStyleSuv = R.drawable.body_style_suv;
    public static final int bodyStyleWagon = R.drawable.body_style_wagon;
    public static final int CHECK = R.drawable.check;
    public static final int collapseIcon = R.drawable.collapse_icon;
    public static final int CROSS = R.drawable.cross;
    /**
     * The three price-badge icons, default, good and great, are separate drawables.
     */
    public static final int defaultPriceBadgeIcon = R.drawable.default_price_badge_icon;
    public static final int expandIcon = R.drawable.expand_icon;
    public static final int goodPriceBadgeIcon = R.drawable.good_price_badge_icon;
    public static final int GRAY_BOX = R.drawable.gray_box;
    public static final int greatPriceBadgeIcon = R.drawable.great_price_badge_icon;
    /**
     * ic_collapse/ic_expand and collapseIcon/expandIcon copy four different drawables, so which
     * pair a screen uses decides the icons it shows.
     */
    public static final int ic_collapse = R.drawable.ic_collapse;
    public static final int ic_description_24 = R.drawable.ic_description_24;
    public static final int ic_dollar_sign = R.drawable.ic_dollar_sign;
    public static final int ic_expand = R.drawable.ic_expand;
    public static final int ic_person = R.drawable.ic_person;
    public static final int ic_phone_24 = R.drawable.ic_phone_24;
    public static final int ic_photo_camera_24 = R.drawable.ic_photo_camera_24;
    public static final int imagePlaceholder = R.drawable.image_placeholder;
    public static final int invalidIcon = R.drawable.invalid_icon;
    public static final int loading = R.drawable.loading;
    /**
     * missingListingImage and missingListingImage2 are two distinct drawables, and so are
     * imagePlaceholder, photoPlaceholder and placeholder.
     */
    public static final int missingListingImage = R.drawable.missing_listing_image;
    public static final int missingListingImage2 = R.drawable.missing_listing_image2;
    public static final int photoPlaceholder = R.drawable.photo_placeholder;
    public static final int placeholder = R.drawable.placeholder;
    public static final int SELECTED_FOREGROUND = R.drawable.selected_foreground;
    public static final int validIcon = R.drawable.valid_icon;
    public static final int warning = R.drawable.warning;
}

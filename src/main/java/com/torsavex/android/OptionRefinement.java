package com.torsavex.android;

/**
 * Ids MainActivity reads: the nav host, the bottom-navigation destinations of R.navigation.main_graph
 * and the destinations it groups by how the action bar and bottom navigation show on them.
 */
final class OptionRefinement {
    static final int navHostFragment = R.id.fragment_container;
    static final int home = R.id.home;
    static final int saved = R.id.saved;
    static final int calculator = R.id.calculator;
    static final int sell = R.id.sell;
    static final int more = R.id.more;
    static final int onboarding = R.id.onboarding;

    // Destinations whose label MainActivity restores (their screens retitle the action bar).
    static final int flatTitledScreen = R.id.srp;
    static final int titledScreen = R.id.sellerInventory;

    // Flat action bar: screens with tabs or a header of their own right under it.
    static final int firstFlatScreen = R.id.listingDetails;
    static final int secondFlatScreen = R.id.listingDetailsGallery;
    static final int thirdFlatScreen = R.id.sellAddPhotosStep5;
    static final int fourthFlatScreen = R.id.sellReviewListingStep6;
    static final int fifthFlatScreen = R.id.privateSellerOffer;
    static final int sixthFlatScreen = R.id.messageCenter;

    // End of the sell flow: no bottom navigation and no up button.
    static final int hiddenNavScreen = R.id.sellListingSubmitted;

    // Dialogs over the current screen, which keep its bar and bottom navigation.
    static final int firstOverlay = R.id.phoneCall;
    static final int secondOverlay = R.id.keySpecsExplain;
    static final int thirdOverlay = R.id.recurrentKeySpecsExplain;
    static final int fourthOverlay = R.id.badgeExplain;
    static final int fifthOverlay = R.id.refinementOptionsSelection;
    static final int sixthOverlay = R.id.pushNotificationBottomSheet;

    private OptionRefinement() {}
}

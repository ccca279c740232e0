package com.torsavex.android;

/** Navigation destination and view ids of the main screen. */
public abstract class OptionRefinement {
    public static final int calculator = R.id.calculator;
    public static final int fifthFlatScreen = R.id.fifthFlatScreen;
    public static final int fifthOverlay = R.id.fifthOverlay;
    public static final int firstFlatScreen = R.id.firstFlatScreen;
    public static final int firstOverlay = R.id.firstOverlay;
    public static final int flatTitledScreen = R.id.flatTitledScreen;
    public static final int fourthFlatScreen = R.id.fourthFlatScreen;
    public static final int fourthOverlay = R.id.fourthOverlay;
    public static final int hiddenNavScreen = R.id.hiddenNavScreen;
    public static final int home = R.id.home;
    public static final int more = R.id.more;
    public static final int navHostFragment = R.id.fragment_container;
    public static final int onboarding = R.id.onboarding;
    public static final int saved = R.id.saved;
    public static final int secondFlatScreen = R.id.secondFlatScreen;
    public static final int secondOverlay = R.id.secondOverlay;
    public static final int sell = R.id.sell;
    public static final int sixthFlatScreen = R.id.sixthFlatScreen;
    public static final int sixthOverlay = R.id.sixthOverlay;
    public static final int thirdFlatScreen = R.id.thirdFlatScreen;
    public static final int thirdOverlay = R.id.thirdOverlay;
    public static final int titledScreen = R.id.titledScreen;
}

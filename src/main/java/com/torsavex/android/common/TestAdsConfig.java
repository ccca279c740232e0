package com.torsavex.android.common;

/**
 * Flags controlling the display of test ads.
 */
public class TestAdsConfig {
  public static boolean SHOW_TEST_ADS = false;
  public static boolean SHOW_TEST_LINER_ADS = false;
  /**
   * Computed once at class load from the initial values; later changes to SHOW_TEST_ADS do not
   * update it.
   */
  public static boolean SHOW_TEST_BANNER_LINER_ADS = SHOW_TEST_ADS && !SHOW_TEST_LINER_ADS;
  public static boolean SHOW_TEST_PREMIER_NEW_ADS = false;
  private static boolean ADD_TEST_PARAM_TO_LINER_AD_FETCH = false;
  private static final String TEST_TRUE = "test=true&";

  /**
   * Provides the liner ad test parameter.
   * 
   * @return always an empty string
   */
  public static String getLinerAdTestParam() {
    // Returns "" whatever the flags hold.
    return "";
  }

}

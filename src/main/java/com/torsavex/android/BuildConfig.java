package com.torsavex.android;

/**
 * Build constants, written once in place of the file the Android Gradle plugin generates.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean DEBUG_TRACING = false;
}

// Stand-in for RudderStack (not served here): Utils.
package com.rudderstack.android.sdk.core.util;

import java.nio.charset.StandardCharsets;

public class Utils {
  private Utils() {}

  public static int getUTF8Length(String message) {
    return message.getBytes(StandardCharsets.UTF_8).length;
  }
}

// Stand-in for the TelraNix device-data collector SDK (vendor SDK, partly in the tree):
// CollectorUtils.
package com.telranix.android;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;

final class CollectorUtils {
  private CollectorUtils() {}

  /** Lower-case hex SHA-1 of the UTF-8 bytes of the value. */
  static String sha1(String value) {
    try {
      byte[] digest = MessageDigest.getInstance("SHA-1").digest(value.getBytes(StandardCharsets.UTF_8));
      StringBuilder hex = new StringBuilder();
      for (byte b : digest) hex.append(String.format("%02x", b));
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      return null;
    }
  }

  /** The first existing file named name in one of the directories, or null. */
  static File findExecutable(Collection<?> directories, String name) {
    for (Object directory : directories) {
      File file = new File(String.valueOf(directory), name);
      if (file.exists()) return file;
    }
    return null;
  }
}

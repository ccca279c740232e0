/*
 * Declares one method that accepts a log message string.
 */
package com.torsavex.android.util;

public interface LogSink {
  void log(String message);
}

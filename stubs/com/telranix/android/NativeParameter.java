// Stand-in for the TelraNix device-data collector SDK (vendor SDK, partly in the tree):
// NativeParameter, one collected value with its payload index and error status.
package com.telranix.android;

interface NativeParameter {
  /** The error status, or null when the value was read. */
  Integer error();

  String get();

  int index();
}

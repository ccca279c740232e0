// Stand-in for the TelraNix device-data collector SDK (vendor SDK, partly in the tree):
// NativeCollector, an ordered list of parameters.
package com.telranix.android;

import java.util.ArrayList;
import java.util.List;

class NativeCollector<T extends NativeParameter> {
  private final List<T> parameters = new ArrayList<>();

  protected void add(T parameter) {
    if (parameter != null) parameters.add(parameter);
  }

  List<T> getParameters() { return parameters; }
}

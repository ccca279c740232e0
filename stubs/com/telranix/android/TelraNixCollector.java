// Stand-in for the TelraNix device-data collector SDK (vendor SDK, partly in the tree):
// TelraNixCollector. collect() reads the device parameters (the in-tree ones and the factory's)
// and returns them as a JSON object keyed by parameter index; nothing is sent.
package com.telranix.android;

import android.content.Context;
import android.telephony.TelephonyManager;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class TelraNixCollector {
  private final Context context;

  public TelraNixCollector(Context context) { this.context = context; }

  public String getVersion() { return ParametersFactory.COLLECTOR_VERSION; }

  public String collect() {
    PersistentStorage storage = new PersistentStorage(context);
    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    List<NativeParameter> parameters = new ArrayList<>(
        new NonPersistentCollector(new ParametersFactory(), context, true).getParameters());
    parameters.add(new ParameterAndroidId(context, storage));
    parameters.add(new ParameterDeviceId(telephonyManager, context, storage));
    parameters.add(new ParameterSha1SimSerialNumber(telephonyManager, context, storage));
    parameters.add(new ParameterAndroidWaferId(context, storage));
    JSONObject values = new JSONObject();
    JSONObject errors = new JSONObject();
    boolean needsCommit = false;
    try {
      for (NativeParameter parameter : parameters) {
        String value = parameter.get();
        if (value != null) values.put(String.valueOf(parameter.index()), value);
        if (parameter.error() != null) errors.put(String.valueOf(parameter.index()), parameter.error());
        if (parameter instanceof PersistentNativeParameter) needsCommit |= ((PersistentNativeParameter) parameter).needsCommit();
      }
      if (errors.length() > 0) values.put("errors", errors);
    } catch (JSONException e) {
      return "";
    }
    if (needsCommit) storage.commit();
    return values.toString();
  }
}

// Stand-in for the TelraNix device-data collector SDK (vendor SDK, partly in the tree):
// ParametersFactory. The in-tree parameter classes keep their indexes; the values made here are
// numbered from 1 in the order the collector adds them.
package com.telranix.android;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

class ParametersFactory {
  static final String COLLECTOR_VERSION = "stand-in-1";

  private static NativeParameter value(final int index, final String value, final Integer error) {
    return new NativeParameter() {
      @Override public Integer error() { return error; }

      @Override public String get() { return value; }

      @Override public int index() { return index; }
    };
  }

  private static NativeParameter value(int index, String value) { return value(index, value, null); }

  NativeParameter newDeviceModel() { return value(1, Build.MODEL); }

  NativeParameter newDeviceOSVersion() { return value(2, Build.VERSION.RELEASE); }

  NativeParameter newDeviceUserLanguage() { return value(3, Locale.getDefault().toLanguageTag()); }

  NativeParameter newBrowserLocalTimeUTC(Date now) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return value(4, format.format(now));
  }

  NativeParameter newDeviceUserTimeZone(int januaryOffset, int julyOffset) {
    return value(5, String.valueOf(Math.min(januaryOffset, julyOffset)));
  }

  /** A fixed past local date-time (2000-01-01 00:00) in epoch milliseconds, which shows the zone rules applied. */
  NativeParameter newFixedPastDateTime() {
    Calendar calendar = Calendar.getInstance();
    calendar.clear();
    calendar.set(2000, Calendar.JANUARY, 1, 0, 0, 0);
    return value(6, String.valueOf(calendar.getTimeInMillis()));
  }

  NativeParameter newDeviceWinterTZOffset(int januaryOffset) { return value(7, String.valueOf(januaryOffset)); }

  NativeParameter newDeviceSummerTZOffset(int julyOffset) { return value(8, String.valueOf(julyOffset)); }

  NativeParameter newDeviceDstActive(Calendar now, int januaryOffset, int julyOffset) {
    boolean active = januaryOffset != julyOffset && TimeZone.getDefault().inDaylightTime(now.getTime());
    return value(9, String.valueOf(active));
  }

  NativeParameter newDeviceDstSupported(int januaryOffset, int julyOffset) {
    return value(10, String.valueOf(januaryOffset != julyOffset));
  }

  NativeParameter newBrowserLocaleTimeString(Date now) {
    return value(11, DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM).format(now));
  }

  NativeParameter newDeviceCarrierAllowsVOIP(Context context) {
    return value(12, String.valueOf(context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SIP_VOIP)));
  }

  NativeParameter newDeviceCarrierName(TelephonyManager telephonyManager) {
    return telephonyManager == null ? value(13, null, 113) : value(13, telephonyManager.getNetworkOperatorName());
  }

  NativeParameter newDeviceCarrierISOCode(TelephonyManager telephonyManager) {
    return telephonyManager == null ? value(14, null, 114) : value(14, telephonyManager.getNetworkCountryIso());
  }

  NativeParameter newDeviceCarrierMCC(String mcc, Integer status) { return value(15, mcc, status); }

  NativeParameter newDeviceCarrierMNC(String mnc, Integer status) { return value(16, mnc, status); }

  NativeParameter newNativeCollectorVersion() { return value(17, COLLECTOR_VERSION); }

  NativeParameter newOsName() { return value(18, "Android"); }

  NativeParameter newOsVersion() { return value(19, String.valueOf(Build.VERSION.SDK_INT)); }

  NativeParameter newAppVersion(Context context) {
    try {
      return value(20, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
    } catch (PackageManager.NameNotFoundException e) {
      return value(20, null, 120);
    }
  }

  NativeParameter newRandomId() { return value(21, UUID.randomUUID().toString()); }

  NativeParameter newSha1WifiMac(Context context) { return new ParameterSha1WifiMac(context); }

  NativeParameter newJailbroken() { return new ParameterJailbroken(); }
}

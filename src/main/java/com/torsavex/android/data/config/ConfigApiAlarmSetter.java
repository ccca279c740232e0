/*
 * Schedules one exact wake-up broadcast to AlarmReceiver, timed from the configuration's
 * usage-notification time and day offset. setAlarm parses the time, moves a calendar forward by
 * the day count, and packs the configuration and the first favorite search into an intent. It then
 * cancels any matching pending alarm and sets the new one. A ParseException or
 * NumberFormatException is logged, and no alarm is set on that call.
 */
package com.torsavex.android.data.config;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torsavex.android.notifications.AlarmReceiver;
import com.torsavex.android.profiles.FavoriteManager;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.simplelogger.SimpleLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ConfigApiAlarmSetter {

    public static String USAGE_ALARM_ACTION = "usageAlarmAction";
    public static String USAGE_DATA = "usageData";
    public static String USAGE_SEARCH = "usageSearch";

    public void setAlarm(final Context context, final ConfigurationMobileData configApi) {

        String time = configApi.getUsageNotificationTime();
        Date date = null;
        try {
            // The "hh:mma" pattern reads a 12-hour time with an AM/PM marker, such as "09:30PM".
            // The Date it gives is used only for its hour.
            date = new SimpleDateFormat("hh:mma", Locale.US).parse(time);
            Calendar calExecution = Calendar.getInstance(Locale.US);
            calExecution.setTimeInMillis(System.currentTimeMillis());

            long sevenDaysMillis = TimeUnit.DAYS.toMillis(7);
            // A missing or non-numeric days value throws NumberFormatException, which the catch
            // below logs.
            calExecution.set(Calendar.HOUR_OF_DAY, date.getHours());
            // Only the hour is replaced, so the current minutes and seconds carry over. With the
            // clock at 10:15:20 on the 5th, time "09:30PM" and days "3", the alarm lands on the
            // 8th at 21:15:20.
            calExecution.add(Calendar.DAY_OF_MONTH, Integer.parseInt(configApi.getUsageNotificationDays()));
            // This 24-hour format is used only for the log line below.
            SimpleDateFormat f = new SimpleDateFormat("yyyy MM dd 'at' HH:mm:ss");
            String timeString = f.format(calExecution.getTimeInMillis());
            SimpleLogger.INSTANCE.log(this, "Alarm ConfigurationApi time = " + timeString);
            AlarmManager alarm = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context.getApplicationContext(), AlarmReceiver.class);
            intent.setAction(USAGE_ALARM_ACTION);
            Bundle bundle = new Bundle();
            bundle.putParcelable(USAGE_DATA, configApi);
            VehicleSearch firstSearch = null;
            // The receiver gets the first saved favorite search, or a null extra when there are
            // none.
            if (FavoriteManager.getSearches() != null && FavoriteManager.getSearches().size() > 0) {
                firstSearch = FavoriteManager.getSearches().get(0);
            }
            bundle.putParcelable(USAGE_SEARCH, firstSearch);
            intent.putExtra("bundle", bundle);
            // Every call builds the same component, action and request code 0, so it resolves to
            // the same PendingIntent. FLAG_UPDATE_CURRENT replaces its extras with this call's
            // bundle.
            PendingIntent pending = PendingIntent.getBroadcast(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            alarm.cancel(pending); //clear before setting again

            // With days "0" and an hour that has already passed today, the trigger time is in the
            // past, and AlarmManager fires such an alarm right away.
            alarm.setExact(AlarmManager.RTC_WAKEUP, calExecution.getTimeInMillis(), pending);  // RTC WAKES UP THE PHONE WHEN IN SLEEP MODE
        } catch (ParseException | NumberFormatException e) {
            SimpleLogger.INSTANCE.log(ConfigApiAlarmSetter.class.getSimpleName(), "Unable to parse date, from config " + configApi.toString());
        }



    }
}

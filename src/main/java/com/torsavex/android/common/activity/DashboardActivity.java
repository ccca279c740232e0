/*
 * Home screen: sets up the ad, the nav bar and a NavigationList of buttons, refreshes the
 * favorites badge, shows the target environment in debuggable builds, and decides whether to show
 * the what's-new and rate-the-app dialogs. Both dialog decisions run once per onCreate and keep
 * their state in shared preferences, and onDestroy starts an asynchronous cache trim.
 */
package com.torsavex.android.common.activity;

import com.torsavex.android.activity.CarsFragmentActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.androidquery.util.AQUtility;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.navigation.NavigationList;
import com.torsavex.android.common.navigation.NavigatorBar;

public class DashboardActivity extends CarsFragmentActivity {
   
   private NavigationList listView;
   
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_dashboard);
      addDefaultAdController(R.string.ad_unit_dashboard);
      
      // Setup the nav bar
      navBar = new NavigatorBar(this, NavigatorBar.NavBarState.INITIAL);
      navBar.setTitleSize(24);
      navBar.setTitle(R.string.dashboard_greeting);
      
      // Update the favorites badge count after a short delay, then once more
      listView = (NavigationList)findViewById(R.id.buttons);
      // The badge is refreshed 500 ms after creation and again 500 ms later, about one second in.
      listView.postDelayed(new Runnable() {
         @Override
         public void run() {
            listView.updateFavoriteCount();
            listView.postDelayed(new Runnable() {
               @Override
               public void run() {
                  listView.updateFavoriteCount();
               }
            }, 500);
         }
      }, 500);
      
      // Move events are consumed; other touch events go through the gesture detector
      final GestureDetector navDetector = new GestureDetector(this,
         new GestureDetector.SimpleOnGestureListener() {
            // Only defers to the default, which reports the tap as unhandled.
            @Override
            public boolean onSingleTapUp (MotionEvent e) {
               return super.onSingleTapUp(e);
            }
         });

      // Returning true for ACTION_MOVE keeps drag events from reaching the list's own touch
      // handling, though the detector still sees them. For other actions the list handles the
      // event whenever the detector returns false.
      View.OnTouchListener gestureListener = new View.OnTouchListener() {
         public boolean onTouch(View v, MotionEvent event) {
            boolean handled;
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
               navDetector.onTouchEvent(event);
               handled = true;
            } else {
               handled = navDetector.onTouchEvent(event);
            }
            return handled;
         }
      };
      
      listView.setOnTouchListener(gestureListener);
      
      setEnvironmentText();
      
      // Do we display the whatsnew dialog?
      showWhatsNewDialog();
      showRateOurAppDialog();
   }
   
   @Override
   protected void onResume() {
      super.onResume();
      // Clears the highlighted button on return to the dashboard, then rereads the environment
      // label.
      listView.clearHighlight();
      setEnvironmentText();
   }
   
   @Override
   protected void onPause() {
      super.onPause();
   }
   
   public String getPageName() {
      return "Homepage";
   }
   
   @Override
   protected void onDestroy() {
      super.onDestroy();
      
      CarsLogger.logInfo(this, "Cleaning cache");
      // If the cache is larger than 3 megabytes, trim it down to 2
      long triggerSize = 3000000;
      long targetSize = 2000000;
      // Runs in the background, so it does not delay teardown.
      AQUtility.cleanCacheAsync(this, triggerSize, targetSize);
   }
   
   
   /**
    * Shows the name of UrlSettings.TARGET only when MainApplication.DEBUGGABLE is set; otherwise
    * the label is hidden.
    */
   @Override
   protected void setEnvironmentText() {
      TextView tv;
      tv = (TextView) findViewById(R.id.dashboard_text_environment);
      if (MainApplication.DEBUGGABLE) {
         tv.setText(UrlSettings.TARGET.name());
         tv.setVisibility(View.VISIBLE);
      } else {
         tv.setVisibility(View.GONE);
      }
   }
   
   /**
    * Shows the dialog once per key. The presence of the key in the activity's shared preferences,
    * not its value, marks it as seen, and a null key disables the dialog.
    */
   private void showWhatsNewDialog() {
      String whatsNewKey = MainApplication.getWhatsNewPrefKey();
      if (whatsNewKey != null) {
         if (!getSharedPreferences().contains(whatsNewKey)) {
            showDialogFragment(DialogFragmentFactory.getWhatsNewFragment(), "WhatsNewTag");
            getSharedPreferences().edit().putBoolean(whatsNewKey, true).commit(); 
         } 
      }
   }
   
   /**
    * Uses MainApplication's preferences. Unless the app is marked rated, each run adds one to a
    * launch counter, and a run that finds 4 or more shows the dialog and resets the counter to 0.
    * Starting from 0, runs one to four store 1 to 4 and the fifth shows the dialog. The override
    * flag shows it on every run.
    */
   private void showRateOurAppDialog() {
      SharedPreferences prefs = MainApplication.getSharedPreferences();
      boolean rated = prefs.getBoolean("com.torsavex.android.rated.app", false);
      boolean prefsOverride = prefs.getBoolean("rate_dialog_count_override", false);
      if(!rated || prefsOverride) {
         String key = MainApplication.getNumberTimeAppStartedPrefKey();
         int appLaunchTimes = prefs.getInt(key, 0);
         SharedPreferences.Editor ed = prefs.edit();
         if(appLaunchTimes >=4 || prefsOverride) {
            showDialogFragment(DialogFragmentFactory.getRateUsDialogFragment(), "RateOurAppTag");
            ed.putInt(key, 0).commit();
         } else {
            ed.putInt(key, ++appLaunchTimes).commit();
         }
      }
   }
}

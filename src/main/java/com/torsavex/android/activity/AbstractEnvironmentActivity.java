/*
 * Gives each activity an EnvironmentManager, resolved from Koin when the instance is constructed.
 * Defines the reset that runs when the environment changes. The menu overrides only delegate to
 * the superclass.
 */
package com.torsavex.android.activity;

import org.koin.java.KoinJavaComponent;

import android.view.Menu;
import android.view.MenuItem;

import com.torsavex.android.MainApplication;
import com.torsavex.android.compare.CompareManager;
import com.torsavex.android.environment.EnvironmentManager;
import com.torsavex.android.environment.EnvironmentName;

public abstract class AbstractEnvironmentActivity extends AbstractDialogFragmentProgressActivity {

    public static final String ENVIRONMENT_MENU_TITLE = "Environment";

    public EnvironmentManager environmentManager;

    public AbstractEnvironmentActivity() {
        environmentManager = KoinJavaComponent.get(EnvironmentManager.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Clears the stored vehicle and dealer search ids and removes every compared item; subclass
     * overrides keep this reset by calling super, as AbstractInitializeActivity does.
     */
    public void onEnvironmentChanged(EnvironmentName environment) {
        MainApplication.setVehicleSearchId(null);
        MainApplication.setDealerSearchId(null);
        CompareManager.removeAll();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

}

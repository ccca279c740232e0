package com.torsavex.android.activity;

import c.a.a.m;
import c.b.a.l;
import c.b.a.n;
import c.b.a.o;
import c.g.e.q;

import com.android.volley.VolleyError;
import com.torsavex.android.data.config.ConfigApiAlarmSetter;
import com.torsavex.android.data.config.ConfigApiManager;
import com.torsavex.android.data.config.ConfigurationMobileData;
import com.torsavex.android.environment.EnvironmentName;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.volley.requestbuilder.configapi.ConfigAPIRequest;
import com.google.gson.JsonSyntaxException;

public abstract class AbstractInitializeActivity extends AbstractEnvironmentActivity {

    public static final String CONFIG_API_REQUEST_TAG = "config_api";

    public m mErrorDialog;
    public l mConfigApiRequest;

    public o.a_2 mTerminalErrorListener = new o.a_2() {

        @Override
        public void onErrorResponse(VolleyError error) {
            handleTerminalError(error);

        }
    };

    /**
     * Requests configuration only when none is cached, so a resume with a cached config sends
     * nothing.
     */
    private void ensureConfigApi() {
        if (ConfigApiManager.getInstance().getConfig() == null) {
            refreshConfig();
        }
    }

    private void handleTerminalError(Exception e) {

    }

    /**
     * The request is kept in a field so onStop can cancel it. On success the parsed config
     * replaces the cached one; malformed JSON goes to handleTerminalError.
     */
    private void refreshConfig() {

        ConfigAPIRequest configAPIRequest = new ConfigAPIRequest();

        mConfigApiRequest = configAPIRequest.getRequestBuilder()
                .listener(new o.b_2<String>() {

                    @Override
                    public void onResponse(String response) {

                        try {

                            q gson = new q();
                            ConfigurationMobileData configDataConfigurationMobileData = gson.a(response,
                                    ConfigurationMobileData.class);

                            ConfigApiManager.getInstance()
                                    .setConfig(configDataConfigurationMobileData);

                            // The alarm is set only when a config was actually stored.
                            ConfigurationMobileData configData = ConfigApiManager.getInstance()
                                    .getConfig();
                            if (configData != null) {

                                new ConfigApiAlarmSetter().setAlarm(AbstractInitializeActivity.this, configData);
                            }

                        } catch (JsonSyntaxException | NullPointerException e) {
                            handleTerminalError(e);
                        }

                    }

                })
                .errorListener(mTerminalErrorListener)
                .build();


        n queue = h.b.e.a_2.a(n.class);
        queue.add(mConfigApiRequest);
    }

    @Override
    public void onEnvironmentChanged(EnvironmentName environment) {
        super.onEnvironmentChanged(environment);

        // Reset config api object on environment change
        SimpleLogger.INSTANCE.log(this, "Resetting config api due to environment change");
        // Clearing first makes ensureConfigApi fetch a config for the new environment.
        ConfigApiManager.getInstance().setConfig(null);

        ensureConfigApi();
    }

    @Override
    public void onResume() {

        super.onResume();

        // No config fetch while the error dialog is showing.
        if (mErrorDialog != null && mErrorDialog.isShowing()) {
            return;
        }

        ensureConfigApi();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Cancels an in-flight config request so its listeners do not run after the activity
        // stops.
        if (mConfigApiRequest != null) {
            mConfigApiRequest.cancel();
        }
    }

}

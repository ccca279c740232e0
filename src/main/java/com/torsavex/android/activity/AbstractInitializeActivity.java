/*
 * Makes sure a configuration from the config API is loaded. On each resume, unless an error dialog
 * is showing, and after an environment change, it requests the config when ConfigApiManager holds
 * none. The response is parsed with Gson into ConfigurationMobileData, stored in the
 * ConfigApiManager singleton, and used to schedule an alarm through ConfigApiAlarmSetter. The
 * pending request is kept so onStop can cancel it.
 */
package com.torsavex.android.activity;

import org.koin.java.KoinJavaComponent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.google.gson.Gson;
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

    /**
     * Only read here: while it is showing, onResume skips the config check.
     */
    public MaterialDialog mErrorDialog;
    public Request mConfigApiRequest;

    /**
     * Volley failures reach handleTerminalError, the same handler used for parse failures; its
     * body is empty.
     */
    public Response.ErrorListener mTerminalErrorListener = new Response.ErrorListener() {

        @Override
        public void onErrorResponse(VolleyError error) {
            handleTerminalError(error);

        }
    };

    /**
     * A request is sent only when no config is stored, so later resumes do not fetch it again.
     */
    private void ensureConfigApi() {
        if (ConfigApiManager.getInstance().getConfig() == null) {
            refreshConfig();
        }
    }

    private void handleTerminalError(Exception e) {

    }

    private void refreshConfig() {

        ConfigAPIRequest configAPIRequest = new ConfigAPIRequest();

        // Each new request replaces the earlier one in this field, so onStop cancels only the most
        // recent request.
        mConfigApiRequest = configAPIRequest.getRequestBuilder()
                .listener(new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        try {

                            Gson gson = new Gson();
                            ConfigurationMobileData configDataConfigurationMobileData = gson.fromJson(response,
                                    ConfigurationMobileData.class);

                            ConfigApiManager.getInstance()
                                    .setConfig(configDataConfigurationMobileData);

                            ConfigurationMobileData configData = ConfigApiManager.getInstance()
                                    .getConfig();
                            // A null stored config skips the alarm.
                            if (configData != null) {

                                new ConfigApiAlarmSetter().setAlarm(AbstractInitializeActivity.this, configData);
                            }

                        } catch (JsonSyntaxException | NullPointerException e) {
                            // Malformed JSON, or a null pointer while parsing or setting the
                            // alarm, goes to the same handler as network errors.
                            handleTerminalError(e);
                        }

                    }

                })
                .errorListener(mTerminalErrorListener)
                .build();


        RequestQueue queue = KoinJavaComponent.get(RequestQueue.class);
        queue.add(mConfigApiRequest);
    }

    @Override
    public void onEnvironmentChanged(EnvironmentName environment) {
        super.onEnvironmentChanged(environment);

        // Reset config api object on environment change
        SimpleLogger.INSTANCE.log(this, "Resetting config api due to environment change");
        // Clearing the stored config before ensureConfigApi forces a fresh request for the new
        // environment.
        ConfigApiManager.getInstance().setConfig(null);

        ensureConfigApi();
    }

    @Override
    public void onResume() {

        super.onResume();

        if (mErrorDialog != null && mErrorDialog.isShowing()) {
            return;
        }

        ensureConfigApi();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Volley does not deliver responses for a cancelled request; as long as no config is
        // stored, ensureConfigApi asks again on the next resume.
        if (mConfigApiRequest != null) {
            mConfigApiRequest.cancel();
        }
    }

}

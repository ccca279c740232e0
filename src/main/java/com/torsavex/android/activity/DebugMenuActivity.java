/*
 * Debug settings screen that hosts a preference fragment loaded from R.xml.preferences. It fills
 * the "fcm_token" preference with the Firebase instance ID token once that arrives, and a tap on
 * the preference copies the token to the clipboard.
 */
package com.torsavex.android.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.torsavex.android.R;
import com.google.firebase.iid.FirebaseInstanceId;

import org.koin.java.KoinJavaComponent;

import me.drakeet.support.toast.ToastCompat;

public class DebugMenuActivity extends AppCompatActivity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("Debug Options");

        // Replacing into android.R.id.content makes the fragment fill the whole window. Each
        // onCreate replaces any fragment already there.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new DebugSettingsFragment())
                .commit();
    }

    public static class DebugSettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
            setPreferencesFromResource(R.xml.preferences, rootKey);

            // The key must match the one in R.xml.preferences.
            Preference fcmTokenPreference = findPreference("fcm_token");
            // The token arrives asynchronously. When the task failed or its result is null, neither the summary
            // nor the click handler is set, and the preference stays as the XML defines it.
            KoinJavaComponent.<FirebaseInstanceId>get(FirebaseInstanceId.class).getInstanceId().addOnCompleteListener(task -> {
                if (task.isSuccessful() && task.getResult() != null) {
                    fcmTokenPreference.setSummary(task.getResult().getToken());
                    fcmTokenPreference.setOnPreferenceClickListener(preference -> {
                        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // The token is read from the same completed task at click time, so the
                        // clipboard gets exactly what the summary shows.
                        ClipData clipdata = ClipData.newPlainText(null, task.getResult().getToken());
                        clipboardManager.setPrimaryClip(clipdata);
                        ToastCompat.makeText(getActivity(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
                        return true;
                    });
                }
            });
        }
    }
}

package com.torsavex.android.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.preference.Preference;

import b.a.a.n;
import b.s.s;

import com.torsavex.android.R;
import com.google.firebase.iid.FirebaseInstanceId;

import g.a.a.a.d_2;

public class DebugMenuActivity extends n {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("Debug Options");

        // The preference fragment replaces the activity's whole content view.
        getSupportFragmentManager().beginTransaction()
                .b(android.R.id.content, new DebugSettingsFragment())
                .a();
    }

    public static class DebugSettingsFragment extends s {
        @Override
        public void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
            setPreferencesFromResource(R.xml.preferences, rootKey);

            Preference fcmTokenPreference = findPreference("fcm_token");
            // The token arrives asynchronously. When task.b() is null, neither the summary nor the
            // click handler is set, and the preference stays as the XML defines it.
            h.b.e.a_2.a(FirebaseInstanceId.class).getInstanceId().a(task -> {
                if (task.b() != null) {
                    fcmTokenPreference.a((CharSequence) ((c.g.d.g.a_2) task.b()).a());
                    fcmTokenPreference.a(preference -> {
                        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // The click copies the same value that is shown in the summary.
                        ClipData clipdata = ClipData.newPlainText(null, ((c.g.d.g.a_2) task.b()).a());
                        clipboardManager.setPrimaryClip(clipdata);
                        d_2.makeText(getActivity(), "Copied to clipboard", 0).show();
                        return true;
                    });
                }
            });
        }
    }
}

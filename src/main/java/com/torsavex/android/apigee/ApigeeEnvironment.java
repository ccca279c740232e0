/*
 * Wraps an environment name and builds the HTTPS API host from it, adding a lowercase environment
 * suffix after "api" only for DEV, ST and IT.
 */
package com.torsavex.android.apigee;

import com.torsavex.android.environment.EnvironmentName;

public class ApigeeEnvironment {

    public static final String SCHEME = "https";
    public static final String DOMAIN = "torsavex.com";

    public final EnvironmentName mName;

    public ApigeeEnvironment(EnvironmentName name) {
        mName = name;
    }

    public EnvironmentName getEnvironmentName() {
        return mName;
    }

    private String getSchemeAndHost() {
        String environmentHeader;
        switch (mName) {
            case DEV:
            case ST:
            case IT:
                // For DEV this yields "-dev", giving api-dev under the fixed domain; other names
                // add nothing.
                environmentHeader = String.format("-%s", mName.name().toLowerCase());
                break;
            default:
                environmentHeader = "";
        }

        return String.format("%s://api%s.%s", SCHEME, environmentHeader, DOMAIN);
    }
}

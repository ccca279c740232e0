/*
 * Returns "true" or "false" as text from a series of root indicators, or null with error code 104
 * if the check throws. The checks run in order (executables on the path, known superuser APK
 * files, then build tags), and the first hit returns "true" without running the rest.
 */
package com.telranix.android;

import android.os.Build;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

class ParameterJailbroken implements NativeParameter {
    private int errorStatus = 0;

    public ParameterJailbroken() {
    }

    // Reports "true" if su/busybox is on the path, a superuser app is installed, or the build is signed with test keys.
    private String getRooted() {
        String path = System.getenv("PATH");
        Set paths = new HashSet();
        if(path != null) {
            // The -1 limit keeps empty entries from the split, and the HashSet drops duplicate
            // directories.
            paths.addAll(Arrays.asList(path.split(File.pathSeparator, -1)));
        }

        // Both system directories are searched even when PATH is unset or does not list them.
        paths.add("/system/xbin");
        paths.add("/system/bin");
        String[] files = new String[]{"su", "busybox"};
        int len = files.length;

        int i;
        for(i = 0; i < len; ++i) {
            String str = files[i];
            // Any non-null result from CollectorUtils.findExecutable counts as a hit.
            if(CollectorUtils.findExecutable(paths, str) != null) {
                return Boolean.TRUE.toString();
            }
        }

        files = new String[]{"/system/app/Superuser.apk", "/system/app/Su.apk"};
        len = files.length;

        for(i = 0; i < len; ++i) {
            String str = files[i];

            // A SecurityException on one file is ignored, so the remaining files and the build tag
            // check still run.
            try {
                if((new File(str)).exists()) {
                    return Boolean.TRUE.toString();
                }
            } catch (SecurityException e) {
            }
        }

        String buildTags = Build.TAGS;
        // Build.TAGS can be null, and that case yields "false".
        return buildTags != null && buildTags.contains("test-keys")?Boolean.TRUE.toString():Boolean.FALSE.toString();
    }

    @Override
    public Integer error() {
        return this.errorStatus != 0?Integer.valueOf(this.errorStatus):null;
    }

    @Override
    public String get() {
        String ret = null;

        try {
            ret = this.getRooted();
        } catch (Exception e) {
            this.errorStatus = 104;
        }

        return ret;
    }

    @Override
    public int index() {
        return 101;
    }
}

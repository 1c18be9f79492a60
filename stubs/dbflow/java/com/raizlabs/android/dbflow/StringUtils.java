// Stand-in for DBFlow 4 (not served here): the string check the app calls.
package com.raizlabs.android.dbflow;

public final class StringUtils {

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }
}

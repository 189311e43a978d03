// Stand-in for the Google Mobile Ads SDK: debug logging follows a setting of its own.
package adsettings;

import adlogging.AdDebugLoggingState;
import android.content.Context;

public final class AdDebugSettings {
    public static final String ACTION_DEBUG_LOGGING_CHANGED = "adsettings.DEBUG_LOGGING_CHANGED";
    public static final String PREFERENCES = "ad_debug_settings";
    public static final String DEBUG_LOGGING = "debug_logging";

    public static void update(Context context) {
        boolean enabled = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(DEBUG_LOGGING, false);
        synchronized (AdDebugLoggingState.lock) {
            AdDebugLoggingState.enabled = enabled;
            AdDebugLoggingState.checked = true;
        }
    }
}

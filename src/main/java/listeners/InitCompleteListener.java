/*
 * Logs, under its class-name tag, the status that ads initialization reports when it completes.
 */
package listeners;

import android.util.Log;

public final class InitCompleteListener {

    public final void onInitializationComplete(String status) {
        Log.i("InitCompleteListener", "Ads initialization complete: " + status);
    }
}

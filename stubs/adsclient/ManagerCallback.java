// Stand-in for the Google Mobile Ads SDK.
package adsclient;

import listeners.InitCompleteListener;

public final class ManagerCallback {
    private final MobileAdsManager manager;

    public ManagerCallback(int kind, MobileAdsManager manager) {
        this.manager = manager;
    }

    public void onInitializationComplete(String status) {
        synchronized (manager.lock) {
            manager.status = status;
            manager.initializing = false;
            manager.initialized = true;
            for (InitCompleteListener listener : manager.listeners) {
                listener.onInitializationComplete(status);
            }
            manager.listeners.clear();
        }
    }
}

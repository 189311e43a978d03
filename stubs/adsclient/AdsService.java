// Stand-in for the Google Mobile Ads SDK: it has no adapters to create, so it completes at once.
package adsclient;

import com.google.android.gms.internal.ads.Ba;

public final class AdsService {
    private ManagerCallback callback;

    public void registerCallback(ManagerCallback callback) {
        this.callback = callback;
    }

    public void setAdapterCreator(Ba adapterCreator) {
    }

    public void initialize() {
        callback.onInitializationComplete("ready");
    }
}

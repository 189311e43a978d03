// Stand-in for the Google Mobile Ads SDK.
package adsclient;

import ads.receivers.AdsBroadcastReceiver;
import adsconfig.RequestSettings;
import adsettings.AdDebugSettings;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.RemoteException;
import java.util.ArrayList;
import listeners.InitCompleteListener;

public final class MobileAdsManager {
    private static final MobileAdsManager instance = new MobileAdsManager();

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<InitCompleteListener> listeners = new ArrayList<>();
    public AdsService service;
    public final RequestSettings requestSettings = new RequestSettings();
    String status;

    public static MobileAdsManager getInstance() {
        return instance;
    }

    public String getInitializationStatus() {
        return status;
    }

    public void ensureService(Context context) throws RemoteException {
        if (service == null) {
            service = new AdsService();
        }
    }

    public void initialize(Context context) {
        context.registerReceiver(new AdsBroadcastReceiver(0),
                new IntentFilter(AdDebugSettings.ACTION_DEBUG_LOGGING_CHANGED), Context.RECEIVER_NOT_EXPORTED);
        context.registerReceiver(new AdsBroadcastReceiver(1),
                new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG), Context.RECEIVER_EXPORTED);
        service.initialize();
    }
}

/*
 * Handles broadcasts in one of two modes fixed at construction: mode 0 marks the cached ad debug
 * logging enablement as stale, then calls AdDebugSettings.update, and any other mode maps the HDMI
 * audio plug state to a value in L_2.c_3.
 */
package ads.receivers;

import adlogging.AdDebugLoggingState;
import adsettings.AdDebugSettings;
import adsutil.AdsLog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public final class AdsBroadcastReceiver extends BroadcastReceiver {

	// 0: ad debug logging settings changed; any other value: HDMI audio plug events
	public final int mode;

	public AdsBroadcastReceiver(int mode) {
		this.mode = mode;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		switch (mode) {
			case 0:
				// Both flags are cleared together under the shared lock, and update runs only
				// after the lock is released.
				synchronized (AdDebugLoggingState.lock) {
					AdDebugLoggingState.enabled = false;
					AdDebugLoggingState.checked = false;
					AdsLog.info("Ad debug logging enablement is out of date.");
				}
				AdDebugSettings.update(context);
				break;
			default:
				if (intent.getAction() == AudioManager.ACTION_HDMI_AUDIO_PLUG) {
					// A missing extra yields -1, which matches neither branch and leaves c_3
					// unchanged.
					final int state = intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, -1);
					if (state == 0) {
						com.google.android.gms.internal.ads.L_2.c_3 = 1;
					} else if (state == 1) {
						com.google.android.gms.internal.ads.L_2.c_3 = 2;
					}
				}
		}
	}
}

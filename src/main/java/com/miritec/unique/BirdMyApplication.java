/*
 * Application entry point that runs Hilt injection once and then starts ads SDK initialization.
 * Under the manager lock only the first caller proceeds: later callers either queue their listener
 * while initialization is running or just query the status once it is done. The proceeding caller
 * prepares the ads service under the settings lock. Feature flags then decide whether initialize
 * runs on a background executor, a secondary executor or the calling thread.
 */
package com.miritec.unique;

import adsclient.AdsFlags;
import adsclient.InitTask;
import adsclient.ManagerCallback;
import adsclient.MobileAdsManager;

import adsutil.AdsExecutors;
import adsutil.AdsLog;

import hiltsupport.ComponentSupplier;

import android.app.Application;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ba;
import com.google.android.gms.internal.ads.U7;
import com.google.android.gms.internal.ads.v7;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import di.AppComponent;

import listeners.InitCompleteListener;

@HiltAndroidApp
public final class BirdMyApplication extends Application implements GeneratedComponentManagerHolder {
    public static final int RESERVED = 0;
    /**
     * Guards inject so the component is requested only once even if inject is called again.
     */
    public boolean injected = false;
    /**
     * The same manager instance is handed out by both generatedComponent and componentManager.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier(this));

    @Override
    public final void onCreate() {
        // inject also calls super.onCreate, so the base Application setup finishes before any ads
        // work starts.
        inject();
        InitCompleteListener listener = new InitCompleteListener();
        MobileAdsManager manager = MobileAdsManager.getInstance();
        synchronized (manager.lock) {
            if (manager.initializing) {
                // Initialization is already in progress, so the listener is only queued and this
                // call does no setup.
                manager.listeners.add(listener);
                return;
            }
            if (manager.initialized) {
                // Already initialized: the status is queried and the listener is not registered.
                manager.getInitializationStatus();
                return;
            }
            // The flag is set while the lock is still held, so concurrent callers take the
            // queue-only branch instead of repeating setup.
            manager.initializing = true;
            manager.listeners.add(listener);
        }
        synchronized (manager.settingsLock) {
            try {
                manager.ensureService(this);
                manager.service.registerCallback(new ManagerCallback(0, manager));
                manager.service.setAdapterCreator(new Ba());
                manager.requestSettings.getClass();
                manager.requestSettings.getClass();
            } catch (RemoteException e) {
                AdsLog.error("MobileAdsSettingManager initialization failed", e);
            }
            v7.a(this);
            // Pick the initialization thread from the ads feature flags
            if ((Boolean) U7.a.q() && (Boolean) AdsFlags.instance.reader.read(v7.ha)) {
                AdsLog.info("Initializing on bg thread");
                // Both executor branches also require the v7.ha flag read through AdsFlags;
                // variant 0 runs on the background executor.
                AdsExecutors.background.execute(new InitTask(manager, this, 0));
            } else if ((Boolean) U7.b.q() && (Boolean) AdsFlags.instance.reader.read(v7.ha)) {
                // Variant 1 of InitTask runs on the secondary executor.
                AdsExecutors.secondary.execute(new InitTask(manager, this, 1));
            } else {
                AdsLog.info("Initializing on calling thread");
                // Used when neither flag pair is true, so initialization blocks onCreate on its
                // own thread.
                manager.initialize(this);
            }
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AppComponent) this.componentManager.generatedComponent()).getClass();
        }
        // super.onCreate runs on every call, not only the first; onCreate calls inject exactly
        // once.
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        return this.componentManager;
    }
}

/*
 * Starts the application under Robolectric and checks how startup hands ads initialization to the
 * shared manager. When both startup flags are off it runs synchronously, when both are on it runs
 * on the background executor, and a listener is queued while another start is still initializing.
 * It also checks the receivers registered at startup, which store the HDMI plug state and reload
 * the debug logging setting.
 */
package com.miritec.unique

import adlogging.AdDebugLoggingState
import adsclient.MobileAdsManager
import adsettings.AdDebugSettings
import adsutil.AdsExecutors
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import com.google.android.gms.internal.ads.L_2
import com.google.android.gms.internal.ads.U7
import com.google.android.gms.internal.ads.v7
import di.AppComponent
import java.util.concurrent.CountDownLatch
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The ads manager and flags outlive each test's application, so each test resets them. */
@RunWith(RobolectricTestRunner::class)
class BirdMyApplicationTest {
    private val app = RuntimeEnvironment.getApplication() as BirdMyApplication
    /**
     * JUnit builds a new test instance for each test, so this reset runs before every test body.
     */
    private val manager = MobileAdsManager.getInstance().apply { reset() }

    private fun MobileAdsManager.reset() {
        initializing = false
        initialized = false
        // Dropping queued listeners keeps one test's listener from logging during another test.
        listeners.clear()
        U7.a.value = false
        // With both flags off, startup initializes on the calling thread, which the first two
        // tests rely on.
        v7.ha.value = false
    }

    private fun listenerLogs() = ShadowLog.getLogsForTag("InitCompleteListener").map { it.msg }

    private fun send(intent: Intent) {
        app.sendBroadcast(intent)
        // Registered receivers run on the main looper, so idling it delivers the broadcast before
        // the assertions read the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startInjectsOnceAndInitializesAds() {
        val component = app.generatedComponent()
        // Robolectric has already created the application, so injection and the component exist
        // before this test starts it again.
        assertTrue(app.injected && component is AppComponent)
        ShadowLog.clear()
        app.onCreate()
        // A second start must reuse the component rather than build a new one.
        assertSame(component, app.generatedComponent())
        assertTrue(manager.initialized && !manager.initializing && manager.listeners.isEmpty())
        // Initialization completes inside onCreate with status ready, so the queued listener logs
        // exactly once.
        assertEquals(listOf("Ads initialization complete: ready"), listenerLogs())
    }

    @Test
    fun laterStartQueuesWhileInitializingAndOnlyReadsOnceInitialized() {
        // Marking initialization as already running makes this start queue its listener instead of
        // initializing.
        manager.initializing = true
        app.onCreate()
        assertTrue(manager.listeners.size == 1 && !manager.initialized)
        manager.reset()
        // This start completes initialization, so the next start finds it already done.
        app.onCreate()
        ShadowLog.clear()
        // Once initialized, a start adds no listener and logs nothing.
        app.onCreate()
        assertTrue(manager.initialized && manager.listeners.isEmpty() && listenerLogs().isEmpty())
    }

    @Test
    fun flagsPickTheBackgroundThread() {
        U7.a.value = true
        v7.ha.value = true
        val gate = CountDownLatch(1)
        // Blocking the single background thread holds back the queued initialization, so the
        // manager can be seen while still initializing.
        AdsExecutors.background.execute { gate.await() }
        app.onCreate()
        assertTrue(manager.initializing && !manager.initialized)
        gate.countDown()
        // An empty task on the same single thread finishes only after initialization has run, so
        // get waits for it.
        AdsExecutors.background.submit {}.get()
        assertTrue(manager.initialized)
    }

    @Test
    fun receiverStoresHdmiPlugState() {
        app.onCreate()
        val plug = Intent(AudioManager.ACTION_HDMI_AUDIO_PLUG)
        // A plug state of 1 is stored as 2, and a plug state of 0 is stored as 1.
        send(Intent(plug).putExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 1))
        assertEquals(2, L_2.c_3)
        send(Intent(plug).putExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0))
        assertEquals(1, L_2.c_3)
        send(plug)
        assertEquals(1, L_2.c_3)
    }

    @Test
    fun receiverReloadsDebugLoggingWhenItsSettingChanges() {
        app.onCreate()
        // The setting is written first, because the receiver reads it from these preferences when
        // the broadcast arrives.
        app.getSharedPreferences(AdDebugSettings.PREFERENCES, Context.MODE_PRIVATE)
            .edit().putBoolean(AdDebugSettings.DEBUG_LOGGING, true).commit()
        send(Intent(AdDebugSettings.ACTION_DEBUG_LOGGING_CHANGED))
        // A checked value of true shows the receiver reloaded the setting, not just that enabled
        // happened to be true.
        assertTrue(AdDebugLoggingState.enabled && AdDebugLoggingState.checked)
    }
}

/*
 * Stands in for SystemClock.sleep in these tests. On the main looper it keeps the paused clock's
 * virtual advance; on any other thread it blocks with Thread.sleep.
 */
package com.beldenex.app.homepage;

import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * The host's clock, as a device has it for other threads: Robolectric's SystemClock.sleep only moves its
 * clock on, so a thread sleeping in a loop (the home page's banner turner) would spin and flood the main
 * looper with messages. Off the main thread it sleeps for real here. Registered in robolectric.properties.
 */
@Implements(SystemClock.class)
public class DeviceSleepClock extends ShadowPausedSystemClock {

    @Implementation
    protected static void sleep(long millis) {
        // A thread without a looper gets null from myLooper and so takes the real-sleep path.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ShadowPausedSystemClock.sleep(millis);
            return;
        }
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restoring the interrupt flag lets a looping caller see the interrupt; the sleep
            // returns early in that case.
            Thread.currentThread().interrupt();
        }
    }
}

/*
 * Helpers the tests share: the database address, a switch to offline, a bounded poll of the main
 * looper, and checks that an activity started a given screen. opened consumes the recorded intent,
 * so each start can be checked only once.
 */
package com.LorriRix.CricketMaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Steps that the app's tests share.
 */
final class Steps {
    /**
     * The same address NewTipsfragment reads, so data the tests write shows up in the app.
     */
    static final String DATABASE = "https://your-project-id.firebaseio.com/";

    static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what ConnectionDetector reads as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Idles the main looper until done, for at most 10 s. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms give the 10 s cap; the condition is tested before each round, so one
        // already true costs no wait.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Rechecked after the loop so a timeout fails the test instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    static void opened(Activity activity, Class<?> screen) {
        // The intent is removed as it is read; if nothing started, getComponent on null throws a
        // NullPointerException.
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    static void tapOpens(Activity activity, View view, Class<?> screen) {
        view.performClick();
        opened(activity, screen);
    }
}

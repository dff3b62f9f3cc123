/*
 * Checks where the splash screen sends the user once its wait ends: login when no device id is
 * saved or when offline, home when the id that login writes exists, and a single start even if the
 * activity is recreated. Each test polls through Steps.until until a start is recorded.
 */
package com.LorriRix.CricketMaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static void saveDeviceId() {
        // Same preferences name and key that LoginActivity writes; commit finishes the write
        // before the splash is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("CRICKET", 0).edit().putString("deviceid", "token").commit();
    }

    private static void opensAfterThreeSeconds(Class<?> screen) throws InterruptedException {
        final Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peek leaves the intent in place, so Steps.opened can still take and check it.
        Steps.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Steps.opened(splash, screen);
        // The splash must finish so Back cannot return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutSavedDeviceIdOpensLogin() throws InterruptedException {
        opensAfterThreeSeconds(LoginActivity.class);
    }

    @Test
    public void withSavedDeviceIdOpensHome() throws InterruptedException {
        saveDeviceId();
        opensAfterThreeSeconds(MainActivity.class);
    }

    @Test
    public void offlineWarnsAndOpensLoginEvenWithSavedDeviceId() throws InterruptedException {
        saveDeviceId();
        // Set after the id is saved: a saved id must not win over a missing network.
        Steps.offline();
        opensAfterThreeSeconds(LoginActivity.class);
        assertEquals("check your internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recreatedSplashOpensLoginOnce() throws InterruptedException {
        // recreate destroys the first instance and builds a second, so both could schedule a
        // start; only one start may be recorded.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup().recreate();
        final Activity splash = controller.get();
        // Waits for finishing rather than for an intent, so the null check after it can catch a
        // second, later start.
        Steps.until(splash::isFinishing);
        Steps.opened(splash, LoginActivity.class);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}

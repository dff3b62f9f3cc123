/*
 * Checks the moves between screens under Robolectric: login online saves a token and goes home,
 * login offline warns and stays, the home buttons open their screens, and the plan dialogs lead to
 * the contact form or close. Each move is checked as the next intent the starting activity
 * recorded.
 */
package com.LorriRix.CricketMaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void loginSavesDeviceIdForSplashAndOpensHome() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Steps.tapOpens(login, login.findViewById(R.id.login), MainActivity.class);
        // With an empty default, a missing id fails this check just as an empty one does.
        assertFalse(login.getSharedPreferences("CRICKET", 0).getString("deviceid", "").isEmpty());
    }

    @Test
    public void loginOfflineWarnsAndSavesNothing() {
        // ConnectionDetector is asked at tap time, so going offline before the click is enough.
        Steps.offline();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login).performClick();
        assertEquals("check your internet connection", ShadowToast.getTextOfLatestToast());
        // A null default tells a missing id apart from any saved value, even an empty one.
        assertNull(login.getSharedPreferences("CRICKET", 0).getString("deviceid", null));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void homeOpensTipsPlansAndContactForm() {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Steps.tapOpens(home, home.findViewById(R.id.tips), TipsActivity.class);
        Steps.tapOpens(home, home.findViewById(R.id.plans), SubscribeActivity.class);
        Steps.tapOpens(home, home.findViewById(R.id.contactus), ContactUsActivity.class);
    }

    @Test
    public void planDialogOkOpensContactFormCancelClosesAndBackGoesHome() {
        SubscribeActivity plans = Robolectric.buildActivity(SubscribeActivity.class).setup().get();
        plans.findViewById(R.id.sevendayplan).performClick();
        // Idles so the dialog the click posted is showing before the latest one is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Conact Us to subscribe the plan", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.cancel_btn).performClick();
        // A dismissed dialog's decor view is detached from its window, which is how cancel is
        // confirmed.
        assertFalse(dialog.getWindow().getDecorView().isAttachedToWindow());

        plans.findViewById(R.id.thirtydayplan).performClick();
        Steps.tapOpens(plans, ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn), ContactUsActivity.class);
        // getNextStartedActivity removes each intent it returns; the contact form intent was
        // already taken by tapOpens, so the next one is what Back starts, the home screen.
        plans.onBackPressed();
        Steps.opened(plans, MainActivity.class);
    }
}

/*
 * Shows a splash screen with a bouncing logo, then opens MainActivity or LoginActivity. onCreate
 * reads the saved "deviceid", logs the signing-key hashes, shows a toast if there is no active
 * network, starts the logo animation and starts a background thread. After sleeping three seconds,
 * the thread opens MainActivity only when ConnectionDetector reports internet and a device id was
 * saved; otherwise it opens LoginActivity. onDestroy interrupts that thread, which ends its sleep
 * with an exception and skips navigation.
 */
package com.LorriRix.CricketMaster;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashActivity extends Activity {
    String deviceid;
    private SharedPreferences.Editor editor;
    public static SharedPreferences pref;
    Thread background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);

        // Null when no id was ever stored in the "CRICKET" preferences, and null always sends the
        // user to LoginActivity.
        deviceid = getSharedPreferences("CRICKET", MODE_PRIVATE).getString("deviceid", null);
        // to get key hash value
        GenerateKeyhash();


        // Only warns; the thread still runs and decides the route with its own check.
        if (!isNetworkConnected()) {
            Toast.makeText(getApplicationContext(), "check your internet connection", Toast.LENGTH_LONG).show();
        }
        final TextView view = (TextView) findViewById(R.id.title);
        ImageView logo = (ImageView) findViewById(R.id.imagetitle);
        // Moves the logo from 100 px above its place to a third of the screen width below it. On a
        // 1080-px-wide display it ends 360 px down.
        TranslateAnimation translation = new TranslateAnimation(0.0f, 0.0f, -100.0f, getDisplayWidth() / 3.0f);
        // With a 2000 ms offset and a 2000 ms duration the bounce ends at 4 s, after the thread
        // navigates at about 3 s.
        translation.setStartOffset(2000);
        translation.setDuration(2000);
        // fillAfter keeps the logo at its end position instead of snapping back.
        translation.setFillAfter(true);
        translation.setInterpolator(new BounceInterpolator());
        logo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        logo.startAnimation(translation);
        background = new Thread() {

            public void run() {
                Looper.prepare();
                try {
                    sleep(3000);

                    // Both conditions must hold for MainActivity, and ConnectionDetector's check
                    // is separate from isNetworkConnected.
                    if ((new ConnectionDetector(getApplicationContext())).isConnectingToInternet() && deviceid != null) {
                        System.out.println("goes welll");
                        Intent i = new Intent(SplashActivity.this, MainActivity.class);
                        // The splash finishes, so Back from the next screen does not return here.
                        startActivity(i);
                        finish();

                    } else {
                        System.out.println("goes welll");
                        Intent i = new Intent(SplashActivity.this, LoginActivity.class);
                        startActivity(i);
                        finish();

                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        };

        background.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A recreated splash starts its own thread, so this one must not open the next screen too.
        background.interrupt();
    }

    private int getDisplayWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Computes a SHA-1 digest of each signing certificate of the named package and logs it
     * Base64-encoded. A missing package or algorithm is caught and ignored, and nothing is logged.
     */
    void GenerateKeyhash() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.sampledev.crickettips", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
                System.out.println("****************************************************************");
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (NoSuchAlgorithmException e2) {
        }
    }

    private boolean isNetworkConnected() {
        // True whenever any active network exists, which does not prove that it reaches the
        // internet.
        return ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

}

/*
 * Wires each home button to the screen it opens and raises the static ishome flag whenever home is
 * created.
 */
package com.LorriRix.CricketMaster;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The home screen: opens the tips, the plans and the contact form.
 */
public class MainActivity extends Activity {
    /**
     * Set true in every onCreate and never cleared in this class.
     */
    public static boolean ishome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ishome = true;
        opens(R.id.tips, TipsActivity.class);
        opens(R.id.plans, SubscribeActivity.class);
        opens(R.id.contactus, ContactUsActivity.class);
    }

    /**
     * screen is final so the anonymous listener can capture it; each tap starts a new instance of
     * that screen and leaves home open beneath it.
     */
    private void opens(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}

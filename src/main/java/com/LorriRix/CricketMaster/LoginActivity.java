/*
 * Gates entry on a working connection: the login tap asks ConnectionDetector, and only when online
 * stores a Firebase token under CRICKET/deviceid and moves on to the home screen.
 */
package com.LorriRix.CricketMaster;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Saves the device id that SplashActivity looks for, then opens MainActivity.
 */
public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline, the tap only shows a toast and returns, so nothing is stored, no screen
                // opens and the user can simply tap again.
                if (!new ConnectionDetector(getApplicationContext()).isConnectingToInternet()) {
                    Toast.makeText(getApplicationContext(), "check your internet connection", Toast.LENGTH_LONG).show();
                    return;
                }
                // apply writes to disk in the background, but the in-memory preferences change at
                // once, so a read right after this already sees the id.
                getSharedPreferences("CRICKET", MODE_PRIVATE).edit()
                        .putString("deviceid", FirebaseInstanceId.getInstance().getToken())
                        .apply();
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                // Finishing takes login off the back stack, so Back from home does not return
                // here.
                finish();
            }
        });
    }
}

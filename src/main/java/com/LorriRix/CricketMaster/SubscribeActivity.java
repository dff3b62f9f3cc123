/*
 * Shows four subscription plan buttons. Tapping any of them plays the imageclick animation and
 * opens the same confirmation dialog, whose OK button opens ContactUsActivity. No plan choice is
 * passed on, so all four buttons lead to the same request form. Back opens MainActivity and
 * finishes this screen, and the lifecycle overrides only forward to super.
 */
package com.LorriRix.CricketMaster;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

public class SubscribeActivity extends Activity {
    Button onedayplan;
    Button sevendayplan;
    Button fiftindayplan;
    Button thirtydayplan;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subscribe);
        // Clears the shared ishome flag on entry, as ContactUsActivity does.
        MainActivity.ishome = false;
        inItui();

    }

    public void inItui() {

        onedayplan = (Button) findViewById(R.id.onedayplan);
        onedayplan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The animation is loaded again on each tap and started on the tapped button. The
                // dialog then opens at once, without waiting for the animation to end.
                Animation clickanime = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.imageclick);
                v.startAnimation(clickanime);
                showdialog();
            }
        });

        sevendayplan = (Button) findViewById(R.id.sevendayplan);
        sevendayplan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation clickanime = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.imageclick);
                v.startAnimation(clickanime);
                showdialog();
            }
        });

        fiftindayplan = (Button) findViewById(R.id.fiftindayplan);
        fiftindayplan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation clickanime = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.imageclick);
                v.startAnimation(clickanime);
                showdialog();
            }
        });

        thirtydayplan = (Button) findViewById(R.id.thirtydayplan);
        thirtydayplan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation clickanime = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.imageclick);
                v.startAnimation(clickanime);
                showdialog();
            }
        });
    }

    /**
     * This override and the lifecycle overrides below only call super, so removing them would not
     * change behavior.
     */
    protected void onStart() {
        super.onStart();
    }

    protected void onRestart() {
        super.onRestart();
    }

    protected void onResume() {
        super.onResume();
    }

    protected void onPause() {
        super.onPause();
    }

    protected void onStop() {
        super.onStop();
    }

    protected void onDestroy() {
        super.onDestroy();
    }




    @Override
    public void onBackPressed() {
        // super is not called, so this screen closes only through finish after MainActivity has
        // been started.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }

    public void showdialog() {

        // A new Dialog is built on every call and bound to this activity, so it must not outlive
        // the activity's window.
        final Dialog dialog = new Dialog(SubscribeActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The delete_dialog layout must contain ok_btn, cancel_btn, title and desc. A missing
        // button id yields null and fails at setOnClickListener.
        dialog.setContentView(R.layout.delete_dialog);
        // A transparent window background lets only the layout's own shapes show around the
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //getting the ok_cancel button
        Button ok_btn = (Button) dialog.findViewById(R.id.ok_btn);
        Button cancel_btn = (Button) dialog.findViewById(R.id.cancel_btn);


        //getting title and description
        TextView title = (TextView) dialog.findViewById(R.id.title);
        TextView desc = (TextView) dialog.findViewById(R.id.desc);


        // Only the title is changed, so desc keeps whatever text the layout defines.
        title.setText("Conact Us to subscribe the plan");

        //cancel
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //ok
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished, so it stays on the back stack beneath
                // ContactUsActivity.
                dialog.dismiss();
                Intent intent = new Intent(SubscribeActivity.this,ContactUsActivity.class);
                startActivity(intent);
            }
        });

        dialog.show();
    }
}

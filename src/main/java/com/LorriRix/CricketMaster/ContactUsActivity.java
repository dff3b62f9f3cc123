/*
 * Collects a contact request (name, email, phone, budget), checks the field lengths, and writes it
 * to a Firebase database as a new child under "ContactUs", then returns to MainActivity. onCreate
 * sets the Firebase Android context before inItUi wires the button, so the client is ready before
 * any write. On each valid submit, updatedetails copies the four fields into the shared static
 * contactUs model and saves it in one setValue call. Both pressing Back and a successful submit
 * open MainActivity and finish this screen.
 */
package com.LorriRix.CricketMaster;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.LorriRix.CricketMaster.models.ContactUs;
import com.firebase.client.Firebase;
import com.google.firebase.iid.FirebaseInstanceId;

public class ContactUsActivity extends Activity {
    Button contactus;
    public EditText contactname;
    public EditText emailid;
    public EditText phoneno;
    public EditText budget;
    /**
     * One static instance is shared by every launch of this screen, and each submit overwrites all
     * four of its fields before writing.
     */
    public static ContactUs contactUs = new ContactUs();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_us);
        Firebase.setAndroidContext(this);
        // Clears MainActivity's static ishome flag on entry, as SubscribeActivity also does.
        MainActivity.ishome = false;
        inItUi();

    }

    public void inItUi() {
        contactname = (EditText) findViewById(R.id.contactname);
        emailid = (EditText) findViewById(R.id.emailid);
        phoneno = (EditText) findViewById(R.id.phoneno);
        budget = (EditText) findViewById(R.id.budget);
        contactus = (Button) findViewById(R.id.contactus);

        contactus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Lengths only: the name and email need at least 2 characters, the phone exactly
                // 10 and the budget at least 1. For example "9876543210" passes and the
                // 9-character "987654321" fails. No format of email or digits is checked, so 10
                // letters also pass.
                if (contactname.getText().toString().length() > 1 &&
                        emailid.getText().toString().length() > 1 &&
                        phoneno.getText().toString().length() == 10 &&
                        budget.getText().toString().length() > 0) {
                    updatedetails();
                } else {
                    Toast.makeText(getApplicationContext(), "fill all the details  correctly", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default Back handling, a new MainActivity is started explicitly so the user
        // always lands there.
        Intent i = new Intent(getBaseContext(), MainActivity.class);
        startActivity(i);
        finish();
    }

    public void updatedetails() {

        Firebase ref = new Firebase("https://your-project-id.firebaseio.com/");
        // getToken can return null before a token has been issued, and then Utils.deviceid becomes
        // null.
        String deviceId = FirebaseInstanceId.getInstance().getToken();


        Utils.deviceid = deviceId;

        System.out.println("mainactivitytokentest" + FirebaseInstanceId.getInstance());

        contactUs.setConactname(contactname.getText().toString());
        contactUs.setEmailid(emailid.getText().toString());
        contactUs.setPhoneno(phoneno.getText().toString());
        contactUs.setBudget(budget.getText().toString());


        Firebase usersRef = ref.child("ContactUs");

        // push creates a child with a unique, time-ordered key, so each submit adds a new entry
        // rather than replacing an earlier one.
        Firebase newPostRef = usersRef.push();
        // The write is queued without a completion listener, so the success toast below appears
        // before the server confirms and also appears if the write later fails.
        newPostRef.setValue(contactUs);


        Toast.makeText(getApplicationContext(), "Your request has been sent:)", Toast.LENGTH_LONG).show();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();

        System.out.println("mainactivitytest" + usersRef);

    }


}

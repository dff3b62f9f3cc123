/*
 * Drives the contact form under Robolectric against the ContactUs node of the database. Each test
 * clears the node, fills the four fields, taps send, then checks the toast, the next screen and
 * what was stored. A valid form must leave exactly one record with the same four strings and lead
 * home; a five-digit phone must be refused with nothing stored.
 */
package com.LorriRix.CricketMaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.LorriRix.CricketMaster.models.ContactUs;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {
    /**
     * JUnit makes a new instance per test method, so each test gets a fresh form.
     */
    private final ContactUsActivity form = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
    private final Firebase requests = new Firebase(Steps.DATABASE).child("ContactUs");

    private void submit(String name, String email, String phone, String budget) {
        // Clearing first makes the child counts exact, whatever earlier runs left behind.
        requests.removeValue();
        ((EditText) form.findViewById(R.id.contactname)).setText(name);
        ((EditText) form.findViewById(R.id.emailid)).setText(email);
        ((EditText) form.findViewById(R.id.phoneno)).setText(phone);
        ((EditText) form.findViewById(R.id.budget)).setText(budget);
        form.findViewById(R.id.contactus).performClick();
    }

    private DataSnapshot saved() throws InterruptedException {
        // One-slot array, because the anonymous listener can only hand its result out through a
        // container held by an effectively final local.
        final DataSnapshot[] snapshot = new DataSnapshot[1];
        requests.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                snapshot[0] = dataSnapshot;
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });
        // Idles the main looper until the callback has landed, failing once Steps.until runs out
        // of rounds.
        Steps.until(() -> snapshot[0] != null);
        return snapshot[0];
    }

    @Test
    public void validRequestIsSavedAndGoesHome() throws InterruptedException {
        submit("Ravi", "ravi@example.com", "9876543210", "500");
        // Read right after the click, so the toast must be shown during the tap itself.
        assertEquals("Your request has been sent:)", ShadowToast.getTextOfLatestToast());
        Steps.opened(form, MainActivity.class);
        DataSnapshot saved = saved();
        // Exactly one child: the clear step removed older entries and one tap writes one record.
        assertEquals(1, saved.getChildrenCount());
        ContactUs request = saved.getChildren().iterator().next().getValue(ContactUs.class);
        assertEquals("Ravi", request.getConactname());
        assertEquals("ravi@example.com", request.getEmailid());
        assertEquals("9876543210", request.getPhoneno());
        assertEquals("500", request.getBudget());
    }

    @Test
    public void shortPhoneIsRefusedAndNothingSaved() throws InterruptedException {
        // 98765 has five digits, which the form must refuse.
        submit("Ravi", "ravi@example.com", "98765", "500");
        assertEquals("fill all the details  correctly", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
        // After removeValue the snapshot is empty, so the count is 0 rather than the read failing.
        assertEquals(0, saved().getChildrenCount());
    }
}

/*
 * Checks the tips screen's tabs and fragments: the paid panel at start and for tab 0, the tips
 * list for tab 2, the paid panel's subscribe button opening the plans, and one list row of name
 * and datetime per upload written to the database.
 */
package com.LorriRix.CricketMaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.LorriRix.CricketMaster.fragment.NewPaidFragment;
import com.LorriRix.CricketMaster.fragment.NewTipsfragment;
import com.LorriRix.CricketMaster.models.Constant;
import com.LorriRix.CricketMaster.models.Upload;
import com.firebase.client.Firebase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TipsActivityTest {
    /**
     * Built fresh for each test, with a fragment already in the frame after setup.
     */
    private final TipsActivity tips = Robolectric.buildActivity(TipsActivity.class).setup().get();

    private Fragment tap(int tab) {
        ((ViewGroup) tips.findViewById(R.id.tabHost)).getChildAt(tab).performClick();
        // The tab host's children are its tabs in position order; idling lets the fragment
        // transaction commit before the frame is read.
        shadowOf(Looper.getMainLooper()).idle();
        return tips.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    @Test
    public void tabZeroShowsPaidFragmentAndOtherTabsTheTips() {
        // Before any tap the frame must already hold the paid panel.
        assertTrue(tips.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof NewPaidFragment);
        assertTrue(tap(0) instanceof NewPaidFragment);
        assertTrue(tap(2) instanceof NewTipsfragment);
    }

    @Test
    public void paidTabSubscribeOpensPlans() {
        Steps.tapOpens(tips, tap(0).getView().findViewById(R.id.subscribe), SubscribeActivity.class);
    }

    @Test
    public void tipsListShowsEachUploadNameAndDatetime() throws InterruptedException {
        Map<String, Upload> uploads = new HashMap<>();
        // Keys a and b fix the row order, so row 1 is the b upload.
        uploads.put("a", new Upload("India to win", "https://example.com/a", "16-12-2026 10:00"));
        uploads.put("b", new Upload("Over 300 runs", "https://example.com/b", "17-12-2026 14:30"));
        // setValue replaces the whole node, so only these two uploads exist when the list loads.
        new Firebase(Steps.DATABASE).child(Constant.DATABASE_PATH_UPLOADS).setValue(uploads);

        // NewTipsfragment returns its ListView as the root view, so the cast holds.
        final ListView list = (ListView) tap(2).getView();
        // Waits for an adapter with both rows, since an earlier callback may bring old or partial
        // data.
        Steps.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Over 300 runs", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("17-12-2026 14:30", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
    }
}

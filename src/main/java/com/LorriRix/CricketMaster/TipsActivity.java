/*
 * Hosts four icon tabs in a MaterialTabHost and swaps a fragment into R.id.frame for the chosen
 * tab. onCreate adds tabs 0 to 3, each with an icon from getIcon and this activity as listener,
 * then shows a starting fragment. onTabSelected highlights the tab and replaces the frame with
 * getFragment's result. Tab 0 yields NewPaidFragment and tabs 1 to 3 each a new NewTipsfragment.
 * The fragment manager is also kept in the static mainfragmentManager.
 */
package com.LorriRix.CricketMaster;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.widget.Toast;

import com.LorriRix.CricketMaster.fragment.NewPaidFragment;
import com.LorriRix.CricketMaster.fragment.NewTipsfragment;

import it.neokree.materialtabs.MaterialTab;
import it.neokree.materialtabs.MaterialTabHost;
import it.neokree.materialtabs.MaterialTabListener;

public class TipsActivity extends ActionBarActivity implements MaterialTabListener {
    private Resources res;
    MaterialTabHost tabHost;
    ViewPager pager;
    private static final int[] ICONS = new int[]{R.drawable.perm_group_calendar, R.drawable.perm_group_camera, R.drawable.perm_group_device_alarms};
   /**
    * Reassigned on every create and tab selection, so it refers to the manager of the most
    * recently active TipsActivity.
    */
   public static FragmentManager mainfragmentManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tipsactivity);
        res = getResources();
        tabHost = (MaterialTabHost) this.findViewById(R.id.tabHost);

        // The bound of 4 must match the cases 0 to 3 in getIcon and getFragment. A fifth tab would
        // get a null icon and a null fragment.
        for (int i = 0; i < 4; i++) {
            tabHost.addTab(
                    tabHost.newTab()
                            .setIcon(getIcon(i))
                            .setTabListener(this)
            );
        }
        // The first fragment shown is NewPaidFragment, as tab 0 is highlighted and maps to it.
        mainfragmentManager = getSupportFragmentManager();
        mainfragmentManager.beginTransaction()
                .replace(R.id.frame, new NewPaidFragment())
                .commit();
    }

    public void onTabSelected(MaterialTab tab) {

        // Passes the tapped position back to the host so the tab strip highlights that tab.
        tabHost.setSelectedNavigationItem(tab.getPosition());

        System.out.println("tab.getPosition()" + tab.getPosition());
        mainfragmentManager = getSupportFragmentManager();
                    // Each selection creates a fresh fragment instance and adds no back-stack
                    // entry, so Back leaves the activity rather than stepping through earlier
                    // tabs.
                    mainfragmentManager.beginTransaction()
                            .replace(R.id.frame, getFragment(tab.getPosition()))
                            .commit();



    }

    /**
     * Reselecting the current tab does nothing and keeps its fragment as it is.
     */
    public void onTabReselected(MaterialTab tab) {
    }

    public void onTabUnselected(MaterialTab tab) {
    }

    /**
     * Positions 2 and 3 both return the twitter drawable, and any position outside 0 to 3 returns
     * null.
     */
    private Drawable getIcon(int position) {
        Drawable drawable;
        switch (position) {
            case 0:
                drawable = this.res.getDrawable(R.drawable.fb);
                break;
            case 1:
                drawable = this.res.getDrawable(R.drawable.insta);
                break;
            case 2:
                drawable = this.res.getDrawable(R.drawable.twitter);
                break;
            case 3:
                drawable = this.res.getDrawable(R.drawable.twitter);
                break;
            default:
                drawable = null;
                break;
        }
        return drawable;
    }

    /**
     * Besides choosing the fragment, each case shows a long toast naming the slot, so every tab
     * switch displays one.
     */
    public Fragment getFragment(int num) {
        Fragment fragment = null;

        switch (num) {



            case 0: {
                fragment = new NewPaidFragment();
                Toast.makeText(getApplicationContext(),"1 frg",Toast.LENGTH_LONG).show();
                break;
            }
            case 1: {
                fragment = new NewTipsfragment();
                Toast.makeText(getApplicationContext(),"2 frg",Toast.LENGTH_LONG).show();
                break;
            }
            case 2: {
                Toast.makeText(getApplicationContext(),"3 frg",Toast.LENGTH_LONG).show();
                fragment = new NewTipsfragment();
                break;
            }
            case 3: {
                Toast.makeText(getApplicationContext(),"4frg",Toast.LENGTH_LONG).show();
                fragment = new NewTipsfragment();
                break;
            }
        }
        // Null for any number outside 0 to 3, which callers must not pass to replace.
        return fragment;
    }

}

/*
 * Inflates the paid-tips panel and wires its subscribe button to SubscribeActivity; it keeps no
 * state and reads no data.
 */
package com.LorriRix.CricketMaster.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.LorriRix.CricketMaster.R;
import com.LorriRix.CricketMaster.SubscribeActivity;

/**
 * Tells that paid tips come with a plan and opens SubscribeActivity.
 */
public class NewPaidFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.paid_fragment, container, false);
        view.findViewById(R.id.subscribe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks only arrive while the view is attached, so getActivity is not null here.
                startActivity(new Intent(getActivity(), SubscribeActivity.class));
            }
        });
        return view;
    }
}

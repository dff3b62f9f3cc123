/*
 * Builds a plain ListView and keeps it in step with the uploads node of the Firebase Realtime
 * Database. Each change delivers the whole node, which is turned into name/datetime rows and a
 * fresh adapter. The listener added in onCreateView is removed in onDestroyView, so the two must
 * stay paired.
 */
package com.LorriRix.CricketMaster.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.LorriRix.CricketMaster.models.Constant;
import com.LorriRix.CricketMaster.models.Upload;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the tips kept under Constant.DATABASE_PATH_UPLOADS, each row with its name and datetime.
 */
public class NewTipsfragment extends Fragment {
    ListView listView;
    Firebase uploadsRef;
    /**
     * Kept so onDestroyView can detach exactly the listener that was added.
     */
    ValueEventListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getActivity());
        // The legacy Firebase client needs the Android context before any reference is made.
        Firebase.setAndroidContext(getActivity());
        uploadsRef = new Firebase("https://your-project-id.firebaseio.com/").child(Constant.DATABASE_PATH_UPLOADS);
        // Fires once with the current data and again after every change under the node; the
        // listener passed in is returned and stored.
        listener = uploadsRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Rows are rebuilt from scratch on each call, so deleted uploads vanish too;
                // children come in key order, so keys a and b give rows 0 and 1.
                List<Map<String, String>> rows = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    Upload upload = child.getValue(Upload.class);
                    Map<String, String> row = new HashMap<>();
                    row.put("name", upload.getName());
                    row.put("datetime", upload.getDatetime());
                    rows.add(row);
                }
                // The from keys pick map entries and the ids pick the two TextViews of the
                // built-in two-line item, so name lands in text1 and datetime in text2.
                listView.setAdapter(new SimpleAdapter(getActivity(), rows, android.R.layout.simple_list_item_2,
                        new String[]{"name", "datetime"}, new int[]{android.R.id.text1, android.R.id.text2}));
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });
        return listView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this the listener would outlive the view and keep setting adapters on a
        // discarded list.
        uploadsRef.removeEventListener(listener);
    }
}

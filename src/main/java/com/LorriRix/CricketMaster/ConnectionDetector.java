/*
 * Reports whether the device has a connected active network; LoginActivity asks it before saving
 * anything.
 */
package com.LorriRix.CricketMaster;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionDetector {
    private Context context;

    public ConnectionDetector(Context context) {
        this.context = context;
    }

    /**
     * True only when the active network is connected.
     */
    public boolean isConnectingToInternet() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no default network getActiveNetworkInfo gives null, as Steps.offline sets, and the
        // null check turns that into false instead of an exception.
        return info != null && info.isConnected();
    }
}

/*
 * Asks the system connectivity service whether the active network is connected; this needs the
 * application to exist, since the context comes from UIUtils.
 */
package com.wellerio.safe.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtil {
    /**
     * Whether the active network, as ConnectivityManager reports it, is connected.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) UIUtils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as not connected.
        return info != null && info.isConnected();
    }
}

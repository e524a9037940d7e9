/*
 * Answers whether the device has a connected active network by asking the system
 * ConnectivityManager.
 */
package in.torvatia.events.feedback.helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {

    /**
     * True when the active network is connected; false when there is none.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no active network, and the null check
        // turns that into false rather than an exception.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}

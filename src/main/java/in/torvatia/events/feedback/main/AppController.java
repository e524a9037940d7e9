/*
 * Application subclass that stores itself in a static field during onCreate so other classes can
 * reach the app context. It sets the default Calligraphy font, opens named preference stores
 * through AppPreferences, and checks connectivity, showing a long toast when offline.
 */
package in.torvatia.events.feedback.main;

import android.app.Application;

import in.torvatia.events.feedback.R;
import in.torvatia.events.feedback.helpers.AppPreferences;
import in.torvatia.events.feedback.helpers.NetworkChecker;
import in.torvatia.events.feedback.utils.ToastUtils;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class AppController extends Application {
    // Create Static Self Instance
    private static AppController self;

    public static AppController getInstance() {
        return self;
    }

    public AppPreferences getPreferences(String preferenceName) {
        return new AppPreferences(
                getApplicationContext(), preferenceName
        );
    }

    public boolean checkInternet() {
        if (NetworkChecker.isConnected(this)) {
            return true;
        } else {
            ToastUtils.showLongToast(R.string.no_internet_connection);
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, getInstance returns null, so ToastUtils and the preference reads
        // elsewhere need onCreate to have finished.
        self = this;
        CalligraphyConfig.initDefault(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/centurygothic.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()
        );
    }
}

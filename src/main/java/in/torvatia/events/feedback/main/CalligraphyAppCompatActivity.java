/*
 * Wraps each new base context with Calligraphy before the AppCompat activity attaches it, so
 * activities extending this class pick up its font handling.
 */
package in.torvatia.events.feedback.main;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CalligraphyAppCompatActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}

/*
 * Dismisses the soft keyboard through the system InputMethodManager.
 */
package in.torvatia.events.feedback.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * Hides the soft keyboard shown for the window that holds view.
     */
    public static void hideKeyboard(View view, Context context) {
        InputMethodManager manager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 sets no hide restriction, so the keyboard closes even if it was shown
        // explicitly.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}

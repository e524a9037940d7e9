/*
 * Shows toasts from anywhere, using the application object from AppController.getInstance() as
 * context, so no activity is needed but AppController.onCreate must have run. The resource-id
 * overloads resolve the string first, and every path ends in showToast, which builds the toast and
 * shows it at once.
 */
package in.torvatia.events.feedback.utils;

import android.widget.Toast;

import in.torvatia.events.feedback.main.AppController;

public class ToastUtils {

    private static Toast makeToast(String message, int toastDuration) {
        return Toast.makeText(
                AppController.getInstance(), message, toastDuration
        );
    }

    public static void showShortToast(int messageId) {
        String message = AppController.getInstance().getString(messageId);
        showShortToast(message);
    }

    public static void showShortToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(int messageId) {
        String message = AppController.getInstance().getString(messageId);
        showLongToast(message);
    }

    public static void showLongToast(String message) {
        showToast(message, Toast.LENGTH_LONG);
    }

    private static void showToast(String message, int duration) {
        makeToast(message, duration).show();
    }

}

/*
 * The test method is the entry point. start resolves the launcher class by name from the launch
 * intent, keeps the server running around the whole session so it stops even on failure, and hands
 * the final activity to show. logIn polls the main looper for the started intent, then builds that
 * activity and idles it before capture. If no activity starts, logIn prints the latest toast and
 * keeps the login screen.
 */
package in.torvatia.events.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.file.Paths;

import feedbackserver.FeedbackServer;
import in.torvatia.events.feedback.network.FeedbackApiClient;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on this machine, where Robolectric is its host: `mvn test -Dtest=AppLauncher`.
 * Robolectric starts the app as Android does, from the manifest's Application and launcher
 * activity, with the feedback server stand-in of stubs/ running where the app's base URL setting
 * points; this prints the texts of the visible views and saves the window as target/screen.png.
 * With -Dcompany=ID it first logs in with that company id, as a person would, and shows the next
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Passing the package manager's launch intent to buildActivity gives the activity the same
        // intent a real launch would.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws if the launcher entry is not an Activity, so a wrong manifest fails
        // here.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        FeedbackServer server = new FeedbackServer(Paths.get(System.getProperty("feedback.stubs")))
                .start(URI.create(FeedbackApiClient.BASE_URL).getPort());
        try {
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Without -Dcompany, the screen captured is whatever the launcher activity shows on
            // its own.
            String company = System.getProperty("company");
            if (company != null) {
                activity = logIn(activity, company);
            }
            show(activity);
        } finally {
            server.stop();
        }
    }

    /** Types the company id, presses Login and starts the screen that the app opens. */
    private static Activity logIn(Activity activity, String company) throws Exception {
        ((EditText) activity.findViewById(R.id.enter_company_id)).setText(company);
        activity.findViewById(R.id.login_button).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // Up to 500 turns with 20 ms sleeps, about ten seconds, waiting for the login reply to
        // start an activity.
        for (int i = 0; i < 500 && shadow.peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Intent next = shadow.getNextStartedActivity();
        // No started activity means login did not go through; the latest toast is printed, or null
        // if none was shown.
        if (next == null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            return activity;
        }
        // The next screen is built from the captured intent, so it sees the intent the app sent.
        Activity started = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        // About one second of idling, 50 turns of 20 ms, lets work that the new screen posts at
        // start run before capture.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return started;
    }

    private static void show(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(root);
        // The bitmap takes the decor view's laid-out size; NATIVE graphics mode makes draw render
        // real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    /** Prints each shown text, or its hint while it is empty. */
    private static void printTexts(View view) {
        // Hidden views are skipped with their whole subtree, since isShown is false when any
        // ancestor is hidden.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty field prints its hint instead, so blank inputs still show what they ask
            // for.
            CharSequence text = textView.length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + text);
            }
        }
        // Children are visited in index order, depth first, so the output follows the layout's
        // nesting.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}

/*
 * Collects steps that the Robolectric tests share: starting the local feedback server on the port
 * of the app's base URL, reaching the app's preference file, and seeding that file with the
 * answers the form pages would save. It also drives the main looper. waitFor polls a condition
 * while idling the looper and sleeping, so results from the server's threads get delivered. settle
 * idles for a fixed time, for checks that something did not happen.
 */
package in.torvatia.events.feedback.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.net.URI;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import feedbackserver.FeedbackServer;
import in.torvatia.events.feedback.helpers.AppPreferences;
import in.torvatia.events.feedback.network.FeedbackApiClient;

/** Shared steps of the tests: the stand-in server, the app's preferences, waiting and clicking. */
final class AppTestSupport {

    private AppTestSupport() {
    }

    /** The stand-in in stubs/, at the address that the app's base URL setting names. */
    static FeedbackServer startServer() throws Exception {
        // The stubs directory comes from the feedback.stubs system property. The port is read from
        // BASE_URL, so app and server always agree on it.
        return new FeedbackServer(Paths.get(System.getProperty("feedback.stubs")))
                .start(URI.create(FeedbackApiClient.BASE_URL).getPort());
    }

    static AppPreferences preferences() {
        // This is the same file name the app uses, so tests read and write exactly what the app
        // sees.
        return AppController.getInstance().getPreferences("feedback_preference");
    }

    /** Saves what the name, mobile and email pages save when they pass. */
    static void saveDetails() {
        AppPreferences preferences = preferences();
        preferences.putString("person_initial", "Dr.");
        preferences.putString("person_name", "Asha Rao");
        preferences.putString("country_code", "+91");
        preferences.putString("mobile_number", "9876543210");
        preferences.putString("email_id", "asha@example.org");
    }

    /** Saves what the three question pages save when they pass. */
    static void saveQuestions() {
        preferences().putString("first_question", "A,C");
        preferences().putString("second_question", "B");
        preferences().putString("third_question", "D,J");
    }

    /** Runs the main looper until condition holds; fails after 10 seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each pass idles the looper, checks the condition, then sleeps 20 ms. After 10 s the
        // final assert re-checks once and reports the timeout if the condition still fails.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("condition not met in 10 s", condition.getAsBoolean());
    }

    /** Runs the main looper for a while, for what must not happen. */
    static void settle() throws InterruptedException {
        // Twenty-five passes with 20 ms sleeps give about half a second of idling, enough for a
        // posted callback or a quick reply to show up.
        for (int i = 0; i < 25; i++) {
            idle();
            Thread.sleep(20);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A click, then a looper turn, after which ButterKnife takes the next click. */
    static void click(View view) {
        view.performClick();
        idle();
    }
}

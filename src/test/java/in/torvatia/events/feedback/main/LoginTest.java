/*
 * Tests StartingActivity's company login against the local feedback server. A valid id is trimmed
 * and sent; then its id, name and logo are saved, the start screen opens and the login screen
 * finishes. Blank ids and a missing network are refused at once, unknown ids show the server's
 * message, and an unreachable server shows a generic failure. A saved company id skips the login
 * screen altogether. Server replies arrive on other threads, so tests wait by idling the main
 * looper.
 */
package in.torvatia.events.feedback.main;

import static in.torvatia.events.feedback.main.AppTestSupport.click;
import static in.torvatia.events.feedback.main.AppTestSupport.preferences;
import static in.torvatia.events.feedback.main.AppTestSupport.settle;
import static in.torvatia.events.feedback.main.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.inputmethod.EditorInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import feedbackserver.FeedbackServer;
import in.torvatia.events.feedback.R;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private FeedbackServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets its own server, so stopping it inside one test does not affect the next.
        server = AppTestSupport.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static StartingActivity launch() {
        return Robolectric.buildActivity(StartingActivity.class).setup().get();
    }

    private static void assertOpensStartScreen(StartingActivity activity) throws InterruptedException {
        // The login reply arrives asynchronously, so this polls until a started activity is
        // recorded; peek leaves it in place for getNextStartedActivity to take.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartFeedbackActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void launchShowsLoginScreen() {
        StartingActivity activity = launch();
        assertTrue(activity.enterCompanyId.isShown());
        assertTrue(activity.findViewById(R.id.login_button).isShown());
    }

    @Test
    public void knownCompanyLogsInWithLoginAndWithDone() throws Exception {
        StartingActivity activity = launch();
        // The padded id must be trimmed before use, as the saved value EVT200 shows.
        activity.enterCompanyId.setText(" EVT200 ");
        click(activity.findViewById(R.id.login_button));
        assertOpensStartScreen(activity);
        assertEquals("EVT200", preferences().getString("company_id"));
        assertEquals("Harbour Expo", preferences().getString("company_name"));
        assertEquals("logo_orange.png", preferences().getString("company_logo"));

        // Clearing drops the saved company id; otherwise the second launch would skip the login
        // screen, as savedLoginSkipsLoginScreen shows.
        preferences().clear();
        activity = launch();
        activity.enterCompanyId.setText("EVT100");
        // The keyboard's Done action submits the id like the Login button does.
        activity.enterCompanyId.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertOpensStartScreen(activity);
        assertEquals("EVT100", preferences().getString("company_id"));
    }

    @Test
    public void blankIdIsRefusedBeforeSending() {
        StartingActivity activity = launch();
        // An id of only spaces trims to empty and is refused at once, so no wait is needed for the
        // toast.
        activity.enterCompanyId.setText("   ");
        click(activity.findViewById(R.id.login_button));
        assertEquals(text(R.string.error_company_id), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownIdShowsServerMessage() throws Exception {
        StartingActivity activity = launch();
        activity.enterCompanyId.setText("NOPE");
        click(activity.findViewById(R.id.login_button));
        // The first toast after the click is the reply's message, so waiting for any toast is
        // enough.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast shows the server's own message text, and no company id is saved.
        assertEquals("No company is registered with the id 'NOPE'", ShadowToast.getTextOfLatestToast());
        assertEquals("", preferences().getString("company_id"));
    }

    @Test
    public void serverDownShowsAuthenticationFailed() throws Exception {
        // With the server stopped before launch, the request cannot connect, and the app shows its
        // authentication_failed text.
        server.stop();
        StartingActivity activity = launch();
        activity.enterCompanyId.setText("EVT100");
        click(activity.findViewById(R.id.login_button));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(text(R.string.authentication_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noNetworkShowsMessageAndSendsNothing() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what isConnected reports as not connected.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        StartingActivity activity = launch();
        activity.enterCompanyId.setText("EVT100");
        click(activity.findViewById(R.id.login_button));
        // settle is used instead of waitFor because the test checks that nothing starts, so it
        // idles for a fixed time to give a stray request time to finish.
        settle();
        assertEquals(text(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", preferences().getString("company_id"));
    }

    @Test
    public void savedLoginSkipsLoginScreen() throws Exception {
        // With a company id already saved, launch skips the login layout, so its views are absent
        // and the start screen opens straight away.
        preferences().putString("company_id", "EVT300");
        StartingActivity activity = launch();
        assertNull(activity.findViewById(R.id.login_button));
        assertNull(activity.enterCompanyId);
        assertOpensStartScreen(activity);
    }
}

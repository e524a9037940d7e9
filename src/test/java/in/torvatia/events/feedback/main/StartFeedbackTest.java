/*
 * Checks that StartFeedbackActivity shows Start, loads the saved company logo from the local
 * server into its image view, and opens TakeFeedbackActivity when Start is clicked. The server
 * runs only for this test and stops in finally even when an assertion fails.
 */
package in.torvatia.events.feedback.main;

import static in.torvatia.events.feedback.main.AppTestSupport.click;
import static in.torvatia.events.feedback.main.AppTestSupport.preferences;
import static in.torvatia.events.feedback.main.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import feedbackserver.FeedbackServer;

@RunWith(RobolectricTestRunner.class)
public class StartFeedbackTest {

    @Test
    public void startScreenShowsLogoAndStartOpensForm() throws Exception {
        FeedbackServer server = AppTestSupport.startServer();
        try {
            preferences().putString("company_logo", "logo_green.png");
            StartFeedbackActivity activity =
                    Robolectric.buildActivity(StartFeedbackActivity.class).setup().get();
            assertEquals("Start", activity.startEndFeedbackButton.getText().toString());
            // The logo loads asynchronously, so the test polls until the image view holds a
            // drawable.
            waitFor(() -> activity.eventLogo.getDrawable() != null);

            click(activity.startEndFeedbackButton);
            assertEquals(TakeFeedbackActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}

/*
 * Exercises the form's final submit. Setup seeds a company and every answer, walks to the rating
 * page and sets 4.5 stars, so one more Next sends the feedback. Tests check the fields the server
 * received, the move to the thank-you screen, and which preferences are wiped and which survive.
 * They also cover a reply that arrives during rotation, a server refusal and an unreachable
 * server.
 */
package in.torvatia.events.feedback.main;

import static in.torvatia.events.feedback.main.AppTestSupport.click;
import static in.torvatia.events.feedback.main.AppTestSupport.preferences;
import static in.torvatia.events.feedback.main.AppTestSupport.saveDetails;
import static in.torvatia.events.feedback.main.AppTestSupport.saveQuestions;
import static in.torvatia.events.feedback.main.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import feedbackserver.FeedbackServer;
import in.torvatia.events.feedback.R;
import in.torvatia.events.feedback.helpers.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class SubmitFeedbackTest {

    private FeedbackServer server;
    private ActivityController<TakeFeedbackActivity> controller;
    private TakeFeedbackActivity activity;

    /** Saves a company and every answer, then walks the form's pages up to the rating. */
    @Before
    public void openRatingPage() throws Exception {
        server = AppTestSupport.startServer();
        AppPreferences preferences = preferences();
        // Company keys are seeded as well, so the success test can show they survive the wipe
        // after submit.
        preferences.putString("company_id", "EVT100");
        preferences.putString("company_logo", "logo_blue.png");
        preferences.putString("company_name", "Northwind Conferences");
        saveDetails();
        saveQuestions();
        controller = Robolectric.buildActivity(TakeFeedbackActivity.class).setup();
        activity = controller.get();
        // Six Next presses pass the six filled pages, 0 to 5, and land on rating page 6.
        for (int page = 0; page < 6; page++) {
            click(activity.feedbackNextButton);
        }
        assertEquals(6, activity.feedbackViewPager.getCurrentItem());
        ((RatingBar) activity.findViewById(R.id.rating_bar)).setRating(4.5f);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void submitSendsEveryAnswerAndThanks() throws Exception {
        click(activity.feedbackNextButton);
        // server.feedback() lists the submissions received; the wait ends when the first one
        // arrives.
        waitFor(() -> server.feedback().size() == 1);
        Map<String, String> expected = new LinkedHashMap<>();
        // The mobile is sent as country code and number joined: +91 and 9876543210 give
        // +919876543210.
        expected.put("user_mobile", "+919876543210");
        expected.put("user_email", "asha@example.org");
        expected.put("user_name", "Asha Rao");
        expected.put("user_title", "Dr.");
        // The 4.5 stars set in setup go out as the text 4.5.
        expected.put("user_rating", "4.5");
        // Question answers go out as the same comma-joined strings that were saved, A,C then B
        // then D,J.
        expected.put("q4_answer", "A,C");
        expected.put("q5_answer", "B");
        expected.put("q6_answer", "D,J");
        assertEquals(expected, server.feedback().get(0));

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent thanks = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartFeedbackActivity.class.getName(), thanks.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // After success, answer keys read as their defaults, empty string and 0, while the company
        // id and logo stay.
        assertEquals("", preferences().getString("person_name"));
        assertEquals("", preferences().getString("third_question"));
        assertEquals(0f, preferences().getFloat("rating"), 0f);
        assertEquals("EVT100", preferences().getString("company_id"));
        assertEquals("logo_blue.png", preferences().getString("company_logo"));

        // The thank-you screen is the start activity built from the captured intent, which
        // switches its label to the thanks text and its button to Exit.
        StartFeedbackActivity thankYou =
                Robolectric.buildActivity(StartFeedbackActivity.class, thanks).setup().get();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.thank_you_for_feedback),
                thankYou.feedbackStartEndLabel.getText().toString());
        assertEquals("Exit", thankYou.startEndFeedbackButton.getText().toString());
        // On the thank-you screen, Exit finishes the activity.
        click(thankYou.startEndFeedbackButton);
        assertTrue(thankYou.isFinishing());
    }

    @Test
    public void replyAfterRotationStillThanks() throws Exception {
        // As on a device, the mobile page's 100 ms focus change has run before the rotation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The click is not followed by idle, so the submit is still pending when recreate rebuilds
        // the activity; the test then expects the thank-you start and the wiped answers.
        activity.feedbackNextButton.performClick();
        controller.recreate();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(StartFeedbackActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A single submission shows that the rebuild did not send the feedback a second time.
        assertEquals(1, server.feedback().size());
        assertEquals("", preferences().getString("person_name"));
    }

    @Test
    public void refusalShowsServerMessage() throws Exception {
        // An empty saved email makes the server refuse; its message is shown and the answers stay
        // saved.
        preferences().putString("email_id", "");
        click(activity.feedbackNextButton);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Feedback without user_email was not saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Asha Rao", preferences().getString("person_name"));
    }

    @Test
    public void unreachableServerShowsSubmitFailed() throws Exception {
        // With the server stopped, the request cannot connect, and the app shows its own
        // submit-failed text instead of a server message.
        server.stop();
        click(activity.feedbackNextButton);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.feedback_submit_failed),
                ShadowToast.getTextOfLatestToast());
    }
}

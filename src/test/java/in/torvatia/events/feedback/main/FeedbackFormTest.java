/*
 * Drives TakeFeedbackActivity in Robolectric through its seven pages: name, mobile, email, three
 * questions and rating. Each test seeds preferences and opens the form at a page by pressing Next.
 * It then edits fields and checks the page index, toasts, the Next button tint, the counter label
 * and the saved preferences. Fragments are found by the tag FragmentPagerAdapter gives each page,
 * so the checks act on the instances the pager shows.
 */
package in.torvatia.events.feedback.main;

import static in.torvatia.events.feedback.main.AppTestSupport.click;
import static in.torvatia.events.feedback.main.AppTestSupport.preferences;
import static in.torvatia.events.feedback.main.AppTestSupport.saveDetails;
import static in.torvatia.events.feedback.main.AppTestSupport.saveQuestions;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import in.torvatia.events.feedback.R;

@RunWith(RobolectricTestRunner.class)
public class FeedbackFormTest {

    private ActivityController<TakeFeedbackActivity> controller;
    private TakeFeedbackActivity activity;

    /** Opens the form and presses Next pages times. */
    private void openAt(int pages) {
        // setup runs create, start and resume, so the pager and its pages exist before the first
        // Next.
        controller = Robolectric.buildActivity(TakeFeedbackActivity.class).setup();
        activity = controller.get();
        // Each Next must pass the current page's validation, so callers seed earlier pages'
        // answers first; the assertion below catches a page that refused.
        for (int i = 0; i < pages; i++) {
            next();
        }
        assertEquals(pages, page());
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T fragment(int position) {
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>, which this
        // lookup rebuilds.
        return (T) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.feedback_view_pager + ":" + position);
    }

    private void next() {
        click(activity.feedbackNextButton);
    }

    private int page() {
        return activity.feedbackViewPager.getCurrentItem();
    }

    private static void assertToast(int id) {
        // Only the most recent toast is compared, so each check must follow the action that shows
        // its toast.
        assertEquals(RuntimeEnvironment.getApplication().getString(id), ShadowToast.getTextOfLatestToast());
    }

    private void assertNextTint(int color) {
        // Relies on the filter comparing equal by color and mode, so this checks the exact tint
        // set on the Next button.
        assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN),
                activity.feedbackNextButton.getColorFilter());
    }

    @Test
    public void pagesAndNavigation() {
        openAt(0);
        assertEquals("1 / 7", activity.feedbackNumberLabel.getText().toString());
        // With the name empty, the first Next is refused and the pager stays at 0.
        next();
        assertEquals(0, page());

        UserDetailFragment name = fragment(0);
        name.enterFirstLastName.setText("Asha Rao");
        // The Done action on the name field moves on like Next and, with the name now valid,
        // reaches page 1.
        name.enterFirstLastName.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(1, page());
        // The mobile page is empty here, so Next shows the light grey tint there.
        assertNextTint(RuntimeEnvironment.getApplication().getColor(R.color.light_grey));
        assertEquals("2 / 7", activity.feedbackNumberLabel.getText().toString());

        click(activity.feedbackPreviousButton);
        assertEquals(0, page());
        assertEquals("1 / 7", activity.feedbackNumberLabel.getText().toString());
        next();
        // Back goes one page back like Previous. On page 0 Back leaves the activity running, while
        // Previous on page 0 finishes it.
        activity.onBackPressed();
        assertEquals(0, page());
        assertFalse(activity.isFinishing());
        click(activity.feedbackPreviousButton);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void namePage() {
        openAt(0);
        UserDetailFragment name = fragment(0);
        next();
        assertToast(R.string.enter_name);

        // The tint follows the field as it is edited, with no Next press: black once a name is
        // present, light grey when it is emptied again.
        name.enterFirstLastName.setText("Asha");
        assertNextTint(Color.BLACK);
        name.enterFirstLastName.setText("");
        assertNextTint(RuntimeEnvironment.getApplication().getColor(R.color.light_grey));

        // Spinner index 2 is saved as Mrs., as the later preference check shows.
        name.nameInitialSpinner.setSelection(2);
        name.enterFirstLastName.setText("Asha Rao");
        next();
        assertEquals(1, page());
        assertEquals("Mrs.", preferences().getString("person_initial"));
        assertEquals("Asha Rao", preferences().getString("person_name"));
    }

    @Test
    public void mobilePage() {
        // Seeded details let Next pass the name page; the mobile page then starts with the saved
        // values, which the test overwrites.
        saveDetails();
        openAt(1);
        UserDetailFragment mobile = fragment(1);
        // A lone plus is refused as a country code. Then the five-digit number 98765 is refused
        // with its own toast, and the page stays at 1.
        mobile.mobileNumberCountryCode.setText("+");
        next();
        assertToast(R.string.valid_country_code);
        mobile.mobileNumberCountryCode.setText("+44");
        mobile.enterMobileNumber.setText("98765");
        next();
        assertToast(R.string.valid_mobile_number);
        assertEquals(1, page());

        mobile.enterMobileNumber.setText("2079460000");
        next();
        assertEquals(2, page());
        assertEquals("+44", preferences().getString("country_code"));
        assertEquals("2079460000", preferences().getString("mobile_number"));

        // Clearing the country code puts the plus sign back, so the field is not left empty.
        mobile.mobileNumberCountryCode.setText("");
        assertEquals("+", mobile.mobileNumberCountryCode.getText().toString());
    }

    @Test
    public void emailPage() {
        saveDetails();
        openAt(2);
        UserDetailFragment email = fragment(2);
        // An address with nothing after the at sign is refused, and the page stays at 2.
        email.enterEmailId.setText("asha@");
        next();
        assertToast(R.string.valid_email_id);
        assertEquals(2, page());

        email.enterEmailId.setText("a.rao@example.com");
        next();
        assertEquals(3, page());
        assertEquals("a.rao@example.com", preferences().getString("email_id"));
    }

    @Test
    public void questionPages() {
        saveDetails();
        openAt(3);
        FeedbackQuestionFragment first = fragment(3);
        FeedbackQuestionFragment second = fragment(4);
        FeedbackQuestionFragment third = fragment(5);
        // Each question fragment shows only its own question layout and hides the others.
        assertEquals(View.VISIBLE, first.firstQuestionLayout.getVisibility());
        assertEquals(View.GONE, first.secondQuestionLayout.getVisibility());
        assertEquals(View.GONE, first.thirdQuestionLayout.getVisibility());
        assertEquals(View.VISIBLE, second.secondQuestionLayout.getVisibility());
        assertEquals(View.GONE, second.firstQuestionLayout.getVisibility());
        assertEquals(View.VISIBLE, third.thirdQuestionLayout.getVisibility());
        assertEquals(View.GONE, third.secondQuestionLayout.getVisibility());

        // With no option ticked, Next is refused and page 3 stays current.
        next();
        assertEquals("Please select one option to continue.", ShadowToast.getTextOfLatestToast());
        assertEquals(3, page());

        // Ticking E, B and D and then E again unticks E; the saved answer joins the remaining
        // ticks with commas, giving B,D.
        click(first.firstQuestionOptionE);
        click(first.firstQuestionOptionB);
        click(first.firstQuestionOptionD);
        click(first.firstQuestionOptionE);
        next();
        assertEquals(4, page());
        assertEquals("B,D", preferences().getString("first_question"));
    }

    @Test
    public void ticksSurviveRotation() {
        saveDetails();
        openAt(3);
        click(((FeedbackQuestionFragment) fragment(3)).firstQuestionOptionC);
        // As on a device, the mobile page's 100 ms focus change has run before the rotation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // recreate destroys and rebuilds the activity as a rotation would, so the tick must come
        // back from saved state. The restored fragment is then looked up again by its tag.
        controller.recreate();
        activity = controller.get();
        assertTrue(((FeedbackQuestionFragment) fragment(3)).firstQuestionOptionC.isChecked());
        next();
        assertEquals(4, page());
        // Only C was ticked, so the saved answer is that single letter.
        assertEquals("C", preferences().getString("first_question"));
    }

    @Test
    public void savedAnswersComeBack() {
        saveDetails();
        saveQuestions();
        // The rating is stored as a float; 3.5 must come back as three and a half stars on the
        // bar.
        preferences().putFloat("rating", 3.5f);
        // Opening at page 0 with no Next shows that every page loads its saved answer without
        // being visited.
        openAt(0);
        UserDetailFragment name = fragment(0);
        assertEquals("Dr.", name.nameInitialSpinner.getSelectedItem());
        assertEquals("Asha Rao", name.enterFirstLastName.getText().toString());
        UserDetailFragment mobile = fragment(1);
        assertEquals("+91", mobile.mobileNumberCountryCode.getText().toString());
        assertEquals("9876543210", mobile.enterMobileNumber.getText().toString());
        assertEquals("asha@example.org", ((UserDetailFragment) fragment(2)).enterEmailId.getText().toString());

        FeedbackQuestionFragment first = fragment(3);
        // The saved A,C ticks options A and C and leaves B clear.
        assertTrue(first.firstQuestionOptionA.isChecked());
        assertFalse(first.firstQuestionOptionB.isChecked());
        assertTrue(first.firstQuestionOptionC.isChecked());
        assertTrue(((FeedbackQuestionFragment) fragment(4)).secondQuestionOptionB.isChecked());
        FeedbackQuestionFragment third = fragment(5);
        assertTrue(third.thirdQuestionOptionD.isChecked());
        assertTrue(third.thirdQuestionOptionJ.isChecked());
        assertEquals(3.5f, ((RatingFragment) fragment(6)).ratingBar.getRating(), 0f);
    }

    @Test
    public void ratingPageNeedsStars() {
        saveDetails();
        saveQuestions();
        openAt(6);
        // No rating was saved, so the bar reads zero; Next on the last page shows the rating toast
        // and stays on page 6.
        next();
        assertToast(R.string.select_rating);
        assertEquals(6, page());
    }
}

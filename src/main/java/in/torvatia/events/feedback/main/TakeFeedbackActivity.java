/*
 * Walks the user through a fixed sequence of seven pages in a non-swipeable pager: three detail
 * fields, three questions and a rating. Each page fragment is treated as a PageValidator. The next
 * arrow and onNextRequested both validate the current page with a dialog and only then advance,
 * while back steps one page at a time. Pages report validation through onValidationResult, which
 * tints the next arrow for the page on screen. Passing the last page restarts
 * StartFeedbackActivity in its thank-you state in a cleared task.
 */
package in.torvatia.events.feedback.main;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.torvatia.events.feedback.R;
import in.torvatia.events.feedback.adapters.FeedbackPagerAdapter;
import in.torvatia.events.feedback.listeners.DoneListener;
import in.torvatia.events.feedback.listeners.PageValidator;
import in.torvatia.events.feedback.listeners.ValidationListener;
import in.torvatia.events.feedback.custom_views.NonSwipeableViewPager;
import in.torvatia.events.feedback.enums.QuestionField;
import in.torvatia.events.feedback.enums.UserDetailField;
import in.torvatia.events.feedback.utils.CompanyLogoLoader;
import in.torvatia.events.feedback.utils.Logger;

public class TakeFeedbackActivity extends CalligraphyAppCompatActivity implements ValidationListener,
        DoneListener {
    private static final String TAG = TakeFeedbackActivity.class.getSimpleName();
    @BindView(R.id.feedback_view_pager) NonSwipeableViewPager feedbackViewPager;
    @BindView(R.id.feedback_previous_button) ImageView feedbackPreviousButton;
    @BindView(R.id.feedback_next_button) ImageView feedbackNextButton;
    @BindView(R.id.feedback_number_label) TextView feedbackNumberLabel;
    @BindView(R.id.feedback_event_logo) ImageView feedbackImageView;
    /**
     * Format string filled with the one-based current page and the page count by updatePageNumber.
     */
    @BindString(R.string.feedback_count) String feedbackCountString;


    /**
     * Created in setupPager; getPageCount treats null as zero pages.
     */
    private FeedbackPagerAdapter feedbackPagerAdapter;

    private boolean validateCurrentPage(boolean showDialog) {
        // The cast assumes every page implements PageValidator, and a page that does not throws
        // ClassCastException here. A null fragment counts as invalid.
        Fragment currentFragment =
                feedbackPagerAdapter.getItem(feedbackViewPager.getCurrentItem());
        boolean result = false;
        if (currentFragment != null)
            result = ((PageValidator) currentFragment).validatePage(showDialog);

        return result;
    }

    private void navigatePage(boolean forward) {
        // Holds the current index at first, and becomes the target index only when incremented or
        // decremented below.
        int nextPageNumber = feedbackViewPager.getCurrentItem();
        if (forward) {
            // With seven pages, index 6 is the last, so Next from the rating page ends the session
            // instead of moving.
            if (nextPageNumber == getPageCount() - 1) {
                // The cleared new task means back from the thank-you screen cannot return to the
                // pager. The true extra picks the exit state.
                startActivity(new Intent(this, StartFeedbackActivity.class)
                        .putExtra(getResources().getString(R.string.feedback_type), true)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            } else if (nextPageNumber < getPageCount()) {
                feedbackViewPager.setCurrentItem(++nextPageNumber, true);
                updatePageNumber();
            }
        } else {
            // Back on the first page leaves the pager and returns to the activity below it in the
            // task.
            if (nextPageNumber == 0) {
                finish();
            } else {
                feedbackViewPager.setCurrentItem(--nextPageNumber, true);
                updatePageNumber();
            }
        }
    }

    private void onNextClicked() {
        // Passing true lets the page explain a failed check; the page-change listener passes
        // false.
        final boolean validationResult = validateCurrentPage(true);
        Logger.logInfo(TAG, "On Next button click : " + validationResult);

        if (validationResult) {
            navigatePage(true);
        }
    }

    private int getPageCount() {
        return feedbackPagerAdapter != null ? feedbackPagerAdapter.getCount() : 0;
    }

    private void setupPager() {
        feedbackPagerAdapter = new FeedbackPagerAdapter(getSupportFragmentManager());
        // The order of addFragment calls sets the page order, and the titles given here are what
        // onValidationResult compares against.
        feedbackPagerAdapter.addFragment(UserDetailFragment.newInstance(UserDetailField.PERSON_NAME),
                "person_name_fragment");
        feedbackPagerAdapter.addFragment(UserDetailFragment.newInstance(UserDetailField.MOBILE_NUMBER),
                "mobile_number_fragment");
        feedbackPagerAdapter.addFragment(UserDetailFragment.newInstance(UserDetailField.EMAIL_ID),
                "email_id_fragment");
        feedbackPagerAdapter.addFragment(FeedbackQuestionFragment.newInstance(QuestionField.FIRST),
                "first_question_fragment");
        feedbackPagerAdapter.addFragment(FeedbackQuestionFragment.newInstance(QuestionField.SECOND),
                "second_question_fragment");
        feedbackPagerAdapter.addFragment(FeedbackQuestionFragment.newInstance(QuestionField.THIRD),
                "third_question_fragment");
        feedbackPagerAdapter.addFragment(RatingFragment.newInstance(), "rating_fragment");

        feedbackViewPager.setAdapter(feedbackPagerAdapter);
        // With the limit equal to the count, every page stays alive, so input on a page survives
        // moving away and back.
        feedbackViewPager.setOffscreenPageLimit(feedbackPagerAdapter.getCount());
        // Called once after the adapter is set, so the label shows page 1 of the count before any
        // navigation.
        updatePageNumber();
        feedbackViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                // Validates without a dialog whenever a page becomes current, so the arrow colour
                // reflects that page straight away.
                boolean result = validateCurrentPage(false);
                onValidationResult(result, feedbackPagerAdapter.getPageTitle(position).toString());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void updatePageNumber() {
        feedbackNumberLabel.setText(
                String.format(feedbackCountString, feedbackViewPager.getCurrentItem() + 1,
                        getPageCount()));
    }

    @Override public void onValidationResult(boolean validationSuccess, String pageTitle) {
        // Results from pages that are not on screen are ignored, so a page reporting late cannot
        // recolour the arrow for a different page.
        if (pageTitle.equals(feedbackPagerAdapter.getPageTitle(feedbackViewPager.getCurrentItem()))) {
            Logger.logDebug(TAG, "onValidation : " + validationSuccess + " - " + pageTitle);
            if (validationSuccess) {
                // SRC_IN replaces the icon's colours with the tint: black marks the page as valid,
                // and light grey as not yet valid.
                feedbackNextButton.setColorFilter(ContextCompat.getColor(this, android.R.color.black),
                        PorterDuff.Mode.SRC_IN);
            } else {
                feedbackNextButton.setColorFilter(ContextCompat.getColor(this, R.color.light_grey),
                        PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * Lets a page ask to advance, going through the same validation as the next arrow.
     */
    @Override public void onNextRequested() {

        onNextClicked();
    }

    /**
     * Both arrows share this handler, and the switch tells them apart by view ID.
     */
    @OnClick({R.id.feedback_previous_button, R.id.feedback_next_button})
    void implementClickEvent(View view) {
        switch (view.getId()) {
            case R.id.feedback_next_button:
                onNextClicked();
                break;
            case R.id.feedback_previous_button:
                navigatePage(false);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the default back behaviour: back steps to the previous page and only leaves the
     * activity from the first page.
     */
    @Override public void onBackPressed() {
        navigatePage(false);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_feedback);
        // Views must be bound before the logo load and setupPager, since both use bound fields.
        ButterKnife.bind(this);
        CompanyLogoLoader.loadCompanyLogo(this, feedbackImageView);
        setupPager();
    }
}

/*
 * Shows the screen that either begins a feedback session or closes after one has finished,
 * choosing its label and button text from a boolean intent extra. onCreate inflates the layout,
 * binds the views, loads the logo and then sets the texts. The button handler reads back the text
 * it set to decide whether to open the question pager or finish.
 */
package in.torvatia.events.feedback.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.torvatia.events.feedback.R;
import in.torvatia.events.feedback.utils.CompanyLogoLoader;

public class StartFeedbackActivity extends CalligraphyAppCompatActivity {

    @BindView(R.id.feedback_start_end_label) AppCompatTextView feedbackStartEndLabel;
    @BindView(R.id.start_end_feedback_button) Button startEndFeedbackButton;
    @BindView(R.id.main_event_logo) ImageView eventLogo;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_end_feedback);
        ButterKnife.bind(this);
        CompanyLogoLoader.loadCompanyLogo(this, eventLogo);
        updateViews();
    }


    private void updateViews() {
        // The extra is keyed by a string resource, and when it is absent the default false selects
        // the start state. TakeFeedbackActivity sets it to true after the last page.
        boolean feedbackType = getIntent()
                .getBooleanExtra(getResources().getString(R.string.feedback_type), false);
        if (feedbackType) {
            startEndFeedbackButton.setText(getResources().getString(R.string.exit));
            feedbackStartEndLabel.setText(getResources().getString(R.string.thank_you_for_feedback));
        } else {
            startEndFeedbackButton.setText(getResources().getString(R.string.start));
            feedbackStartEndLabel.setText(getResources().getString(R.string.your_feedback));
        }
    }

    @OnClick(R.id.start_end_feedback_button) public void startEndFeedback(Button button) {

        /* Start a new feedback session or close the activity */
        if (button.getText().toString().trim().equals(getResources().getString(R.string.start))) {
            startActivity(new Intent(this, TakeFeedbackActivity.class));
        } else {
            finish();
        }
    }
}

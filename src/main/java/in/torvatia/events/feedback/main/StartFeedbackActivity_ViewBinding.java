/*
 * Connects StartFeedbackActivity's three view fields to views found under the given layout root
 * and routes clicks on the start/end button to startEndFeedback. The button view is also kept here
 * so that unbind can detach its click listener after the target's fields are cleared.
 */
package in.torvatia.events.feedback.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.torvatia.events.feedback.R;

public class StartFeedbackActivity_ViewBinding implements Unbinder {
  private StartFeedbackActivity target;
  private View startEndFeedbackButtonView;

  @UiThread
  public StartFeedbackActivity_ViewBinding(StartFeedbackActivity target, View source) {
    this.target = target;

    target.feedbackStartEndLabel = Utils.findRequiredViewAsType(source, R.id.feedback_start_end_label, "field 'feedbackStartEndLabel'", AppCompatTextView.class);
    View view;
    // One lookup serves both the field and the click method, so the same view is cast to Button
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.start_end_feedback_button, "field 'startEndFeedbackButton' and method 'startEndFeedback'");
    target.startEndFeedbackButton = Utils.castView(view, R.id.start_end_feedback_button, "field 'startEndFeedbackButton'", Button.class);
    startEndFeedbackButtonView = view;
    // The debouncing listener drops repeat clicks that arrive before its reset runs on the main
    // thread, so a double tap cannot call startEndFeedback twice in one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startEndFeedback(Utils.castParam(p0, "doClick", 0, "startEndFeedback", 0, Button.class));
      }
    });
    target.eventLogo = Utils.findRequiredViewAsType(source, R.id.main_event_logo, "field 'eventLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    StartFeedbackActivity target = this.target;
    // Clearing target first makes the binding single-use, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.feedbackStartEndLabel = null;
    target.startEndFeedbackButton = null;
    target.eventLogo = null;

    startEndFeedbackButtonView.setOnClickListener(null);
    startEndFeedbackButtonView = null;
  }
}

/*
 * Fills TakeFeedbackActivity's five view fields from the given layout root, resolves the
 * page-count format string from the root's context, and routes clicks on both arrows to
 * implementClickEvent. Both arrow views are kept so that unbind can remove their listeners after
 * the target's view fields are nulled. unbind leaves the string field as it is. A second unbind
 * throws IllegalStateException.
 */
package in.torvatia.events.feedback.main;

import android.content.Context;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.torvatia.events.feedback.R;
import in.torvatia.events.feedback.custom_views.NonSwipeableViewPager;

public class TakeFeedbackActivity_ViewBinding implements Unbinder {
  private TakeFeedbackActivity target;

  private View previousButtonView;
  private View nextButtonView;

  @UiThread
  public TakeFeedbackActivity_ViewBinding(TakeFeedbackActivity target, View source) {
    this.target = target;

    target.feedbackViewPager = Utils.findRequiredViewAsType(source, R.id.feedback_view_pager, "field 'feedbackViewPager'", NonSwipeableViewPager.class);
    View view;
    // Each arrow is found once and used both as a typed field and as the click source. A missing
    // view makes the lookup throw with the quoted description.
    view = Utils.findRequiredView(source, R.id.feedback_previous_button, "field 'feedbackPreviousButton' and method 'implementClickEvent'");
    target.feedbackPreviousButton = Utils.castView(view, R.id.feedback_previous_button, "field 'feedbackPreviousButton'", ImageView.class);
    previousButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The raw view is passed on unchanged, since implementClickEvent takes a View and tells
        // the arrows apart by ID.
        target.implementClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_next_button, "field 'feedbackNextButton' and method 'implementClickEvent'");
    target.feedbackNextButton = Utils.castView(view, R.id.feedback_next_button, "field 'feedbackNextButton'", ImageView.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.implementClickEvent(p0);
      }
    });
    target.feedbackNumberLabel = Utils.findRequiredViewAsType(source, R.id.feedback_number_label, "field 'feedbackNumberLabel'", TextView.class);
    target.feedbackImageView = Utils.findRequiredViewAsType(source, R.id.feedback_event_logo, "field 'feedbackImageView'", ImageView.class);
    // The string is read through the source view's context, so it follows that context's resources
    // and configuration.
    Context context = source.getContext();
    target.feedbackCountString = context.getResources().getString(R.string.feedback_count);
  }

  @Override
  public void unbind() {
    TakeFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.feedbackViewPager = null;
    target.feedbackPreviousButton = null;
    target.feedbackNextButton = null;
    target.feedbackNumberLabel = null;
    target.feedbackImageView = null;

    // Listeners are detached so that the arrow views no longer call into the released target.
    previousButtonView.setOnClickListener(null);
    previousButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}

/*
 * Puts the layout's rating bar into RatingFragment.ratingBar when a view is bound, and sets it
 * back to null on unbind, which throws if called a second time.
 */
package in.torvatia.events.feedback.main;

import android.view.View;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.torvatia.events.feedback.R;

public class RatingFragment_ViewBinding implements Unbinder {

    private RatingFragment target;

    public RatingFragment_ViewBinding(final RatingFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if rating_bar is absent or is not a RatingBar.
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    }

    @Override
    public void unbind() {
        RatingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ratingBar = null;
    }
}

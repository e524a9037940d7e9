/*
 * Connects UserDetailFragment's annotated view fields to views in its inflated layout and
 * disconnects them again when unbind is called.
 */
package in.torvatia.events.feedback.main;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.torvatia.events.feedback.R;

public class UserDetailFragment_ViewBinding implements Unbinder {
    private UserDetailFragment target;

    /**
     * Looks up each view by id and casts it; the ButterKnife helper throws, quoting the field
     * description, when a view is missing or has another type, so the layout must contain all
     * eight ids.
     */
    public UserDetailFragment_ViewBinding(UserDetailFragment target, View source) {
        this.target = target;

        target.userDetailLabel = Utils.findRequiredViewAsType(source, R.id.user_detail_label, "field 'userDetailLabel'", TextView.class);
        target.personNameLayout = Utils.findRequiredViewAsType(source, R.id.person_name_layout, "field 'personNameLayout'", LinearLayout.class);
        target.enterFirstLastName = Utils.findRequiredViewAsType(source, R.id.enter_first_last_name, "field 'enterFirstLastName'", EditText.class);
        target.nameInitialSpinner = Utils.findRequiredViewAsType(source, R.id.name_initial_spinner, "field 'nameInitialSpinner'", AppCompatSpinner.class);
        target.mobileNumberLayout = Utils.findRequiredViewAsType(source, R.id.mobile_number_layout, "field 'mobileNumberLayout'", LinearLayout.class);
        target.mobileNumberCountryCode = Utils.findRequiredViewAsType(source, R.id.mobile_number_country_code, "field 'mobileNumberCountryCode'", EditText.class);
        target.enterMobileNumber = Utils.findRequiredViewAsType(source, R.id.enter_mobile_number, "field 'enterMobileNumber'", EditText.class);
        target.enterEmailId = Utils.findRequiredViewAsType(source, R.id.enter_email_id, "field 'enterEmailId'", EditText.class);
    }

    @Override
    public void unbind() {
        UserDetailFragment target = this.target;
        // Clearing target first makes a second unbind fail at once instead of quietly setting the
        // fields to null again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null lets the destroyed view hierarchy be collected while the
        // fragment instance lives on.
        target.userDetailLabel = null;
        target.personNameLayout = null;
        target.enterFirstLastName = null;
        target.nameInitialSpinner = null;
        target.mobileNumberLayout = null;
        target.mobileNumberCountryCode = null;
        target.enterMobileNumber = null;
        target.enterEmailId = null;
    }
}

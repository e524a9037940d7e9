/*
 * Binds StartingActivity's company-ID field and routes clicks on the login button to doLogin, with
 * no field holding the button itself. unbind clears the field and the button's listener, and then
 * refuses a second call.
 */
package in.torvatia.events.feedback.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.torvatia.events.feedback.R;

public class StartingActivity_ViewBinding implements Unbinder {
  private StartingActivity target;

  private View loginButtonView;

  @UiThread
  public StartingActivity_ViewBinding(StartingActivity target, View source) {
    this.target = target;

    target.enterCompanyId = Utils.findRequiredViewAsType(source, R.id.enter_company_id, "field 'enterCompanyId'", AppCompatEditText.class);
    View view;
    // The button is looked up only for its click method, so it is kept in loginButtonView just for
    // unbind to detach.
    view = Utils.findRequiredView(source, R.id.login_button, "method 'doLogin'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a Button before calling doLogin.
        target.doLogin(Utils.castParam(p0, "doClick", 0, "doLogin", 0, Button.class));
      }
    });
  }

  @Override
  public void unbind() {
    StartingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.enterCompanyId = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}

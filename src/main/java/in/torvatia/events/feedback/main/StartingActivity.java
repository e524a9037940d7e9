/*
 * Decides at launch whether a company is already signed in, and if not, shows a company-ID form
 * that it checks against the server. onCreate reads the saved company ID from the
 * "feedback_preference" store. A non-empty value goes straight to StartFeedbackActivity, and
 * otherwise the login layout is inflated and bound. Submitting, by button or by the keyboard Done
 * action, trims and checks the input, then sends a login request through Retrofit while a loading
 * dialog shows. A matching response saves the company ID, logo and name and moves on, and the
 * activity finishes so that back does not return here.
 */
package in.torvatia.events.feedback.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.torvatia.events.feedback.R;
import in.torvatia.events.feedback.dialogs.LoadingDialog;
import in.torvatia.events.feedback.helpers.AppPreferences;
import in.torvatia.events.feedback.network.CompanyLoginRequest;
import in.torvatia.events.feedback.network.CompanyLoginResponse;
import in.torvatia.events.feedback.network.FeedbackApiClient;
import in.torvatia.events.feedback.network.FeedbackService;
import in.torvatia.events.feedback.utils.KeyboardUtils;
import in.torvatia.events.feedback.utils.ToastUtils;

/**
 * Add companyID from here
 * Validate
 * Store Credentials locally
 */
public class StartingActivity extends CalligraphyAppCompatActivity {

    /**
     * Bound only when showLoginScreen runs; on the saved-login path the content view is never set
     * and this stays null.
     */
    @BindView(R.id.enter_company_id) AppCompatEditText enterCompanyId;


    private void authenticate(String companyId) {
        // When checkInternet returns false, no request is built and this method shows no message
        // of its own.
        if (AppController.getInstance().checkInternet()) {
            CompanyLoginRequest loginRequest = new CompanyLoginRequest();
            loginRequest.setCompanyId(companyId);
            loginAttemptCall(loginRequest);
        }
    }

    private void loginAttemptCall(CompanyLoginRequest loginRequest) {

        FeedbackService service = FeedbackApiClient.getClient().create(FeedbackService.class);
        // The dialog is shown before enqueue and hidden first in both callbacks, so every outcome
        // removes it.
        LoadingDialog.show(getSupportFragmentManager());
        service.companyLogin(loginRequest)
                .enqueue(new Callback<CompanyLoginResponse>() {
                    @Override
                    public void onResponse(Call<CompanyLoginResponse> call,
                            Response<CompanyLoginResponse> response) {
                        LoadingDialog.hide(getSupportFragmentManager());
                        // Three failure cases end in a toast: a non-2xx status, an empty body, or
                        // a body with errorStatus set or no company match. Only the last case
                        // shows the server's own message.
                        if (response.isSuccessful()) {
                            CompanyLoginResponse loginResponse = response.body();
                            if (loginResponse != null) {
                                // Both flags must agree: errorStatus false and companyMatch true.
                                if (!loginResponse.getErrorStatus() && loginResponse.getCompanyMatch()){
                                    AppPreferences preferences = AppController.getInstance()
                                            .getPreferences("feedback_preference");
                                    // company_id is the key that checkSavedLogin tests on the next
                                    // launch, so saving it makes later starts skip the form.
                                    preferences.putString("company_id", loginResponse.getCompanyId());
                                    preferences.putString("company_logo", loginResponse.getCompanyLogo());
                                    preferences.putString("company_name", loginResponse.getCompanyName());
                                    openFeedbackStart();
                                } else
                                    ToastUtils.showShortToast(loginResponse.getErrorMsg());

                            } else {
                                ToastUtils.showShortToast(R.string.authentication_failed);
                            }
                        } else {
                            ToastUtils.showShortToast(R.string.authentication_failed);
                        }
                    }

                    @Override public void onFailure(@NonNull Call<CompanyLoginResponse> call,
                            @NonNull Throwable t) {
                        LoadingDialog.hide(getSupportFragmentManager());
                        ToastUtils.showShortToast(R.string.authentication_failed);
                    }
                });
    }

    private void checkSavedLogin() {
        AppPreferences preferences = AppController.getInstance()
                .getPreferences("feedback_preference");
        // Only an exact empty string counts as signed out.
        if (!preferences.getString("company_id").equals("")) {
            openFeedbackStart();
        } else {
            showLoginScreen();
        }
    }

    private void openFeedbackStart() {
        Intent startIntent = new Intent(StartingActivity.this, StartFeedbackActivity.class);
        StartingActivity.this.startActivity(startIntent);
        // Finishing removes this activity from the back stack, so backing out of the next screen
        // does not show the form again.
        StartingActivity.this.finish();
    }

    private void showLoginScreen() {

        // The layout is set here rather than in onCreate, so the form appears only when no login
        // is saved. ButterKnife.bind must follow it for enterCompanyId and the login button to be
        // found.
        setContentView(R.layout.activity_starting);
        ButterKnife.bind(this);
        enterCompanyId.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView textView, int actionId,
                    KeyEvent keyEvent) {
                boolean handled = false;

                // Only the Done action submits. Returning false for other actions leaves their
                // default handling in place.
                if (EditorInfo.IME_ACTION_DONE == actionId) {
                    attemptLogin(textView);
                    handled = true;
                }
                return handled;
            }
        });
    }

    private void attemptLogin(View view) {
        // The keyboard is hidden before validation so that it is gone for both the error toast and
        // the loading dialog.
        KeyboardUtils.hideKeyboard(view, StartingActivity.this);
        String companyID = enterCompanyId.getText().toString().trim();
        // Input made only of spaces trims to empty, so it shows the error toast instead of sending
        // a request.
        if (!TextUtils.isEmpty(companyID)) {
            authenticate(companyID);
        } else {
            ToastUtils.showShortToast(R.string.error_company_id);
        }
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkSavedLogin();
    }

    /**
     * Reached through the click listener set when showLoginScreen binds the views.
     */
    @OnClick(R.id.login_button) public void doLogin(Button button) {
        attemptLogin(button);
    }
}

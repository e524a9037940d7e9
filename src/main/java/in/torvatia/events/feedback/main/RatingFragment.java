/*
 * Shows a rating bar as one page of a feedback flow, tells the host whether a rating is present,
 * and on submit sends all saved answers to a server. onAttach keeps the host as context and, when
 * possible, as ValidationListener. onViewCreated binds the rating bar, restores a saved rating,
 * then listens for changes, and each restore or change is reported through notifySubmitState.
 * validatePage stores a positive rating in the "feedback_preference" store. When submit was
 * pressed, it reads the other stored answers, posts them with Retrofit, and starts
 * StartFeedbackActivity after a confirmed save.
 */
package in.torvatia.events.feedback.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import in.torvatia.events.feedback.R;
import in.torvatia.events.feedback.dialogs.LoadingDialog;
import in.torvatia.events.feedback.helpers.AppPreferences;
import in.torvatia.events.feedback.network.FeedbackApiClient;
import in.torvatia.events.feedback.network.FeedbackService;
import in.torvatia.events.feedback.network.SubmitFeedbackRequest;
import in.torvatia.events.feedback.network.SubmitResponse;
import in.torvatia.events.feedback.utils.Logger;
import in.torvatia.events.feedback.utils.ToastUtils;
import in.torvatia.events.feedback.listeners.PageValidator;
import in.torvatia.events.feedback.listeners.ValidationListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RatingFragment extends Fragment implements PageValidator {

    private static final String TAG = RatingFragment.class.getSimpleName();

    /**
     * Assigned by the binding class and nulled by unbind in onDestroyView, so it is usable only
     * between onViewCreated and onDestroyView.
     */
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    private Unbinder unbinder;
    /**
     * Null when the host does not implement ValidationListener, and again after onDetach;
     * notifySubmitState checks for this.
     */
    private ValidationListener callback;
    /**
     * The host context is cast to AppCompatActivity for the loading dialog and for finish, so the
     * host must be an AppCompatActivity.
     */
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rating, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        // The host may not implement the listener; the callback then stays null
        try {
            callback = (ValidationListener) context;
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before loadRating, which reads ratingBar.
        unbinder = ButterKnife.bind(this, view);

        // The rating is restored before the listener is installed, so setRating here does not
        // reach onRatingChanged. loadRating reports the state itself instead.
        loadRating();

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Logger.logInfo(TAG, "Rating  : " + rating);
                // 0 means no rating selected: clearing the bar to 0 reports false, and any
                // positive value reports true.
                if (rating > 0) {
                    notifySubmitState(true);
                } else {
                    notifySubmitState(false);
                }
            }
        });
    }

    /**
     * Returns true only for a positive rating when submit was not pressed. With submit pressed it
     * returns false in every case: a positive rating starts submitFeedback, whose outcome arrives
     * later by callback, and a zero rating shows the select_rating toast. It reads ratingBar, so
     * the view must exist.
     */
    @Override
    public boolean validatePage(boolean isSubmitClicked) {
        boolean isValidated = false;
        if (ratingBar.getRating() > 0) {
            // Saved before any submit, because submitFeedback reads this same value back from the
            // store.
            AppController.getInstance().getPreferences("feedback_preference").putFloat("rating", ratingBar.getRating());
            if (isSubmitClicked) {
                submitFeedback();
            } else {
                isValidated = true;
            }
        } else if (isSubmitClicked) {
            ToastUtils.showShortToast(R.string.select_rating);
        }
        return isValidated;
    }

    /**
     * The bundle is empty; it only gives the fragment a non-null arguments object.
     */
    public static RatingFragment newInstance() {
        Bundle bundle = new Bundle();
        RatingFragment fragment = new RatingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void notifySubmitState(boolean isEnabled) {
        if (callback != null) {
            // The fixed tag "rating_fragment" identifies this page in each report.
            callback.onValidationResult(isEnabled, "rating_fragment");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a fragment that is no longer attached sends no reports. context is not
        // cleared, and the submit callbacks still use it.
        callback = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onViewCreated; a second unbind would throw from the binding
        // class.
        unbinder.unbind();
    }

    private void loadRating() {
        // A stored 0 leaves the bar empty and reports false; any other value, e.g. 3.5, reports
        // true.
        float rating = AppController.getInstance().getPreferences("feedback_preference").getFloat("rating");
        ratingBar.setRating(rating);
        if (rating != 0) {
            notifySubmitState(true);
        } else {
            notifySubmitState(false);
        }
    }

    private void submitFeedback() {
        // Every answer is read back from the "feedback_preference" store under fixed keys. The
        // three question answers go into the request's Q4, Q5 and Q6 fields.
        String personInitial = AppController.getInstance().getPreferences("feedback_preference").getString("person_initial");
        String person_name = AppController.getInstance().getPreferences("feedback_preference").getString("person_name");
        String countryCode = AppController.getInstance().getPreferences("feedback_preference").getString("country_code");
        String mobileNumber = AppController.getInstance().getPreferences("feedback_preference").getString("mobile_number");
        String email = AppController.getInstance().getPreferences("feedback_preference").getString("email_id");
        String q4_answer = AppController.getInstance().getPreferences("feedback_preference").getString("first_question");
        String q5_answer = AppController.getInstance().getPreferences("feedback_preference").getString("second_question");
        String q6_answer = AppController.getInstance().getPreferences("feedback_preference").getString("third_question");
        float rating = AppController.getInstance().getPreferences("feedback_preference").getFloat("rating");
        Logger.logDebug(TAG, "Initial : " + personInitial + "\nName : " + person_name
                + "\nEmail : " + email + "\nMobile: " + countryCode + mobileNumber + "\nRating" + rating + "\n"
                + "q4_answer" + q4_answer + "\nq5_answer" + q5_answer + "\nq6_answer" + q6_answer);
        // With no connection, the method returns without a request, a dialog or a toast.
        if (AppController.getInstance().checkInternet()) {
            FeedbackService feedbackService = FeedbackApiClient.getClient().create(FeedbackService.class);
            // The dialog is shown before the call is enqueued and hidden at the start of both
            // onResponse and onFailure.
            LoadingDialog.show(((AppCompatActivity) context).getSupportFragmentManager());
            SubmitFeedbackRequest submitFeedbackRequest = new SubmitFeedbackRequest();
            submitFeedbackRequest.setUserName(person_name);
            // Country code and number are joined with no separator; for example "+1" and "5550100"
            // give "+15550100".
            submitFeedbackRequest.setUserMobile(countryCode + mobileNumber);
            submitFeedbackRequest.setUserTitle(personInitial);
            submitFeedbackRequest.setUserEmail(email);
            // The rating is sent as text: 4.0f becomes "4.0".
            submitFeedbackRequest.setUserRating(String.valueOf(rating));
            submitFeedbackRequest.setQ4Answer(q4_answer);
            submitFeedbackRequest.setQ5Answer(q5_answer);
            submitFeedbackRequest.setQ6Answer(q6_answer);
            // On Android, Retrofit runs the call in the background and delivers both callbacks on
            // the main thread, so the toast, dialog and activity calls inside them run on the UI
            // thread.
            feedbackService.submitFeedback(submitFeedbackRequest).enqueue(new Callback<SubmitResponse>() {
                @Override
                public void onResponse(Call<SubmitResponse> call, final Response<SubmitResponse> response) {
                    LoadingDialog.hide(((AppCompatActivity) context).getSupportFragmentManager());
                    // A non-2xx status, a null body and a network failure all end in the same
                    // feedback_submit_failed toast.
                    if (response.isSuccessful()) {
                        SubmitResponse submitResponse = response.body();
                        if (submitResponse != null) {
                            // Success needs both a false error flag and a true save flag.
                            // Otherwise the server's own error message is shown and the stored
                            // answers stay in place.
                            if (!submitResponse.getErrorStatus() && submitResponse.getFeedbackSaveStatus()) {
                                // Saved answers are cleared, the company login stays, and the
                                // thank-you screen opens in a fresh task
                                AppPreferences preferences = AppController.getInstance().getPreferences("feedback_preference");
                                String companyId = preferences.getString("company_id");
                                String companyLogo = preferences.getString("company_logo");
                                String companyName = preferences.getString("company_name");
                                // clear removes every key, which is why the three company values
                                // are read first and written back afterwards.
                                preferences.clear();
                                preferences.putString("company_id", companyId);
                                preferences.putString("company_logo", companyLogo);
                                preferences.putString("company_name", companyName);
                                // Started through the host context, which stays usable after a
                                // rotation has detached this fragment
                                context.startActivity(new Intent(context, StartFeedbackActivity.class)
                                        .putExtra(context.getResources().getString(R.string.feedback_type), true)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                ((AppCompatActivity) context).finish();
                            } else {
                                ToastUtils.showShortToast(submitResponse.getErrorMsg());
                            }
                        } else {
                            ToastUtils.showShortToast(R.string.feedback_submit_failed);
                        }
                    } else {
                        ToastUtils.showShortToast(R.string.feedback_submit_failed);
                    }
                }

                @Override
                public void onFailure(Call<SubmitResponse> call, Throwable t) {
                    LoadingDialog.hide(((AppCompatActivity) context).getSupportFragmentManager());
                    ToastUtils.showShortToast(R.string.feedback_submit_failed);
                }
            });
        }
    }
}

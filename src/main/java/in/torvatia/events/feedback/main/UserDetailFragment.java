/*
 * Shows one of three user-detail inputs: a name with an initial, a country code plus mobile
 * number, or an email. The UserDetailField passed to newInstance picks which one, and onCreate
 * reads it back. onViewCreated binds the views, shows the matching layout, prefills it from the
 * "feedback_preference" store and then attaches text watchers and editor-action listeners. While
 * the user types, the watchers report a light pass or fail to the host's ValidationListener under
 * a per-type tag. validatePage applies the full rules and writes accepted values back to the same
 * store. Done or Enter hides the keyboard and asks the host's DoneListener for the next page.
 */
package in.torvatia.events.feedback.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatSpinner;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import in.torvatia.events.feedback.R;
import in.torvatia.events.feedback.listeners.DoneListener;
import in.torvatia.events.feedback.listeners.PageValidator;
import in.torvatia.events.feedback.listeners.ValidationListener;
import in.torvatia.events.feedback.enums.UserDetailField;
import in.torvatia.events.feedback.utils.KeyboardUtils;
import in.torvatia.events.feedback.utils.Logger;
import in.torvatia.events.feedback.utils.ToastUtils;

public class UserDetailFragment extends Fragment implements PageValidator {

    /**
     * Host context captured in onAttach and used for resources, the spinner adapter and hiding the
     * keyboard, so those calls assume the fragment is attached.
     */
    private Context context;

    private static final String TAG = UserDetailFragment.class.getSimpleName();

    private Unbinder unbinder;

    /**
     * Which input this page shows; it stays null when the arguments lack the key, and then no
     * layout is switched and validatePage returns false.
     */
    private UserDetailField userDetailType;

    /**
     * Both listeners come from casting the host in onAttach and stay null if the host lacks the
     * interface, so each use checks for null first.
     */
    private ValidationListener listener;

    private DoneListener doneListener;

    /**
     * Stores the type under "user_detail_type" in the arguments bundle so onCreate can restore it,
     * including when the system recreates the fragment.
     */
    public static UserDetailFragment newInstance(UserDetailField userDetailType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_detail_type", userDetailType);

        UserDetailFragment fragment = new UserDetailFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * These fields are filled by the generated binding in onViewCreated and set to null in
     * onDestroyView, so they are null outside that window.
     */
    @BindView(R.id.user_detail_label)
    TextView userDetailLabel;

    @BindView(R.id.person_name_layout)
    LinearLayout personNameLayout;

    @BindView(R.id.enter_first_last_name)
    EditText enterFirstLastName;

    @BindView(R.id.name_initial_spinner)
    AppCompatSpinner nameInitialSpinner;

    @BindView(R.id.mobile_number_layout)
    LinearLayout mobileNumberLayout;

    @BindView(R.id.mobile_number_country_code)
    EditText mobileNumberCountryCode;

    @BindView(R.id.enter_mobile_number)
    EditText enterMobileNumber;

    @BindView(R.id.enter_email_id)
    EditText enterEmailId;

    /**
     * Inflates without attaching to the container; the views are bound later in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_detail, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;

        // A failed first cast skips the second, leaving both listeners null; if only the second
        // cast fails, validation results still arrive but submitting does nothing.
        try {
            listener = (ValidationListener) context;
            doneListener = (DoneListener) context;
        } catch (Exception e) {
            // Host does not implement the listeners
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null && getArguments().containsKey("user_detail_type")) {
            userDetailType = (UserDetailField) getArguments().getSerializable("user_detail_type");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before the three calls below, which all touch the bound views.
        unbinder = ButterKnife.bind(this, view);

        showFieldsForType();
        // Watchers are added after prefilling, so the setText calls in the load methods do not
        // fire them; those methods notify the listener directly instead.
        addTextWatchers();
        setEditorActionListeners();
    }

    @Override
    public boolean validatePage(boolean showErrors) {
        boolean validated = false;

        if (userDetailType != null) {
            switch (userDetailType) {
                case PERSON_NAME:
                    String firstLastName = enterFirstLastName.getText().toString().trim();
                    // Cast to String because the adapter holds the string array set up in
                    // populateInitialSpinner.
                    String initial = (String) nameInitialSpinner.getSelectedItem();

                    Logger.logInfo(TAG, "Initial : " + initial);

                    if (TextUtils.isEmpty(firstLastName)) {
                        validated = false;
                        if (showErrors) {
                            ToastUtils.showShortToast(R.string.enter_name);
                        }
                    } else if (TextUtils.isEmpty(initial)) {
                        validated = false;
                        if (showErrors) {
                            ToastUtils.showShortToast(R.string.select_initial);
                        }
                    } else {
                        validated = true;

                        // Values are written only on success, so a failed check leaves any earlier
                        // saved value in place.
                        AppController.getInstance().getPreferences("feedback_preference").putString("person_initial", initial);
                        AppController.getInstance().getPreferences("feedback_preference").putString("person_name", firstLastName);
                    }

                    break;
                case MOBILE_NUMBER:
                    String countryCode = mobileNumberCountryCode.getText().toString().trim();
                    String mobileNumber = enterMobileNumber.getText().toString().trim();

                    // The country code needs at least two characters after trimming, so "+9"
                    // passes while a lone "+" fails.
                    if (TextUtils.isEmpty(countryCode) || countryCode.length() < 2) {
                        validated = false;
                        if (showErrors) {
                            ToastUtils.showShortToast(R.string.valid_country_code);
                        }
                    } else if (TextUtils.isEmpty(mobileNumber) || mobileNumber.length() != 10) {
                        validated = false;
                        if (showErrors) {
                            ToastUtils.showShortToast(R.string.valid_mobile_number);
                        }
                    } else {
                        validated = true;

                        AppController.getInstance().getPreferences("feedback_preference").putString("country_code", countryCode);
                        AppController.getInstance().getPreferences("feedback_preference").putString("mobile_number", mobileNumber);
                    }

                    break;
                case EMAIL_ID:
                    String emailId = enterEmailId.getText().toString().trim();

                    if (TextUtils.isEmpty(emailId) || !Patterns.EMAIL_ADDRESS.matcher(emailId).matches()) {
                        validated = false;
                        if (showErrors) {
                            ToastUtils.showShortToast(R.string.valid_email_id);
                        }
                    } else {
                        validated = true;

                        AppController.getInstance().getPreferences("feedback_preference").putString("email_id", emailId);
                    }

                    break;
                default:
                    break;
            }
        }

        return validated;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mobileNumberLayout != null) {
                if (mobileNumberLayout.getVisibility() == View.VISIBLE) {
                    // Only when the mobile layout is shown, focus moves from the country code to
                    // the number field after 100 ms, posted on the calling thread's looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mobileNumberCountryCode.clearFocus();
                            enterMobileNumber.requestFocus();
                        }
                    }, 100);
                }
            }
        }
    }

    /**
     * Checks emptiness only; the full rules are in validatePage.
     */
    private void validate(String s, String fragmentTag) {
        // Receives the raw, untrimmed text, so whitespace-only input counts as non-empty here even
        // though validatePage trims it.
        if (!TextUtils.isEmpty(s)) {
            Logger.logDebug(TAG, "Validation : " + s);

            notifyValidation(true, fragmentTag);
        } else {
            Logger.logDebug(TAG, "Validation Failed : " + s);

            notifyValidation(false, fragmentTag);
        }
    }

    /**
     * Results are dropped when no ValidationListener is attached, for example before onAttach or
     * after onDetach.
     */
    private void notifyValidation(boolean validity, String fragmentTag) {
        if (listener != null) {
            listener.onValidationResult(validity, fragmentTag);
        }
    }

    /**
     * Hides the other two inputs so only one is visible, then sets the prompt and prefills it; any
     * type outside the three cases changes nothing.
     */
    private void showFieldsForType() {
        if (userDetailType != null) {
            switch (userDetailType) {
                case PERSON_NAME:
                    personNameLayout.setVisibility(View.VISIBLE);
                    mobileNumberLayout.setVisibility(View.GONE);
                    enterEmailId.setVisibility(View.GONE);

                    userDetailLabel.setText(context.getResources().getString(R.string.please_enter_your_name));

                    loadPersonName();
                    // The spinner is filled after loadPersonName, and its selection plays no part
                    // in the validity reported there.
                    populateInitialSpinner();
                    break;
                case MOBILE_NUMBER:
                    personNameLayout.setVisibility(View.GONE);
                    mobileNumberLayout.setVisibility(View.VISIBLE);
                    enterEmailId.setVisibility(View.GONE);

                    userDetailLabel.setText(context.getResources().getString(R.string.please_enter_your_phone_number));

                    loadMobileNumber();
                    break;
                case EMAIL_ID:
                    personNameLayout.setVisibility(View.GONE);
                    mobileNumberLayout.setVisibility(View.GONE);
                    enterEmailId.setVisibility(View.VISIBLE);

                    userDetailLabel.setText(context.getResources().getString(R.string.please_enter_your_email_id));
                    loadEmailId();
                    break;
            }
        }
    }

    /**
     * Reports valid only when a saved name exists, so a returning user can move on without
     * retyping; the cursor is placed after the restored text.
     */
    private void loadPersonName() {
        String personName = AppController.getInstance().getPreferences("feedback_preference").getString("person_name");
        if (!TextUtils.isEmpty(personName)) {
            enterFirstLastName.setText(personName);
            enterFirstLastName.setSelection(personName.length());
            notifyValidation(true, "person_name_fragment");
        } else {
            notifyValidation(false, "person_name_fragment");
        }
    }

    private void loadMobileNumber() {
        String countryCode = AppController.getInstance().getPreferences("feedback_preference").getString("country_code");

        if (!TextUtils.isEmpty(countryCode)) {
            mobileNumberCountryCode.setText(countryCode);
            mobileNumberCountryCode.setSelection(countryCode.length());
        } else {
            // With no saved code, the cursor goes to the end of whatever text the layout already
            // holds.
            mobileNumberCountryCode.setSelection(mobileNumberCountryCode.getText().toString().trim().length());
        }

        String mobileNumber = AppController.getInstance().getPreferences("feedback_preference").getString("mobile_number");

        if (!TextUtils.isEmpty(mobileNumber)) {
            enterMobileNumber.setText(mobileNumber);
            enterMobileNumber.setSelection(mobileNumber.length());
        }

        // Reports valid whenever both saved values are non-empty, without the length checks that
        // validatePage applies.
        if (!TextUtils.isEmpty(mobileNumber) && !TextUtils.isEmpty(countryCode)) {
            notifyValidation(true, "mobile_number_fragment");
        } else {
            notifyValidation(false, "mobile_number_fragment");
        }
    }

    private void loadEmailId() {
        String emailId = AppController.getInstance().getPreferences("feedback_preference").getString("email_id");

        if (!TextUtils.isEmpty(emailId)) {
            enterEmailId.setText(emailId);
            enterEmailId.setSelection(emailId.length());
            notifyValidation(true, "email_id_fragment");
        } else {
            notifyValidation(false, "email_id_fragment");
        }
    }

    /**
     * Selects the saved initial by matching it against the resource array; if nothing is saved or
     * it is not in the array, the spinner keeps its default first entry.
     */
    private void populateInitialSpinner() {
        String initial = AppController.getInstance().getPreferences("feedback_preference").getString("person_initial");

        String[] initials = context.getResources().getStringArray(R.array.initial_array);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.spinner_custom_row_layout, initials);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        nameInitialSpinner.setAdapter(adapter);

        if (!TextUtils.isEmpty(initial)) {
            for (int i = 0; i < initials.length; i++) {
                if (initial.equals(initials[i])) {
                    nameInitialSpinner.setSelection(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Sets the bound view fields to null; the binding refuses a second unbind and throws.
        unbinder.unbind();
    }

    private void addTextWatchers() {
        mobileNumberCountryCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the code field from ever being empty: clearing it writes "+" back and puts
                // the cursor after it, and that setText reenters this watcher with "+", whose
                // length of one reports invalid.
                String input = s.toString().trim();

                // Keep the leading "+" of the country code
                if (input.length() == 0) {
                    mobileNumberCountryCode.setText("+");
                    mobileNumberCountryCode.setSelection(1);
                }

                // Valid only when the code has more than one character and the number field is
                // non-empty, for example "+9" with any number typed.
                if (input.length() > 1 && !TextUtils.isEmpty(enterMobileNumber.getText().toString().trim())) {
                    notifyValidation(true, "mobile_number_fragment");
                } else {
                    notifyValidation(false, "mobile_number_fragment");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        enterFirstLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();

                validate(input, "person_name_fragment");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        enterMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();

                // Only the number text is checked here; the country code watcher above is the one
                // that looks at both fields.
                validate(input, "mobile_number_fragment");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        enterEmailId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();

                validate(input, "email_id_fragment");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setEditorActionListeners() {
        enterFirstLastName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Submits on either a hardware Enter key event or the IME Done action; event is
                // null for pure IME actions, hence the null check.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
                    onSubmit();
                }

                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after onSubmit.
                return false;
            }
        });

        enterMobileNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
                    onSubmit();
                }

                return false;
            }
        });

        enterEmailId.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
                    onSubmit();
                }

                return false;
            }
        });
    }

    /**
     * Hides the keyboard from the fragment's root view, then hands navigation to the host; nothing
     * more happens when no DoneListener was found.
     */
    private void onSubmit() {
        KeyboardUtils.hideKeyboard(getView(), context);

        if (doneListener != null) {
            doneListener.onNextRequested();
        }
    }
}

/*
 * Shows one of three checkbox question sets, picked by the QuestionField argument, and keeps the
 * tags of the ticked boxes in one answer list per question. When the view is created it loads the
 * comma-joined answers saved in the "feedback_preference" store, ticks the matching boxes and
 * tells the host listener whether anything is selected; each later click updates the list and
 * reports again. The host calls validatePage to move on: it sorts and joins the list and saves it
 * under the question's key, or refuses when nothing is ticked. Arguments are read in onCreate,
 * views bound and lists built in onViewCreated, then lists rebuilt from the boxes in
 * onViewStateRestored.
 */
package in.torvatia.events.feedback.main;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import in.torvatia.events.feedback.R;
import in.torvatia.events.feedback.listeners.PageValidator;
import in.torvatia.events.feedback.listeners.ValidationListener;
import in.torvatia.events.feedback.enums.QuestionField;
import in.torvatia.events.feedback.utils.CsvUtils;
import in.torvatia.events.feedback.utils.Logger;
import in.torvatia.events.feedback.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

/**
 * Implements PageValidator so a host can call validatePage on it, while ValidationListener carries
 * live selection state the other way.
 */
public class FeedbackQuestionFragment extends Fragment implements PageValidator {

    private static final String TAG = FeedbackQuestionFragment.class.getSimpleName();
    /************************************************************************************************
     *
     * Variables ...
     *
     ***********************************************************************************************/
    private Context context;
    /**
     * Set in onViewCreated and used in onDestroyView to release the bound views, so it is null
     * until the first view exists.
     */
    private Unbinder unbinder;

    /**
     * Chosen once from the arguments; it decides which layout shows, which answer list is used and
     * which preference key (first_question, second_question or third_question) is read and
     * written.
     */
    private QuestionField questionType;
    /**
     * Each list holds the tags of the ticked boxes of one question. They are recreated on every
     * onViewCreated, so they are null before the first view, and their order follows clicks until
     * sortList reorders them in validatePage.
     */
    private ArrayList<String> firstQuestionAnswers, secondQuestionAnswers, thirdQuestionAnswers;
    /**
     * The host cast in onAttach; it is null when the host does not implement ValidationListener or
     * after onDetach, which notifyListener checks for.
     */
    private ValidationListener listener;

    /************************************************************************************************
     *
     * Bound Views ...
     *
     ***********************************************************************************************/
    @BindView(R.id.first_question_layout)
    LinearLayout firstQuestionLayout;
    /**
     * Each option box carries a tag, and that tag string is what goes into the answer lists and
     * preferences, so tags must be set, distinct within a question and free of commas for saved
     * answers to restore.
     */
    @BindView(R.id.first_question_option_a)
    AppCompatCheckBox firstQuestionOptionA;
    @BindView(R.id.first_question_option_b)
    AppCompatCheckBox firstQuestionOptionB;
    @BindView(R.id.first_question_option_c)
    AppCompatCheckBox firstQuestionOptionC;
    @BindView(R.id.first_question_option_d)
    AppCompatCheckBox firstQuestionOptionD;
    @BindView(R.id.first_question_option_e)
    AppCompatCheckBox firstQuestionOptionE;
    @BindView(R.id.first_question_option_f)
    AppCompatCheckBox firstQuestionOptionF;

    @BindView(R.id.second_question_layout)
    LinearLayout secondQuestionLayout;
    @BindView(R.id.second_question_option_a)
    AppCompatCheckBox secondQuestionOptionA;
    @BindView(R.id.second_question_option_b)
    AppCompatCheckBox secondQuestionOptionB;
    @BindView(R.id.second_question_option_c)
    AppCompatCheckBox secondQuestionOptionC;
    @BindView(R.id.second_question_option_d)
    AppCompatCheckBox secondQuestionOptionD;
    @BindView(R.id.second_question_option_e)
    AppCompatCheckBox secondQuestionOptionE;
    @BindView(R.id.second_question_option_f)
    AppCompatCheckBox secondQuestionOptionF;

    /**
     * The third question has ten options, a to j, while the first two have six each.
     */
    @BindView(R.id.third_question_layout)
    LinearLayout thirdQuestionLayout;
    @BindView(R.id.third_question_option_a)
    AppCompatCheckBox thirdQuestionOptionA;
    @BindView(R.id.third_question_option_b)
    AppCompatCheckBox thirdQuestionOptionB;
    @BindView(R.id.third_question_option_c)
    AppCompatCheckBox thirdQuestionOptionC;
    @BindView(R.id.third_question_option_d)
    AppCompatCheckBox thirdQuestionOptionD;
    @BindView(R.id.third_question_option_e)
    AppCompatCheckBox thirdQuestionOptionE;
    @BindView(R.id.third_question_option_f)
    AppCompatCheckBox thirdQuestionOptionF;
    @BindView(R.id.third_question_option_g)
    AppCompatCheckBox thirdQuestionOptionG;
    @BindView(R.id.third_question_option_h)
    AppCompatCheckBox thirdQuestionOptionH;
    @BindView(R.id.third_question_option_i)
    AppCompatCheckBox thirdQuestionOptionI;
    @BindView(R.id.third_question_option_j)
    AppCompatCheckBox thirdQuestionOptionJ;

    /************************************************************************************************
     *
     * Factory ...
     *
     ***********************************************************************************************/
    public static FeedbackQuestionFragment newInstance(QuestionField questionType) {
        // The type travels in the arguments bundle under "question_type", the key onCreate reads,
        // so it survives the framework recreating the fragment.
        Bundle args = new Bundle();
        args.putSerializable("question_type", questionType);
        FeedbackQuestionFragment fragmentFeedbackQuestion = new FeedbackQuestionFragment();
        fragmentFeedbackQuestion.setArguments(args);
        return fragmentFeedbackQuestion;
    }

    /************************************************************************************************
     *
     * Utility Methods ...
     *
     ***********************************************************************************************/
    private ArrayList<String> sortList(ArrayList<String> inputList) {
        // Sorts the given list in place without regard to case and returns that same list, so the
        // caller's answer list is reordered too; for example [c, B, a] becomes [a, B, c].
        Collections.sort(inputList, new Comparator<String>() {
            @Override
            public int compare(String first, String second) {
                return first.compareToIgnoreCase(second);
            }
        });

        return inputList;
    }

    /**
     * Removes every entry equal to removeString from inputList in place and also returns a new
     * list of the entries kept, in their original order; for [A, B, A] and A, inputList becomes
     * [B] and the result is [B]. removeString must not be null.
     */
    private ArrayList<String> removeOption(
            ArrayList<String> inputList,
            String removeString
    ) {
        ArrayList<String> tempList = new ArrayList<>();
        Iterator<String> iterator = inputList.iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            if (removeString.equals(next)) {
                Logger.logDebug(TAG, "Remove Item : " + removeString + " - " + next);
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // loop is running.
                iterator.remove();
            } else {
                Logger.logDebug(TAG, "Add Item : " + removeString + " - " + next);
                tempList.add(next);
            }
        }
        return tempList;
    }

    /**
     * Refills answers with the tags of the boxes checked in questionLayout.
     */
    private void collectCheckedOptions(LinearLayout questionLayout, ArrayList<String> answers) {
        answers.clear();
        // Only direct children are examined, so a box nested in another layout inside
        // questionLayout is not collected.
        for (int i = 0; i < questionLayout.getChildCount(); i++) {
            View child = questionLayout.getChildAt(i);
            if (child instanceof AppCompatCheckBox && ((AppCompatCheckBox) child).isChecked()) {
                // A checked box without a tag throws a NullPointerException here.
                answers.add(child.getTag().toString());
            }
        }
    }

    /**
     * viewName identifies the question page to the host; with no listener the result is dropped.
     */
    private void notifyListener(boolean flag, String viewName) {
        if (listener != null) {
            listener.onValidationResult(flag, viewName);
        }
    }

    /**
     * Ticks each box whose tag equals a restored item, and items matching no tag are skipped.
     * setChecked does not fire click listeners, so implementClickEvent does not run and the items
     * are not added to the list a second time.
     */
    private void checkFirstAnswers() {
        if (firstQuestionAnswers != null && firstQuestionAnswers.size() != 0) {
            for (String item : firstQuestionAnswers) {
                // Options - A
                if (item.equals(firstQuestionOptionA.getTag().toString()))
                    firstQuestionOptionA.setChecked(true);
                    // Options - B
                else if (item.equals(firstQuestionOptionB.getTag().toString()))
                    firstQuestionOptionB.setChecked(true);
                    // Options - C
                else if (item.equals(firstQuestionOptionC.getTag().toString()))
                    firstQuestionOptionC.setChecked(true);
                    // Options - D
                else if (item.equals(firstQuestionOptionD.getTag().toString()))
                    firstQuestionOptionD.setChecked(true);
                    // Options - E
                else if (item.equals(firstQuestionOptionE.getTag().toString()))
                    firstQuestionOptionE.setChecked(true);
                    // Options - F
                else if (item.equals(firstQuestionOptionF.getTag().toString()))
                    firstQuestionOptionF.setChecked(true);
            }
        }
    }

    /**
     * Same matching as checkFirstAnswers over the six boxes of the second question.
     */
    private void checkSecondAnswers() {
        if (secondQuestionAnswers != null && secondQuestionAnswers.size() != 0) {
            for (String item : secondQuestionAnswers) {
                // Options - A
                if (item.equals(secondQuestionOptionA.getTag().toString()))
                    secondQuestionOptionA.setChecked(true);
                    // Options - B
                else if (item.equals(secondQuestionOptionB.getTag().toString()))
                    secondQuestionOptionB.setChecked(true);
                    // Options - C
                else if (item.equals(secondQuestionOptionC.getTag().toString()))
                    secondQuestionOptionC.setChecked(true);
                    // Options - D
                else if (item.equals(secondQuestionOptionD.getTag().toString()))
                    secondQuestionOptionD.setChecked(true);
                    // Options - E
                else if (item.equals(secondQuestionOptionE.getTag().toString()))
                    secondQuestionOptionE.setChecked(true);
                    // Options - F
                else if (item.equals(secondQuestionOptionF.getTag().toString()))
                    secondQuestionOptionF.setChecked(true);
            }
        }
    }

    /**
     * Same matching over the ten boxes of the third question.
     */
    private void checkThirdAnswers() {
        if (thirdQuestionAnswers != null && thirdQuestionAnswers.size() != 0) {
            for (String item : thirdQuestionAnswers) {
                // Options - A
                if (item.equals(thirdQuestionOptionA.getTag().toString()))
                    thirdQuestionOptionA.setChecked(true);
                    // Options - B
                else if (item.equals(thirdQuestionOptionB.getTag().toString()))
                    thirdQuestionOptionB.setChecked(true);
                    // Options - C
                else if (item.equals(thirdQuestionOptionC.getTag().toString()))
                    thirdQuestionOptionC.setChecked(true);
                    // Options - D
                else if (item.equals(thirdQuestionOptionD.getTag().toString()))
                    thirdQuestionOptionD.setChecked(true);
                    // Options - E
                else if (item.equals(thirdQuestionOptionE.getTag().toString()))
                    thirdQuestionOptionE.setChecked(true);
                    // Options - F
                else if (item.equals(thirdQuestionOptionF.getTag().toString()))
                    thirdQuestionOptionF.setChecked(true);
                    // Options - G
                else if (item.equals(thirdQuestionOptionG.getTag().toString()))
                    thirdQuestionOptionG.setChecked(true);
                    // Options - H
                else if (item.equals(thirdQuestionOptionH.getTag().toString()))
                    thirdQuestionOptionH.setChecked(true);
                    // Options - I
                else if (item.equals(thirdQuestionOptionI.getTag().toString()))
                    thirdQuestionOptionI.setChecked(true);
                    // Options - J
                else if (item.equals(thirdQuestionOptionJ.getTag().toString()))
                    thirdQuestionOptionJ.setChecked(true);
            }
        }
    }

    /**
     * Shows only the layout for questionType, then refills its answer list from the saved string
     * and ticks the matching boxes; with a null type nothing here runs. Example: a stored "A,C"
     * for the first question gives the list [A, C], ticks the boxes tagged A and C, and sends true
     * to the listener.
     */
    private void restoreSelections() {
        if (questionType != null) {
            switch (questionType) {
                case FIRST:
                    // Show First Question Layout
                    firstQuestionLayout.setVisibility(View.VISIBLE);
                    secondQuestionLayout.setVisibility(View.GONE);
                    thirdQuestionLayout.setVisibility(View.GONE);
                    // Retrieve Data
                    String previousValue = AppController.getInstance()
                            .getPreferences("feedback_preference")
                            .getString("first_question");
                    // Restore Data
                    if (!TextUtils.isEmpty(previousValue)) {
                        // The list was just created empty in onViewCreated, so after addAll it
                        // holds exactly the saved items.
                        firstQuestionAnswers.addAll(CsvUtils.split(previousValue));
                        checkFirstAnswers();
                        // Reporting true here lets the host allow moving on without any new click,
                        // since a saved answer already exists.
                        notifyListener(true, "first_question_fragment");
                    } else {
                        // With nothing saved, the host is told the page is not yet answered.
                        notifyListener(false, "first_question_fragment");
                    }
                    break;
                case SECOND:
                    // Show Second Question Layout
                    firstQuestionLayout.setVisibility(View.GONE);
                    secondQuestionLayout.setVisibility(View.VISIBLE);
                    thirdQuestionLayout.setVisibility(View.GONE);
                    // Retrieve Data
                    String previousSecondValue = AppController.getInstance()
                            .getPreferences("feedback_preference")
                            .getString("second_question");
                    // Restore Data
                    if (!TextUtils.isEmpty(previousSecondValue)) {
                        // Same restore as the first question, read from the second_question key.
                        secondQuestionAnswers.addAll(CsvUtils.split(previousSecondValue));
                        checkSecondAnswers();
                        notifyListener(true, "second_question_fragment");
                    } else {
                        notifyListener(false, "second_question_fragment");
                    }
                    break;
                case THIRD:
                    // Show Third Question Layout
                    firstQuestionLayout.setVisibility(View.GONE);
                    secondQuestionLayout.setVisibility(View.GONE);
                    thirdQuestionLayout.setVisibility(View.VISIBLE);
                    // Retrieve Data
                    String previousThirdValue = AppController.getInstance()
                            .getPreferences("feedback_preference")
                            .getString("third_question");
                    // Restore Data
                    if (!TextUtils.isEmpty(previousThirdValue)) {
                        // Same restore again, read from the third_question key.
                        thirdQuestionAnswers.addAll(CsvUtils.split(previousThirdValue));
                        checkThirdAnswers();
                        notifyListener(true, "third_question_fragment");
                    } else {
                        notifyListener(false, "third_question_fragment");
                    }
                    break;
            }
        }
    }

    /************************************************************************************************
     *
     * Lifecycle Methods ...
     *
     ***********************************************************************************************/
    // Inflates the question layout
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // One layout holds all three question sets; restoreSelections hides the two not in use.
        return inflater.inflate(R.layout.fragment_feedback_question, container, false);
    }

    // Keeps the host context and, if it implements it, the validation listener
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Initialize Interface Reference
        try {
            // If the host does not implement ValidationListener the cast throws, the exception is
            // swallowed and listener stays null, so notifications are skipped.
            listener = (ValidationListener) context;
        } catch (Exception e) {
            // Host does not implement the listener
        }
    }

    // Reads the question type from the fragment arguments
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this argument questionType stays null. restoreSelections then does nothing, and
        // validatePage always returns false.
        if (getArguments() != null && getArguments().containsKey("question_type")) {
            questionType = (QuestionField) getArguments().getSerializable("question_type");
        }
    }

    // Binds the views and restores saved answers
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before restoreSelections touches them. The lists are rebuilt on every
        // view creation from preferences, then from the boxes in onViewStateRestored.
        unbinder = ButterKnife.bind(this, view);
        // Answer lists
        firstQuestionAnswers = new ArrayList<>();
        secondQuestionAnswers = new ArrayList<>();
        thirdQuestionAnswers = new ArrayList<>();
        // Restore previously saved answers
        restoreSelections();
    }

    // The framework may bring back ticks that were never saved, so the lists follow the boxes
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // Runs after onViewCreated, so the lists loaded by restoreSelections are replaced by what
        // the boxes show; the hidden layouts are collected as well.
        super.onViewStateRestored(savedInstanceState);
        collectCheckedOptions(firstQuestionLayout, firstQuestionAnswers);
        collectCheckedOptions(secondQuestionLayout, secondQuestionAnswers);
        collectCheckedOptions(thirdQuestionLayout, thirdQuestionAnswers);
    }

    @Override
    public boolean validatePage(boolean showToast) {
        // showToast lets the host check quietly. True means the joined answers have just been
        // written to the preferences; false means the type is null or no option is ticked, and
        // nothing is written. Example: the list [c, A] for the first question is sorted to [A, c]
        // and saved as "A,c" under first_question.
        if (questionType != null) {
            switch (questionType) {
                case FIRST:
                    if (firstQuestionAnswers != null &&
                            firstQuestionAnswers.size() > 0) {
                        // sortList reorders the live answer list, so later clicks append to the
                        // sorted order.
                        String result = CsvUtils.join(sortList(firstQuestionAnswers));
                        Logger.logDebug(TAG, "First question : " + result);
                        // Write Preference
                        AppController
                                .getInstance()
                                .getPreferences("feedback_preference")
                                .putString(
                                        "first_question", result
                                );
                        return true;
                    } else {
                        // The message is a literal string, not a resource, and appears only when
                        // showToast is true.
                        if (showToast)
                        ToastUtils.showShortToast("Please select one option to continue.");
                    }
                    break;
                case SECOND:
                    if (secondQuestionAnswers != null &&
                            secondQuestionAnswers.size() > 0) {
                        // Same save as the first question, under second_question.
                        String result = CsvUtils.join(sortList(secondQuestionAnswers));
                        Logger.logDebug(TAG, "Second question : " + result);
                        // Write Preference
                        AppController
                                .getInstance()
                                .getPreferences("feedback_preference")
                                .putString(
                                        "second_question", result
                                );
                        return true;
                    } else {
                        if (showToast)
                        ToastUtils.showShortToast("Please select one option to continue.");
                    }
                    break;
                case THIRD:
                    if (thirdQuestionAnswers != null &&
                            thirdQuestionAnswers.size() > 0) {
                        // Same save again, under third_question.
                        String result = CsvUtils.join(sortList(thirdQuestionAnswers));
                        Logger.logDebug(TAG, "Third question : " + result);
                        // Write Preference
                        AppController
                                .getInstance()
                                .getPreferences("feedback_preference")
                                .putString(
                                        "third_question", result
                                );
                        return true;
                    } else {
                        if (showToast)
                        ToastUtils.showShortToast("Please select one option to continue.");
                    }
                    break;
            }
        }

        // Reached for a null type or an empty list.
        return false;
    }

    // Drops the listener reference
    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, notifyListener does nothing until onAttach casts a new host.
        listener = null;
    }

    // Releases the view bindings
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding resets the bound view fields, so no method touching them may run between this
        // and the next onViewCreated.
        unbinder.unbind();
    }

    /************************************************************************************************
     *
     * Including Events Handlers ...
     *
     ***********************************************************************************************/
    @OnClick({
            // One handler serves all 22 boxes; ButterKnife casts the clicked view to
            // AppCompatCheckBox, so every listed id must be one.
            R.id.first_question_option_a, R.id.first_question_option_b, R.id.first_question_option_c,
            R.id.first_question_option_d, R.id.first_question_option_e, R.id.first_question_option_f,
            R.id.second_question_option_a, R.id.second_question_option_b, R.id.second_question_option_c,
            R.id.second_question_option_d, R.id.second_question_option_e, R.id.second_question_option_f,
            R.id.third_question_option_a, R.id.third_question_option_b, R.id.third_question_option_c,
            R.id.third_question_option_d, R.id.third_question_option_e, R.id.third_question_option_f,
            R.id.third_question_option_g, R.id.third_question_option_h, R.id.third_question_option_i,
            R.id.third_question_option_j})
    void implementClickEvent(AppCompatCheckBox appCompatCheckBox) {
        // For a checkbox the click is delivered after the box has toggled, so isChecked below
        // gives the new state.
        switch (appCompatCheckBox.getId()) {
            case R.id.first_question_option_a:
            case R.id.first_question_option_b:
            case R.id.first_question_option_c:
            case R.id.first_question_option_d:
            case R.id.first_question_option_e:
            case R.id.first_question_option_f:
                // The tag, not the label, is the stored value.
                final String selectedOption = appCompatCheckBox.getTag().toString();
                if (appCompatCheckBox.isChecked()) {
                    // A tick appends the tag; the list keeps click order until validatePage sorts
                    // it.
                    firstQuestionAnswers.add(selectedOption);
                } else {
                    // An untick drops every copy of the tag from firstQuestionAnswers; the list is
                    // then cleared and refilled from tempList, which holds the remaining entries.
                    final ArrayList<String> tempList = removeOption(
                            firstQuestionAnswers, selectedOption
                    );
                    Logger.logDebug(
                            TAG, "First On Click ; " + tempList.size() + " - " + CsvUtils.join(tempList)
                    );
                    // Remove old entries
                    firstQuestionAnswers.clear();
                    firstQuestionAnswers.addAll(tempList);
                    Logger.logDebug(
                            TAG, "First Size : " + firstQuestionAnswers.size() + " - " + tempList.size()
                    );
                }
                // Notify host of selection state
                if (firstQuestionAnswers.size() > 0) {
                    // The host learns after every click whether at least one option remains
                    // ticked; unticking the last one sends false.
                    notifyListener(true, "first_question_fragment");
                } else {
                    notifyListener(false, "first_question_fragment");
                }
                break;
            case R.id.second_question_option_a:
            case R.id.second_question_option_b:
            case R.id.second_question_option_c:
            case R.id.second_question_option_d:
            case R.id.second_question_option_e:
            case R.id.second_question_option_f:
                // Same handling for the second question's list.
                final String selectedSecondOption = appCompatCheckBox.getTag().toString();
                if (appCompatCheckBox.isChecked()) {
                    secondQuestionAnswers.add(selectedSecondOption);
                } else {
                    final ArrayList<String> tempList = removeOption(
                            secondQuestionAnswers, selectedSecondOption
                    );
                    // Remove old entries
                    secondQuestionAnswers.clear();
                    secondQuestionAnswers.addAll(tempList);
                }
                // Notify host of selection state
                if (secondQuestionAnswers.size() > 0) {
                    notifyListener(true, "second_question_fragment");
                } else {
                    notifyListener(false, "second_question_fragment");
                }
                break;
            case R.id.third_question_option_a:
            case R.id.third_question_option_b:
            case R.id.third_question_option_c:
            case R.id.third_question_option_d:
            case R.id.third_question_option_e:
            case R.id.third_question_option_f:
            case R.id.third_question_option_g:
            case R.id.third_question_option_h:
            case R.id.third_question_option_i:
            case R.id.third_question_option_j:
                // Same handling for the third question's ten boxes.
                final String selectedThirdOption = appCompatCheckBox.getTag().toString();
                if (appCompatCheckBox.isChecked()) {
                    thirdQuestionAnswers.add(selectedThirdOption);
                } else {
                    final ArrayList<String> tempList = removeOption(
                            thirdQuestionAnswers, selectedThirdOption
                    );
                    // Remove old entries
                    thirdQuestionAnswers.clear();
                    thirdQuestionAnswers.addAll(tempList);
                }
                // Notify host of selection state
                if (thirdQuestionAnswers.size() > 0) {
                    notifyListener(true, "third_question_fragment");
                } else {
                    notifyListener(false, "third_question_fragment");
                }
                break;
        }
    }
}

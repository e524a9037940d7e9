/*
 * Connects a fragment's three question containers and twenty-two option checkboxes to the views of
 * an inflated layout, and routes each checkbox click to one handler on the fragment. The
 * constructor looks up each view by resource id in the given root and stores it in the fragment's
 * field. For each checkbox it also keeps its own reference and installs a click listener. unbind
 * reverses this: it drops the fragment reference first, clears the fragment's fields, then
 * detaches and forgets each listener. The constructor runs before unbind, and unbind may run only
 * once per instance.
 */
package in.torvatia.events.feedback.main;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.torvatia.events.feedback.R;

public class FeedbackQuestionFragment_ViewBinding implements Unbinder {

    /**
     * The fragment whose fields are filled. It is set by the constructor and set to null by
     * unbind, which uses that null to detect a second unbind call.
     */
    private FeedbackQuestionFragment target;

    /**
     * Each of these twenty-two fields holds the same checkbox view that is also written into the
     * fragment. It is kept here so unbind can still remove the click listener after the fragment's
     * own field has been cleared.
     */
    private View firstQuestionOptionAView;
    private View firstQuestionOptionBView;
    private View firstQuestionOptionCView;
    private View firstQuestionOptionDView;
    private View firstQuestionOptionEView;
    private View firstQuestionOptionFView;
    private View secondQuestionOptionAView;
    private View secondQuestionOptionBView;
    private View secondQuestionOptionCView;
    private View secondQuestionOptionDView;
    private View secondQuestionOptionEView;
    private View secondQuestionOptionFView;
    private View thirdQuestionOptionAView;
    private View thirdQuestionOptionBView;
    private View thirdQuestionOptionCView;
    private View thirdQuestionOptionDView;
    private View thirdQuestionOptionEView;
    private View thirdQuestionOptionFView;
    private View thirdQuestionOptionGView;
    private View thirdQuestionOptionHView;
    private View thirdQuestionOptionIView;
    private View thirdQuestionOptionJView;

    /**
     * Precondition: source must contain every id looked up below. Utils.findRequiredView and
     * findRequiredViewAsType throw IllegalStateException naming the field when an id is absent,
     * and the cast helpers throw when a view has another type. A layout missing even one option
     * therefore stops the constructor partway, with the earlier fields already set.
     */
    public FeedbackQuestionFragment_ViewBinding(final FeedbackQuestionFragment target, View source) {
        this.target = target;

        // Reused for each checkbox: it holds the view just found so it can be cast into the
        // fragment field, saved in this object and given a listener.
        View view;
        // The three question containers are only assigned; no listener is attached to them.
        target.firstQuestionLayout = Utils.findRequiredViewAsType(source, R.id.first_question_layout, "field 'firstQuestionLayout'", LinearLayout.class);
        target.secondQuestionLayout = Utils.findRequiredViewAsType(source, R.id.second_question_layout, "field 'secondQuestionLayout'", LinearLayout.class);
        target.thirdQuestionLayout = Utils.findRequiredViewAsType(source, R.id.third_question_layout, "field 'thirdQuestionLayout'", LinearLayout.class);
        // The description names both the field and the handler method; it appears only in the
        // exception message when the id is not found.
        view = Utils.findRequiredView(source, R.id.first_question_option_a, "field 'firstQuestionOptionA' and method 'implementClickEvent'");
        // castView checks the found view against AppCompatCheckBox, so the fragment field and the
        // saved View below refer to the same object.
        target.firstQuestionOptionA = Utils.castView(view, R.id.first_question_option_a, "field 'firstQuestionOptionA'", AppCompatCheckBox.class);
        firstQuestionOptionAView = view;
        // ButterKnife's DebouncingOnClickListener shares one static enabled flag across all its
        // instances. After a click it turns the flag off and posts a task to turn it back on, so a
        // second click on any option before the main thread runs that task is dropped. Two options
        // tapped in the same frame therefore produce one handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                // castParam casts the clicked view back to AppCompatCheckBox for parameter 0 of
                // implementClickEvent. Because all options call the same method, the fragment has
                // to tell them apart by the checkbox it receives, for example by comparing it with
                // firstQuestionOptionA.
                target.implementClickEvent(Utils.castParam(source, "doClick", 0, "implementClickEvent", 0, AppCompatCheckBox.class));
            }
        });
        // Option B repeats the same four steps: find, cast into the fragment field, remember for
        // unbind, attach the shared handler. Each later option changes only the id and the field
        // names.
        view = Utils.findRequiredView(source, R.id.first_question_option_b, "field 'firstQuestionOptionB' and method 'implementClickEvent'");
        target.firstQuestionOptionB = Utils.castView(view, R.id.first_question_option_b, "field 'firstQuestionOptionB'", AppCompatCheckBox.class);
        firstQuestionOptionBView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.implementClickEvent(Utils.castParam(source, "doClick", 0, "implementClickEvent", 0, AppCompatCheckBox.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.first_question_option_c, "field 'firstQuestionOptionC' and method 'implementClickEvent'");
        target.firstQuestionOptionC = Utils.castView(view, R.id.first_question_option_c, "field 'firstQuestionOptionC'", AppCompatCheckBox.class);
        firstQuestionOptionCView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.implementClickEvent(Utils.castParam(source, "doClick", 0, "implementClickEvent", 0, AppCompatCheckBox.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.first_question_option_d, "field 'firstQuestionOptionD' and method 'implementClickEvent'");
        target.firstQuestionOptionD = Utils.castView(view, R.id.first_question_option_d, "field 'firstQuestionOptionD'", AppCompatCheckBox.class);
        firstQuestionOptionDView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.implementClickEvent(Utils.castParam(source, "doClick", 0, "implementClickEvent", 0, AppCompatCheckBox.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.first_question_option_e, "field 'firstQuestionOptionE' and method 'implementClickEvent'");
        target.firstQuestionOptionE = Utils.castView(view, R.id.first_question_option_e, "field 'firstQuestionOptionE'", AppCompatCheckBox.class);
        firstQuestionOptionEView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.implementClickEvent(Utils.castParam(source, "doClick", 0, "implementClickEvent", 0, AppCompatCheckBox.class));
            }
        });
        // Option F closes the first question's six options, A to F.
        view = Utils.findRequiredView(source, R.id.first_question_option_f, "field 'firstQuestionOptionF' and method 'implementClickEvent'");
        target.firstQuestionOptionF = Utils.castView(view, R.id.first_question_option_f, "field 'firstQuestionOptionF'", AppCompatCheckBox.class);
        firstQuestionOptionFView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.implementClickEvent(Utils.castParam(source, "doClick", 0, "implementClickEvent", 0, AppCompatCheckBox.class));
            }
        });
        // The second question also binds six options, A to F, using ids prefixed second_question_.
        view = Utils.findRequiredView(source, R.id.second_question_option_a, "field 'secondQuestionOptionA' and method 'implementClickEvent'");
        target.secondQuestionOptionA = Utils.castView(view, R.id.second_question_option_a, "field 'secondQuestionOptionA'", AppCompatCheckBox.class);
        secondQuestionOptionAView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.implementClickEvent(Utils.castParam(source, "doClick", 0, "implementClickEvent", 0, AppCompatCheckBox.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.second_question_option_b, "field 'secondQuestionOptionB' and method 'implementClickEvent'");
        target.secondQuestionOptionB = Utils.castView(view, R.id.second_question_option_b, "field 'secondQuestionOptionB'", AppCompatCheckBox.class);
        secondQuestionOptionBView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.implementClickEvent(Utils.castParam(source, "doClick", 0, "implementClickEvent", 0, AppCompatCheckBox.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.second_question_option_c, "field 'secondQuestionOptionC' and method 'implementClickEvent'");
        target.secondQuestionOptionC = Utils.castView(view, R.id.second_question_option_c, "field 'secondQuestionOptionC'", AppCompatCheckBox.class);
        secondQuestionOptionCView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.implementClickEvent(Utils.castParam(source, "doClick", 0, "implementClickEvent", 0, AppCompatCheckBox.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.second_question_option_d, "field 'secondQuestionOptionD' and method 'implementClickEvent'");
        target.secondQuestionOptionD = Utils.castView(view, R.id.second_question_option_d, "field 'secondQuestionOptionD'", AppCompatCheckBox.class);
        secondQuestionOptionDView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.implementClickEvent(Utils.castParam(source, "doClick", 0, "implementClickEvent", 0, AppCompatCheckBox.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.second_question_option_e, "field 'secondQuestionOptionE' and method 'implementClickEvent'");
        target.secondQuestionOptionE = Utils.castView(view, R.id.second_question_option_e, "field 'secondQuestionOptionE'", AppCompatCheckBox.class);
        secondQuestionOptionEView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.implementClickEvent(Utils.castParam(source, "doClick", 0, "implementClickEvent", 0, AppCompatCheckBox.class));
            }
        });
        // This is the last of the second question's options; its saved View is detached in unbind
        // like the others.
        view = Utils.findRequiredView(source, R.id.second_question_option_f, "field 'secondQuestionOptionF' and method 'implementClickEvent'");
        target.secondQuestionOptionF = Utils.castView(view, R.id.second_question_option_f, "field 'secondQuestionOptionF'", AppCompatCheckBox.class);
        secondQuestionOptionFView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.implementClickEvent(Utils.castParam(source, "doClick", 0, "implementClickEvent", 0, AppCompatCheckBox.class));
            }
        });
        // The third question binds ten options, A to J, four more than each of the first two.
        // Adding or removing an option means changing the field list above, this block and both
        // halves of unbind together.
        view = Utils.findRequiredView(source, R.id.third_question_option_a, "field 'thirdQuestionOptionA' and method 'implementClickEvent'");
        target.thirdQuestionOptionA = Utils.castView(view, R.id.third_question_option_a, "field 'thirdQuestionOptionA'", AppCompatCheckBox.class);
        thirdQuestionOptionAView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.implementClickEvent(Utils.castParam(source, "doClick", 0, "implementClickEvent", 0, AppCompatCheckBox.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.third_question_option_b, "field 'thirdQuestionOptionB' and method 'implementClickEvent'");
        target.thirdQuestionOptionB = Utils.castView(view, R.id.third_question_option_b, "field 'thirdQuestionOptionB'", AppCompatCheckBox.class);
        thirdQuestionOptionBView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.implementClickEvent(Utils.castParam(source, "doClick", 0, "implementClickEvent", 0, AppCompatCheckBox.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.third_question_option_c, "field 'thirdQuestionOptionC' and method 'implementClickEvent'");
        target.thirdQuestionOptionC = Utils.castView(view, R.id.third_question_option_c, "field 'thirdQuestionOptionC'", AppCompatCheckBox.class);
        thirdQuestionOptionCView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.implementClickEvent(Utils.castParam(source, "doClick", 0, "implementClickEvent", 0, AppCompatCheckBox.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.third_question_option_d, "field 'thirdQuestionOptionD' and method 'implementClickEvent'");
        target.thirdQuestionOptionD = Utils.castView(view, R.id.third_question_option_d, "field 'thirdQuestionOptionD'", AppCompatCheckBox.class);
        thirdQuestionOptionDView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.implementClickEvent(Utils.castParam(source, "doClick", 0, "implementClickEvent", 0, AppCompatCheckBox.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.third_question_option_e, "field 'thirdQuestionOptionE' and method 'implementClickEvent'");
        target.thirdQuestionOptionE = Utils.castView(view, R.id.third_question_option_e, "field 'thirdQuestionOptionE'", AppCompatCheckBox.class);
        thirdQuestionOptionEView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.implementClickEvent(Utils.castParam(source, "doClick", 0, "implementClickEvent", 0, AppCompatCheckBox.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.third_question_option_f, "field 'thirdQuestionOptionF' and method 'implementClickEvent'");
        target.thirdQuestionOptionF = Utils.castView(view, R.id.third_question_option_f, "field 'thirdQuestionOptionF'", AppCompatCheckBox.class);
        thirdQuestionOptionFView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.implementClickEvent(Utils.castParam(source, "doClick", 0, "implementClickEvent", 0, AppCompatCheckBox.class));
            }
        });
        // Options G to J exist only for the third question. R.id.third_question_option_g through
        // _j must therefore be present in the layout even though the other questions stop at F.
        view = Utils.findRequiredView(source, R.id.third_question_option_g, "field 'thirdQuestionOptionG' and method 'implementClickEvent'");
        target.thirdQuestionOptionG = Utils.castView(view, R.id.third_question_option_g, "field 'thirdQuestionOptionG'", AppCompatCheckBox.class);
        thirdQuestionOptionGView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.implementClickEvent(Utils.castParam(source, "doClick", 0, "implementClickEvent", 0, AppCompatCheckBox.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.third_question_option_h, "field 'thirdQuestionOptionH' and method 'implementClickEvent'");
        target.thirdQuestionOptionH = Utils.castView(view, R.id.third_question_option_h, "field 'thirdQuestionOptionH'", AppCompatCheckBox.class);
        thirdQuestionOptionHView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.implementClickEvent(Utils.castParam(source, "doClick", 0, "implementClickEvent", 0, AppCompatCheckBox.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.third_question_option_i, "field 'thirdQuestionOptionI' and method 'implementClickEvent'");
        target.thirdQuestionOptionI = Utils.castView(view, R.id.third_question_option_i, "field 'thirdQuestionOptionI'", AppCompatCheckBox.class);
        thirdQuestionOptionIView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.implementClickEvent(Utils.castParam(source, "doClick", 0, "implementClickEvent", 0, AppCompatCheckBox.class));
            }
        });
        // This is the last binding. Once the constructor returns, all twenty-five fragment fields
        // are set and all twenty-two listeners are installed.
        view = Utils.findRequiredView(source, R.id.third_question_option_j, "field 'thirdQuestionOptionJ' and method 'implementClickEvent'");
        target.thirdQuestionOptionJ = Utils.castView(view, R.id.third_question_option_j, "field 'thirdQuestionOptionJ'", AppCompatCheckBox.class);
        thirdQuestionOptionJView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.implementClickEvent(Utils.castParam(source, "doClick", 0, "implementClickEvent", 0, AppCompatCheckBox.class));
            }
        });
    }

    /**
     * Releases the bindings in this order: drop the fragment reference, null the fragment's view
     * fields, then clear each listener and its saved view.
     */
    @Override
    public void unbind() {
        FeedbackQuestionFragment target = this.target;
        // A second call finds target already null and throws, so each binding instance must be
        // unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the instance counts as unbound from this point even though
        // the clearing below is still running.
        this.target = null;

        // Nulling these fields stops the fragment from holding the released view tree. Fragment
        // code that reads them after unbind gets null.
        target.firstQuestionLayout = null;
        target.secondQuestionLayout = null;
        target.thirdQuestionLayout = null;
        // The twenty-two checkbox fields are cleared here, but the checkboxes still carry
        // listeners until the calls further down.
        target.firstQuestionOptionA = null;
        target.firstQuestionOptionB = null;
        target.firstQuestionOptionC = null;
        target.firstQuestionOptionD = null;
        target.firstQuestionOptionE = null;
        target.firstQuestionOptionF = null;
        target.secondQuestionOptionA = null;
        target.secondQuestionOptionB = null;
        target.secondQuestionOptionC = null;
        target.secondQuestionOptionD = null;
        target.secondQuestionOptionE = null;
        target.secondQuestionOptionF = null;
        target.thirdQuestionOptionA = null;
        target.thirdQuestionOptionB = null;
        target.thirdQuestionOptionC = null;
        target.thirdQuestionOptionD = null;
        target.thirdQuestionOptionE = null;
        target.thirdQuestionOptionF = null;
        target.thirdQuestionOptionG = null;
        target.thirdQuestionOptionH = null;
        target.thirdQuestionOptionI = null;
        target.thirdQuestionOptionJ = null;

        // Removing the listener drops the anonymous class that captures target, so the view no
        // longer reaches the fragment through it. This works only because the saved View fields
        // outlive the fragment fields nulled above.
        firstQuestionOptionAView.setOnClickListener(null);
        // Nulling the saved reference lets this binding object release the view.
        firstQuestionOptionAView = null;
        firstQuestionOptionBView.setOnClickListener(null);
        firstQuestionOptionBView = null;
        firstQuestionOptionCView.setOnClickListener(null);
        firstQuestionOptionCView = null;
        firstQuestionOptionDView.setOnClickListener(null);
        firstQuestionOptionDView = null;
        firstQuestionOptionEView.setOnClickListener(null);
        firstQuestionOptionEView = null;
        firstQuestionOptionFView.setOnClickListener(null);
        firstQuestionOptionFView = null;
        // The second question's six listeners are removed with the same pattern.
        secondQuestionOptionAView.setOnClickListener(null);
        secondQuestionOptionAView = null;
        secondQuestionOptionBView.setOnClickListener(null);
        secondQuestionOptionBView = null;
        secondQuestionOptionCView.setOnClickListener(null);
        secondQuestionOptionCView = null;
        secondQuestionOptionDView.setOnClickListener(null);
        secondQuestionOptionDView = null;
        secondQuestionOptionEView.setOnClickListener(null);
        secondQuestionOptionEView = null;
        secondQuestionOptionFView.setOnClickListener(null);
        secondQuestionOptionFView = null;
        // The third question's ten listeners, A to J, are removed in the order they were attached.
        thirdQuestionOptionAView.setOnClickListener(null);
        thirdQuestionOptionAView = null;
        thirdQuestionOptionBView.setOnClickListener(null);
        thirdQuestionOptionBView = null;
        thirdQuestionOptionCView.setOnClickListener(null);
        thirdQuestionOptionCView = null;
        thirdQuestionOptionDView.setOnClickListener(null);
        thirdQuestionOptionDView = null;
        thirdQuestionOptionEView.setOnClickListener(null);
        thirdQuestionOptionEView = null;
        thirdQuestionOptionFView.setOnClickListener(null);
        thirdQuestionOptionFView = null;
        thirdQuestionOptionGView.setOnClickListener(null);
        thirdQuestionOptionGView = null;
        thirdQuestionOptionHView.setOnClickListener(null);
        thirdQuestionOptionHView = null;
        thirdQuestionOptionIView.setOnClickListener(null);
        thirdQuestionOptionIView = null;
        // This is the last listener; after it, no field of this instance refers to a view or to
        // the fragment.
        thirdQuestionOptionJView.setOnClickListener(null);
        thirdQuestionOptionJView = null;
    }
}

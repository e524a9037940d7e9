/*
 * Shows a bare ProgressBar as a dialog fragment and removes it again. show and hide share the
 * class's simple name as the fragment tag, so hide finds whichever instance show added.
 */
package in.torvatia.events.feedback.dialogs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * A progress indicator shown while a request runs, under one tag so that hide finds it.
 */
public class LoadingDialog extends DialogFragment {

    private static final String TAG = LoadingDialog.class.getSimpleName();

    public static void show(FragmentManager fragmentManager) {
        new LoadingDialog().show(fragmentManager, TAG);
    }

    public static void hide(FragmentManager fragmentManager) {
        // Does nothing when no fragment is attached under the tag, so hide may be called without a
        // matching show.
        Fragment dialog = fragmentManager.findFragmentByTag(TAG);
        // Allowing state loss means dismissing after the activity has saved its state does not
        // throw.
        if (dialog != null) {
            ((DialogFragment) dialog).dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ProgressBar(inflater.getContext());
    }
}

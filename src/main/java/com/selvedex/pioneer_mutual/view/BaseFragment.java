/*
 * Gives every screen fragment one start-up sequence and a shared progress dialog. onCreate fills
 * the argument fields, builds a graph scoped to the subclass's modules, injects the fragment, and
 * only then restores saved state. A subclass that calls super.onCreate first can therefore rely on
 * its arguments and injected presenter. The progress methods do nothing until setupProgressDialog
 * has created the dialog.
 */
package com.selvedex.pioneer_mutual.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.selvedex.pioneer_mutual.PioneerApplication;
import com.selvedex.pioneer_mutual.utils.TrackersUtil;

import icepick.Icepick;

import java.util.List;

import javax.inject.Inject;

/**
 * Every screen is a BaseFragment: onCreate fills its arguments, injects it from a graph scoped to
 * the modules it names in getModules, and restores its Icepick state.
 */
public abstract class BaseFragment extends Fragment implements IBaseView {

    /**
     * Set by the scoped graph in onCreate; calling sendPageHit before that point throws
     * NullPointerException.
     */
    @Inject TrackersUtil trackersUtil;

    /**
     * Null until setupProgressDialog is called.
     */
    protected ProgressDialog progressDialog;

    /**
     * The modules that add this screen's view and presenter to the application graph.
     */
    protected abstract List<Object> getModules();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before getModules is called, so a subclass may read its argument fields while
        // building its modules.
        FragmentArgs.inject(this);
        // Each onCreate builds a new graph from getModules, so the members injected here belong to
        // this fragment instance and are not shared with an earlier one.
        PioneerApplication.get().createScopedObjectGraph(getModules().toArray()).inject(this);
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    protected void setupProgressDialog(int messageResId) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(messageResId));
        // Back and outside taps cannot dismiss the dialog; only hideProgress does.
        progressDialog.setCancelable(false);
    }

    @Override
    public void showProgress() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void showProgress(int messageResId) {
        // The message is set before show, so the dialog opens with the new text. Both steps do
        // nothing while no dialog exists.
        setProgressMessage(messageResId);
        showProgress();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setProgressMessage(String message) {
        if (progressDialog != null) {
            progressDialog.setMessage(message);
        }
    }

    @Override
    public void setProgressMessage(int messageResId) {
        setProgressMessage(getString(messageResId));
    }

    protected void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 hide the keyboard whether it was opened explicitly or implicitly. A null
            // view is skipped.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Reports the screen to analytics.
     */
    protected void sendPageHit(String screenName) {
        trackersUtil.screenHit(screenName);
    }
}

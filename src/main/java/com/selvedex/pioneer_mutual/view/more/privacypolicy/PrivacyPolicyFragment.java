/*
 * Fragment that shows the privacy statement. onCreateView inflates the binding, sets up the
 * toolbar and asks the injected presenter to show the statement. The presenter calls back into
 * bindPrivacy, which renders the HTML text into a text view. getModules returns the module that
 * provides this fragment as the view and a presenter built around it. The binding exists only from
 * onCreateView to onDestroyView, so bindPrivacy works only inside that window.
 */
package com.selvedex.pioneer_mutual.view.more.privacypolicy;

import android.app.Application;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.databinding.FragmentPrivacyBinding;
import com.selvedex.pioneer_mutual.view.BaseFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class PrivacyPolicyFragment extends BaseFragment implements IPrivacyPolicyView {


    //region Fields

    @Inject
    IPrivacyPolicyPresenter legalPresenter;
    @Inject
    Application app;

    private FragmentPrivacyBinding binding;

    /**
     * The back arrow does not pop here; the presenter's popBackStack handles it.
     */
    private View.OnClickListener onNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            legalPresenter.popBackStack();
        }
    };

    //endregion


    //region Fragment Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupProgressDialog(R.string.progress_loading);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPrivacyBinding.inflate(inflater, container, false);
        setupToolbar();

        // This must come after inflation: the presenter calls bindPrivacy at once, and that writes
        // to binding.tvPrivacy.
        legalPresenter.showPrivacyStatement();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding stops the fragment holding views from a destroyed layout.
        binding = null;
        super.onDestroyView();
    }

    //endregion


    //region IPrivacyPolicyView Interface

    @Override
    public void bindPrivacy(String privacyStatement) {
        // For null or empty text the method returns early and leaves the view's existing text in
        // place.
        if(TextUtils.isEmpty(privacyStatement)){
            return;
        }

        // Html.fromHtml parses the statement, so markup in the string resource shows as formatted
        // text.
        binding.tvPrivacy.setText(Html.fromHtml(privacyStatement));
    }

    //endregion


    //region BaseFragment Implementation

    @Override
    protected List<Object> getModules() {
        // Each call creates a fresh module that holds this fragment as the IPrivacyPolicyView it
        // provides.
        return Arrays.<Object>asList(new PrivacyPolicyModule(this));
    }

    //endregion


    //region Internal Helpers

    private void setupToolbar(){
        binding.toolbar.setTitle(R.string.privacy_statement_title);
        binding.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.setNavigationOnClickListener(onNavClickListener);
    }


    //endregion
}

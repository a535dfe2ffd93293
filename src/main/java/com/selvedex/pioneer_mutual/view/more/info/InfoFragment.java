/*
 * Shows one screen of HTML-formatted info text and a matching toolbar title, both chosen by the
 * int type. An IInfoView built from this fragment is passed to InfoModule, which provides the
 * injected presenter. onCreateView inflates the binding, then fills the toolbar and text from it.
 * onDestroyView drops the binding again.
 */
package com.selvedex.pioneer_mutual.view.more.info;

import android.app.Application;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.databinding.FragmentInfoBinding;
import com.selvedex.pioneer_mutual.view.BaseFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class InfoFragment extends BaseFragment implements IInfoView {

    /**
     * Values accepted in type. Any other value, including the default 0, falls to the no-info
     * text.
     */
    public static final int NO_ROADSIDE = 1, ROADSIDE_SERVICES = 2, CLAIM_AFFECT = 3, AFTER_ACCIDENT = 4, CLAIM_AFFECT_PROPERTY = 5;

    /**
     * Stays 0 unless InfoFragmentBuilder.injectArguments copies the "type" argument into it.
     */
    int type;

    @Inject
    Application app;
    @Inject
    IInfoPresenter infoPresenter;

    private FragmentInfoBinding binding;
    /**
     * The back arrow delegates navigation to the presenter's popBackStack.
     */
    private View.OnClickListener onNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            infoPresenter.popBackStack();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupProgressDialog(R.string.progress_loading);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must be assigned before setupToolbar and setInfoTextInfo, since both
        // dereference it. Passing false leaves attaching the root to the framework.
        binding = FragmentInfoBinding.inflate(inflater, container, false);
        setupToolbar();
        setInfoTextInfo();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Releases the view hierarchy. Nothing may touch binding after this until the next
        // onCreateView.
        binding = null;
        super.onDestroyView();
    }

    private void setInfoTextInfo() {
        // A new TextView is created and appended on each onCreateView, and the container is
        // rebuilt with the view.
        TextView infoTextView = new TextView(getActivity());
        infoTextView.setTextAppearance(getActivity(), android.R.style.TextAppearance_Medium);

        int textValue;

        switch(this.type) {
            case NO_ROADSIDE:
                textValue = R.string.info_roadside_none_text;
                break;
            case ROADSIDE_SERVICES:
                textValue = R.string.info_roadside_text;
                break;
            case CLAIM_AFFECT:
                textValue = R.string.info_claim_affect_text;
                break;
	        case CLAIM_AFFECT_PROPERTY:
		        textValue = R.string.info_claim_affect_text_property;
		        break;
	        case AFTER_ACCIDENT:
		        textValue = R.string.info_accident_text;
		        break;
            default:
                textValue = R.string.no_info;
                break;
        }

        // Html.fromHtml turns markup in the string resource into styled text, so resources may
        // contain tags such as bold.
        CharSequence content = Html.fromHtml(getString(textValue));

        infoTextView.setText(content);
        binding.viewContainer.addView(infoTextView);
    }

    @Override
    protected List<Object> getModules() {
        // Passes this fragment as the IInfoView that InfoModule stores and hands to the presenter.
        return Arrays.<Object>asList(new InfoModule(this));
    }

    private void setupToolbar() {
        // CLAIM_AFFECT_PROPERTY and unmatched values set no title, leaving the toolbar's default.
        switch (this.type) {
            case NO_ROADSIDE:
            case ROADSIDE_SERVICES:
                binding.toolbar.setTitle(R.string.roadside_assistance_title);
                break;
            case CLAIM_AFFECT:
                binding.toolbar.setTitle(R.string.claim_affect_policy_title);
                break;
	        case AFTER_ACCIDENT:
		        binding.toolbar.setTitle(R.string.info_accident_title);
		        break;

        }

        // The navigation icon and listener are set for every type.
        binding.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.setNavigationOnClickListener(onNavClickListener);

    }
}

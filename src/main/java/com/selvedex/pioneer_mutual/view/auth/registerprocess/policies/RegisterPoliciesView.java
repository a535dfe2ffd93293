/*
 * A registration step that lists the user's pre-existing policies and a continue button. init
 * creates the list with a PolicyListAdapter whose row images are hidden. Each time the view is
 * attached, it asks the presenter for the policies, which come back through showPrePolicies and
 * replace the adapter's contents. The continue button moves the flow on through nextStep. setup
 * must run before attachment, because onAttachedToWindow calls the presenter.
 */
package com.selvedex.pioneer_mutual.view.auth.registerprocess.policies;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedex.pioneer_mutual.data.model.PrePolicy;
import com.selvedex.pioneer_mutual.databinding.RegisterViewPoliciesBinding;
import com.selvedex.pioneer_mutual.view.auth.registerprocess.IRegisterPresenter;
import com.selvedex.pioneer_mutual.view.auth.registerprocess.IRegisterStep;

import java.util.List;

public class RegisterPoliciesView extends FrameLayout implements IRegisterStep, IRegisterPoliciesView {

	private RegisterViewPoliciesBinding binding;
	private PolicyListAdapter adapter;

	private IRegisterPresenter registerPresenter;

	public RegisterPoliciesView(Context context) {
		super(context);
		init();
	}

	public RegisterPoliciesView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public RegisterPoliciesView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		binding = RegisterViewPoliciesBinding.inflate(inflater, this, true);
		binding.rvPolicyList.setLayoutManager(new LinearLayoutManager(getContext()));
		adapter = new PolicyListAdapter();
		// false hides the image in every row. It is set before the adapter is attached, so no
		// refresh is needed.
		adapter.imageStatus(false);
		binding.rvPolicyList.setAdapter(adapter);

		binding.btnRegisterPoliciesContinue.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onContinueClick();
			}
		});
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		registerPresenter.toolbarShowCancel(false);
		// The fetch happens on every attach, not once. Because showPrePolicies replaces the list
		// rather than appending, re-attaching refreshes it without duplicating rows.
		registerPresenter.getPrePolicies();
	}

	@Override
	public void setup(IRegisterPresenter registerPresenter) {
		this.registerPresenter = registerPresenter;
	}

	@Override
	public View getView() {
		return this;
	}

	public void onContinueClick() {
		// Advancing is left entirely to the presenter. This view keeps no record of the step
		// order.
		registerPresenter.nextStep();
	}

	@Override
	public void showPrePolicies(List<PrePolicy> policies) {
		// Replaces everything the adapter currently shows with the given list.
		adapter.setPrePolicies(policies);
	}
}

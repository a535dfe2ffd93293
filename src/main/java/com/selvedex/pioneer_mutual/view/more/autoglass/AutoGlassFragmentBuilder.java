package com.selvedex.pioneer_mutual.view.more.autoglass;

import android.os.Bundle;

import com.selvedex.pioneer_mutual.data.model.Policy;

/**
 * A builder for {@link AutoGlassFragment} and its arguments.
 */
public final class AutoGlassFragmentBuilder {
  private final Bundle mArguments;

  public AutoGlassFragmentBuilder() {
    mArguments = new Bundle();
  }

	public AutoGlassFragmentBuilder policy(Policy policy) {
		// A null policy leaves the key absent, so the fragment then hides its policy row.
		if (policy != null) {
			mArguments.putSerializable("policy", policy);
		}
		return this;
	}

  /**
   * Creates new {@code Bundle} with all of the builder inputs.
   */
  public Bundle buildBundle() {
    // Returns a copy, so later calls to policy() do not change a bundle that was already built.
    return new Bundle(mArguments);
  }

  /**
   * Copies the arguments of the given fragment into its matching members.
   * Throws if the fragment has no arguments set.
   */
	public static final void injectArguments(AutoGlassFragment target) {
		Bundle args = target.getArguments();
		if (args == null) {
			// Arguments are required even when empty; build always sets them, so fragments made by
			// the builder pass this check.
			throw new IllegalStateException("No arguments set. Have you set up this Fragment" + " with the corresponding FragmentArgs Builder? "
							);
		}
		if (args != null && args.containsKey("policy")) {
			target.policy = (Policy) args.getSerializable("policy");
		}
	}

  public AutoGlassFragment build() {
    AutoGlassFragment fragment = new AutoGlassFragment();
    // The builder's own bundle is handed over, not a copy, so later policy() calls on this builder
    // also change this fragment's arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }
}

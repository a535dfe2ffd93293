/*
 * Creates AgentFragment instances that carry their agency id in the arguments Bundle, and copies
 * the id back into the fragment's field. injectArguments throws IllegalStateException when the
 * Bundle or the key is missing.
 */
package com.selvedex.pioneer_mutual.view.claim.agent;

import android.os.Bundle;

/**
 * Stores the required agency id in the fragment's argument Bundle under the key "agencyId".
 */
public final class AgentFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public AgentFragmentBuilder(int agencyId) {
    mArguments.putInt("agencyId", agencyId);
  }

  public static AgentFragment newAgentFragment(int agencyId) {
    return new AgentFragmentBuilder(agencyId).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so changes to the returned Bundle do not reach this builder's arguments.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(AgentFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("agencyId")) {
      throw new IllegalStateException("required argument agencyId is not set");
    }
    // getInt would return 0 for a missing key; the containsKey check above keeps that from passing
    // as a real id.
    fragment.agencyId = args.getInt("agencyId");
  }

  public AgentFragment build() {
    AgentFragment fragment = new AgentFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

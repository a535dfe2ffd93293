/*
 * Performs dependency injection for AgentFragment. attach looks up two bindings: the one for
 * IAgentPresenter and the members binding for BaseFragment. getDependencies reports both as
 * members-injection dependencies. injectMembers sets the presenter field, then passes the object
 * on to the BaseFragment binding for the fields declared there.
 */
package com.selvedex.pioneer_mutual.view.claim.agent;

import com.selvedex.pioneer_mutual.view.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link AgentFragment}: injects its presenter, then BaseFragment's members.
 */
public final class AgentFragment$$InjectAdapter extends Binding<AgentFragment> {
  private Binding<IAgentPresenter> agentPresenter;
  private Binding<BaseFragment> supertype;

  public AgentFragment$$InjectAdapter() {
    // The first key names the type that get provides and the second its members binding; false
    // marks it as not a singleton.
    super("com.selvedex.pioneer_mutual.view.claim.agent.AgentFragment", "members/com.selvedex.pioneer_mutual.view.claim.agent.AgentFragment", false, AgentFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    agentPresenter = (Binding<IAgentPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.claim.agent.IAgentPresenter", AgentFragment.class, getClass().getClassLoader());
    // Requesting the superclass members binding is what fills BaseFragment's own injected fields,
    // such as trackersUtil.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selvedex.pioneer_mutual.view.BaseFragment", AgentFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(agentPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AgentFragment get() {
    // Builds the fragment with the no-argument constructor and injects its members; no arguments
    // Bundle is attached here.
    AgentFragment result = new AgentFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AgentFragment object) {
    object.agentPresenter = agentPresenter.get();
    supertype.injectMembers(object);
  }
}

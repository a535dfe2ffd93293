/*
 * Registers ServiceModule's eight provider methods with a Dagger 1 object graph. getBindings gives
 * the graph one ProvidesBinding per service interface, each keyed by the interface's full name and
 * each holding the module instance. When the graph links, a binding's attach asks the Linker for
 * the bindings of the method's parameters by key. getDependencies reports those same bindings so
 * the graph can check them. get then calls the matching module method with the values those
 * bindings return. attach therefore has to complete before get, or the parameter fields are still
 * null.
 */
package com.selvedex.pioneer_mutual.modules;

import com.selvedex.pioneer_mutual.data.domain.agency.IAgencyDomain;
import com.selvedex.pioneer_mutual.data.domain.auth.IAuthDomain;
import com.selvedex.pioneer_mutual.data.domain.claim.IClaimDomain;
import com.selvedex.pioneer_mutual.data.domain.claim.IClaimLocalDomain;
import com.selvedex.pioneer_mutual.data.domain.funding.IFundingDomain;
import com.selvedex.pioneer_mutual.data.domain.message.IMessageDomain;
import com.selvedex.pioneer_mutual.data.domain.payment.IPaymentDomain;
import com.selvedex.pioneer_mutual.data.domain.policy.IPolicyDomain;
import com.selvedex.pioneer_mutual.data.domain.policy.IPolicyLocalDomain;
import com.selvedex.pioneer_mutual.data.domain.profile.IProfileDomain;
import com.selvedex.pioneer_mutual.data.service.agency.IAgencyService;
import com.selvedex.pioneer_mutual.data.service.auth.IAuthService;
import com.selvedex.pioneer_mutual.data.service.claim.IClaimService;
import com.selvedex.pioneer_mutual.data.service.funding.IFundingService;
import com.selvedex.pioneer_mutual.data.service.message.IMessageService;
import com.selvedex.pioneer_mutual.data.service.payment.IPaymentService;
import com.selvedex.pioneer_mutual.data.service.policy.IPolicyService;
import com.selvedex.pioneer_mutual.data.service.profile.IProfileService;
import com.selvedex.pioneer_mutual.utils.TrackersUtil;
import com.selvedex.pioneer_mutual.utils.prefs.BooleanPreference;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manager of modules and provides support for obtaining
 * a dependency graph statically. Parameter {@code <T>}
 * corresponds to the class file that was supplied when creating
 * the ModuleAdapter's backing module/provider. Each
 * ModuleAdapter is unique to its corresponding module.
 */
public final class ServiceModule$$ModuleAdapter extends ModuleAdapter<ServiceModule> {
  private static final String[] INJECTS = {
  
  };
  /**
   * No classes receive static field injection from this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {};
  /**
   * No other modules are pulled in. Because complete is false below, parameters such as the domain
   * interfaces can be bound by other modules loaded into the same graph.
   */
  private static final Class<?>[] INCLUDES = {
    };
  @Override public void getBindings(BindingsGroup map, ServiceModule module) {
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.data.service.policy.IPolicyService", new ProvidePolicyServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.data.service.auth.IAuthService", new ProvideAuthServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.data.service.agency.IAgencyService", new ProvideAgencyServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.data.service.profile.IProfileService", new ProvideProfileServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.data.service.claim.IClaimService", new ProvideClaimServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.data.service.funding.IFundingService", new ProvideFundingServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.data.service.payment.IPaymentService", new ProvidePaymentServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.data.service.message.IMessageService", new ProvideMessageServiceProvidesAdapter(module));
  }
  /**
   * The arguments follow ModuleAdapter's order: module class, injects, static injections,
   * overrides (false, so these bindings may not replace others), includes, complete (false, so
   * parameters need not all be bound within this module) and library (true, so bindings that
   * nothing uses are not reported).
   */
  public ServiceModule$$ModuleAdapter() {
    super(ServiceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }
  /**
   * Used when the graph is built from the module class rather than from a supplied instance.
   * ServiceModule has no fields, so a fresh instance behaves like any other.
   */
  @Override public ServiceModule newModule() {
    return new ServiceModule();
  }
  /**
   * A {@link ProvidesBinding} which implements
   * {@link ServiceModule#providePolicyService}.
   */
  public static final class ProvidePolicyServiceProvidesAdapter extends ProvidesBinding<IPolicyService> {
    /**
     * The module whose providePolicyService get calls. It is set once in the constructor.
     */
    private final ServiceModule module;
    /**
     * Set by attach and null until the graph links this binding.
     */
    private Binding<IPolicyDomain> policyDomain;
    private Binding<IPolicyLocalDomain> policyLocalDomain;
    public ProvidePolicyServiceProvidesAdapter(ServiceModule module) {
      // The second argument, true, marks the binding as singleton, so the graph keeps the first
      // IPolicyService that get builds. The last two arguments name the source module and method.
      super("com.selvedex.pioneer_mutual.data.service.policy.IPolicyService", true, "com.selvedex.pioneer_mutual.modules.ServiceModule", "providePolicyService");
      this.module = module;
      // Applies the module's library = true to this single binding.
      setLibrary(true);
    }
    /**
     * Requests both parameter bindings by key and names ServiceModule as the requester. attach can
     * run more than once while the Linker resolves keys, so it does nothing except overwrite the
     * fields.
     */
    @Override public void attach(Linker linker) {
      policyDomain = (Binding<IPolicyDomain>) linker.requestBinding("com.selvedex.pioneer_mutual.data.domain.policy.IPolicyDomain", ServiceModule.class, getClass().getClassLoader());
      policyLocalDomain = (Binding<IPolicyLocalDomain>) linker.requestBinding("com.selvedex.pioneer_mutual.data.domain.policy.IPolicyLocalDomain", ServiceModule.class, getClass().getClassLoader());
    }
    /**
     * Reports the two parameter bindings as direct dependencies for the graph's checks.
     * injectMembers is left untouched.
     */
    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(policyDomain);
      get.add(policyLocalDomain);
    }
    /**
     * Reads each parameter from its binding at call time and passes the values in the method's
     * parameter order. Because of the singleton flag, this normally runs once per graph.
     */
    @Override public IPolicyService get() {
      return module.providePolicyService(policyDomain.get(), policyLocalDomain.get());
    }
  }
  /**
   * A {@link ProvidesBinding} which implements
   * {@link ServiceModule#provideAuthService}.
   */
  public static final class ProvideAuthServiceProvidesAdapter extends ProvidesBinding<IAuthService> {
    private final ServiceModule module;
    private Binding<IAuthDomain> authDomain;
    private Binding<IPolicyLocalDomain> policyLocalDomain;
    private Binding<BooleanPreference> autoPref;
    public ProvideAuthServiceProvidesAdapter(ServiceModule module) {
      super("com.selvedex.pioneer_mutual.data.service.auth.IAuthService", true, "com.selvedex.pioneer_mutual.modules.ServiceModule", "provideAuthService");
      this.module = module;
      setLibrary(true);
    }
    @Override public void attach(Linker linker) {
      authDomain = (Binding<IAuthDomain>) linker.requestBinding("com.selvedex.pioneer_mutual.data.domain.auth.IAuthDomain", ServiceModule.class, getClass().getClassLoader());
      policyLocalDomain = (Binding<IPolicyLocalDomain>) linker.requestBinding("com.selvedex.pioneer_mutual.data.domain.policy.IPolicyLocalDomain", ServiceModule.class, getClass().getClassLoader());
      // The key joins the qualifier and the type as "@annotation()/type". It must match exactly
      // the key under which the @AutoCert BooleanPreference binding is registered.
      autoPref = (Binding<BooleanPreference>) linker.requestBinding("@com.selvedex.pioneer_mutual.data.domain.auth.login.AutoCert()/com.selvedex.pioneer_mutual.utils.prefs.BooleanPreference", ServiceModule.class, getClass().getClassLoader());
    }
    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(authDomain);
      get.add(policyLocalDomain);
      get.add(autoPref);
    }
    @Override public IAuthService get() {
      // IPolicyLocalDomain is also requested by the policy adapter. Whether both services see the
      // same instance depends on how that type is bound elsewhere, not on this class.
      return module.provideAuthService(authDomain.get(), policyLocalDomain.get(), autoPref.get());
    }
  }
  /**
   * A {@link ProvidesBinding} which implements
   * {@link ServiceModule#provideAgencyService}.
   */
  public static final class ProvideAgencyServiceProvidesAdapter extends ProvidesBinding<IAgencyService> {
    /**
     * The agency, profile and message adapters each take a single parameter and otherwise follow
     * the policy adapter's pattern.
     */
    private final ServiceModule module;
    private Binding<IAgencyDomain> agencyDomain;
    public ProvideAgencyServiceProvidesAdapter(ServiceModule module) {
      super("com.selvedex.pioneer_mutual.data.service.agency.IAgencyService", true, "com.selvedex.pioneer_mutual.modules.ServiceModule", "provideAgencyService");
      this.module = module;
      setLibrary(true);
    }
    @Override public void attach(Linker linker) {
      agencyDomain = (Binding<IAgencyDomain>) linker.requestBinding("com.selvedex.pioneer_mutual.data.domain.agency.IAgencyDomain", ServiceModule.class, getClass().getClassLoader());
    }
    /**
     * One dependency, matching the single field that attach sets.
     */
    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(agencyDomain);
    }
    @Override public IAgencyService get() {
      return module.provideAgencyService(agencyDomain.get());
    }
  }
  /**
   * A {@link ProvidesBinding} which implements
   * {@link ServiceModule#provideProfileService}.
   */
  public static final class ProvideProfileServiceProvidesAdapter extends ProvidesBinding<IProfileService> {
    private final ServiceModule module;
    private Binding<IProfileDomain> profileDomain;
    public ProvideProfileServiceProvidesAdapter(ServiceModule module) {
      super("com.selvedex.pioneer_mutual.data.service.profile.IProfileService", true, "com.selvedex.pioneer_mutual.modules.ServiceModule", "provideProfileService");
      this.module = module;
      setLibrary(true);
    }
    @Override public void attach(Linker linker) {
      profileDomain = (Binding<IProfileDomain>) linker.requestBinding("com.selvedex.pioneer_mutual.data.domain.profile.IProfileDomain", ServiceModule.class, getClass().getClassLoader());
    }
    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(profileDomain);
    }
    @Override public IProfileService get() {
      return module.provideProfileService(profileDomain.get());
    }
  }
  /**
   * A {@link ProvidesBinding} which implements
   * {@link ServiceModule#provideClaimService}.
   */
  public static final class ProvideClaimServiceProvidesAdapter extends ProvidesBinding<IClaimService> {
    private final ServiceModule module;
    private Binding<IClaimDomain> claimDomain;
    private Binding<IClaimLocalDomain> claimLocalDomain;
    /**
     * TrackersUtil is also requested under the same unqualified key by the funding and payment
     * adapters.
     */
    private Binding<TrackersUtil> tracker;
    public ProvideClaimServiceProvidesAdapter(ServiceModule module) {
      super("com.selvedex.pioneer_mutual.data.service.claim.IClaimService", true, "com.selvedex.pioneer_mutual.modules.ServiceModule", "provideClaimService");
      this.module = module;
      setLibrary(true);
    }
    @Override public void attach(Linker linker) {
      claimDomain = (Binding<IClaimDomain>) linker.requestBinding("com.selvedex.pioneer_mutual.data.domain.claim.IClaimDomain", ServiceModule.class, getClass().getClassLoader());
      claimLocalDomain = (Binding<IClaimLocalDomain>) linker.requestBinding("com.selvedex.pioneer_mutual.data.domain.claim.IClaimLocalDomain", ServiceModule.class, getClass().getClassLoader());
      // The key is the plain class name with no qualifier prefix.
      tracker = (Binding<TrackersUtil>) linker.requestBinding("com.selvedex.pioneer_mutual.utils.TrackersUtil", ServiceModule.class, getClass().getClassLoader());
    }
    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(claimDomain);
      get.add(claimLocalDomain);
      get.add(tracker);
    }
    @Override public IClaimService get() {
      // The arguments go in provideClaimService's order: remote domain, local domain, then
      // tracker.
      return module.provideClaimService(claimDomain.get(), claimLocalDomain.get(), tracker.get());
    }
  }
  /**
   * A {@link ProvidesBinding} which implements
   * {@link ServiceModule#provideFundingService}.
   */
  public static final class ProvideFundingServiceProvidesAdapter extends ProvidesBinding<IFundingService> {
    private final ServiceModule module;
    private Binding<IFundingDomain> fundingDomain;
    /**
     * Same tracker key as in the claim adapter.
     */
    private Binding<TrackersUtil> tracker;
    public ProvideFundingServiceProvidesAdapter(ServiceModule module) {
      super("com.selvedex.pioneer_mutual.data.service.funding.IFundingService", true, "com.selvedex.pioneer_mutual.modules.ServiceModule", "provideFundingService");
      this.module = module;
      setLibrary(true);
    }
    @Override public void attach(Linker linker) {
      fundingDomain = (Binding<IFundingDomain>) linker.requestBinding("com.selvedex.pioneer_mutual.data.domain.funding.IFundingDomain", ServiceModule.class, getClass().getClassLoader());
      tracker = (Binding<TrackersUtil>) linker.requestBinding("com.selvedex.pioneer_mutual.utils.TrackersUtil", ServiceModule.class, getClass().getClassLoader());
    }
    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(fundingDomain);
      get.add(tracker);
    }
    @Override public IFundingService get() {
      // Whatever the two bindings return is passed straight to provideFundingService without
      // checks.
      return module.provideFundingService(fundingDomain.get(), tracker.get());
    }
  }
  /**
   * A {@link ProvidesBinding} which implements
   * {@link ServiceModule#providePaymentService}.
   */
  public static final class ProvidePaymentServiceProvidesAdapter extends ProvidesBinding<IPaymentService> {
    private final ServiceModule module;
    private Binding<IPaymentDomain> paymentDomain;
    /**
     * Like the funding adapter, this pairs one domain binding with the shared tracker key.
     */
    private Binding<TrackersUtil> tracker;
    public ProvidePaymentServiceProvidesAdapter(ServiceModule module) {
      super("com.selvedex.pioneer_mutual.data.service.payment.IPaymentService", true, "com.selvedex.pioneer_mutual.modules.ServiceModule", "providePaymentService");
      this.module = module;
      setLibrary(true);
    }
    @Override public void attach(Linker linker) {
      paymentDomain = (Binding<IPaymentDomain>) linker.requestBinding("com.selvedex.pioneer_mutual.data.domain.payment.IPaymentDomain", ServiceModule.class, getClass().getClassLoader());
      tracker = (Binding<TrackersUtil>) linker.requestBinding("com.selvedex.pioneer_mutual.utils.TrackersUtil", ServiceModule.class, getClass().getClassLoader());
    }
    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(paymentDomain);
      get.add(tracker);
    }
    @Override public IPaymentService get() {
      // The singleton flag in the constructor means that the graph, not this method, decides how
      // often this call happens.
      return module.providePaymentService(paymentDomain.get(), tracker.get());
    }
  }
  /**
   * A {@link ProvidesBinding} which implements
   * {@link ServiceModule#provideMessageService}.
   */
  public static final class ProvideMessageServiceProvidesAdapter extends ProvidesBinding<IMessageService> {
    /**
     * The last of the eight adapters that getBindings registers.
     */
    private final ServiceModule module;
    private Binding<IMessageDomain> messageDomain;
    public ProvideMessageServiceProvidesAdapter(ServiceModule module) {
      super("com.selvedex.pioneer_mutual.data.service.message.IMessageService", true, "com.selvedex.pioneer_mutual.modules.ServiceModule", "provideMessageService");
      this.module = module;
      setLibrary(true);
    }
    @Override public void attach(Linker linker) {
      messageDomain = (Binding<IMessageDomain>) linker.requestBinding("com.selvedex.pioneer_mutual.data.domain.message.IMessageDomain", ServiceModule.class, getClass().getClassLoader());
    }
    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(messageDomain);
    }
    @Override public IMessageService get() {
      // Adding a provider method to ServiceModule requires a matching adapter class and a
      // contributeProvidesBinding line in getBindings.
      return module.provideMessageService(messageDomain.get());
    }
  }
}

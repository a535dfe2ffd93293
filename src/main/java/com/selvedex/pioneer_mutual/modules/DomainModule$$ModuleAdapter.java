/*
 * Lets a Dagger 1 graph build DomainModule's ten domain bindings through direct calls. getBindings
 * registers one ProvidesBinding per provider method, keyed by the interface's fully qualified
 * name. The graph then attaches each binding, which asks the linker for AppService and, for
 * claims, the @Progress EventBus. Later it calls get, which forwards the resolved values to the
 * matching DomainModule method. None of those dependencies is bound here, so the module is marked
 * incomplete and relies on other modules in the same graph.
 */
package com.selvedex.pioneer_mutual.modules;

import com.selvedex.pioneer_mutual.data.AppService;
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

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import de.greenrobot.event.EventBus;

import java.util.Set;

/**
 * A manager of modules and provides support for obtaining
 * a dependency graph statically. Parameter {@code <T>}
 * corresponds to the class file that was supplied when creating
 * the ModuleAdapter's backing module/provider. Each
 * ModuleAdapter is unique to its corresponding module.
 */
public final class DomainModule$$ModuleAdapter extends ModuleAdapter<DomainModule> {
  /**
   * No entry points are declared, so nothing is injected directly through this module; its
   * bindings only answer requests from elsewhere in the graph.
   */
  private static final String[] INJECTS = {
  
  };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {
    };
  /**
   * The keys are bare type names with no qualifier, so each binding answers any unqualified
   * request for that interface. A second module binding the same key in one graph conflicts unless
   * it is registered as an override.
   */
  @Override public void getBindings(BindingsGroup map, DomainModule module) {
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.data.domain.auth.IAuthDomain", new ProvideAuthDomainProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.data.domain.policy.IPolicyDomain", new ProvidePolicyDomainProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.data.domain.policy.IPolicyLocalDomain", new ProvidePolicyLocalDomainProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.data.domain.profile.IProfileDomain", new ProvideProfileDomainProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.data.domain.agency.IAgencyDomain", new ProvideAgencyDomainProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.data.domain.claim.IClaimDomain", new ProvideClaimDomainProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.data.domain.claim.IClaimLocalDomain", new ProvideClaimLocalDomainProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.data.domain.funding.IFundingDomain", new ProvideFundingDomainProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.data.domain.payment.IPaymentDomain", new ProvidePaymentDomainProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.data.domain.message.IMessageDomain", new ProvideMessageDomainProvidesAdapter(module));
  }
  public DomainModule$$ModuleAdapter() {
    // After the class come overrides false, complete false and library true. complete false means
    // this module alone is not checked for the missing AppService and EventBus. library true means
    // bindings nobody injects are not reported.
    super(DomainModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }
  /**
   * DomainModule has a no-argument constructor, so the graph can instantiate it itself instead of
   * needing an instance from the caller.
   */
  @Override public DomainModule newModule() {
    return new DomainModule();
  }
  /**
   * A {@link ProvidesBinding} which implements
   * {@link DomainModule#provideAuthDomain}.
   */
  public static final class ProvideAuthDomainProvidesAdapter extends ProvidesBinding<IAuthDomain> {
    private final DomainModule module;
    /**
     * Filled in by attach and read by get; it is null until the linker has attached this binding.
     */
    private Binding<AppService> appService;
    public ProvideAuthDomainProvidesAdapter(DomainModule module) {
      // The first argument repeats the key used in getBindings. true is the singleton flag, so the
      // graph keeps one IAuthDomain; the last two name the provider method.
      super("com.selvedex.pioneer_mutual.data.domain.auth.IAuthDomain", true, "com.selvedex.pioneer_mutual.modules.DomainModule", "provideAuthDomain");
      this.module = module;
      setLibrary(true);
    }
    @Override public void attach(Linker linker) {
      // Every AppService-based binding here requests the same unqualified key, so all of them
      // resolve against the one AppService binding the graph holds.
      appService = (Binding<AppService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.AppService", DomainModule.class, getClass().getClassLoader());
    }
    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      // Declaring AppService makes the graph link and validate it before this binding can produce
      // a value.
      get.add(appService);
    }
    @Override public IAuthDomain get() {
      // The AppService is fetched from its binding at call time and handed to provideAuthDomain.
      return module.provideAuthDomain(appService.get());
    }
  }
  /**
   * A {@link ProvidesBinding} which implements
   * {@link DomainModule#providePolicyDomain}.
   */
  public static final class ProvidePolicyDomainProvidesAdapter extends ProvidesBinding<IPolicyDomain> {
    private final DomainModule module;
    private Binding<AppService> appService;
    public ProvidePolicyDomainProvidesAdapter(DomainModule module) {
      super("com.selvedex.pioneer_mutual.data.domain.policy.IPolicyDomain", true, "com.selvedex.pioneer_mutual.modules.DomainModule", "providePolicyDomain");
      this.module = module;
      setLibrary(true);
    }
    @Override public void attach(Linker linker) {
      appService = (Binding<AppService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.AppService", DomainModule.class, getClass().getClassLoader());
    }
    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(appService);
    }
    /**
     * This follows the same attach, getDependencies and get sequence as the auth binding; only the
     * key and the provider method differ.
     */
    @Override public IPolicyDomain get() {
      return module.providePolicyDomain(appService.get());
    }
  }
  /**
   * A {@link ProvidesBinding} which implements
   * {@link DomainModule#providePolicyLocalDomain}.
   */
  public static final class ProvidePolicyLocalDomainProvidesAdapter extends ProvidesBinding<IPolicyLocalDomain> {
    private final DomainModule module;
    public ProvidePolicyLocalDomainProvidesAdapter(DomainModule module) {
      super("com.selvedex.pioneer_mutual.data.domain.policy.IPolicyLocalDomain", true, "com.selvedex.pioneer_mutual.modules.DomainModule", "providePolicyLocalDomain");
      this.module = module;
      setLibrary(true);
    }
    /**
     * The local policy domain needs nothing from the graph, so this class overrides neither attach
     * nor getDependencies and calls the provider with no arguments.
     */
    @Override public IPolicyLocalDomain get() {
      return module.providePolicyLocalDomain();
    }
  }
  /**
   * A {@link ProvidesBinding} which implements
   * {@link DomainModule#provideProfileDomain}.
   */
  public static final class ProvideProfileDomainProvidesAdapter extends ProvidesBinding<IProfileDomain> {
    private final DomainModule module;
    private Binding<AppService> appService;
    public ProvideProfileDomainProvidesAdapter(DomainModule module) {
      super("com.selvedex.pioneer_mutual.data.domain.profile.IProfileDomain", true, "com.selvedex.pioneer_mutual.modules.DomainModule", "provideProfileDomain");
      this.module = module;
      setLibrary(true);
    }
    @Override public void attach(Linker linker) {
      appService = (Binding<AppService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.AppService", DomainModule.class, getClass().getClassLoader());
    }
    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(appService);
    }
    @Override public IProfileDomain get() {
      // Until attach has run, appService is null and this call would throw NullPointerException.
      return module.provideProfileDomain(appService.get());
    }
  }
  /**
   * A {@link ProvidesBinding} which implements
   * {@link DomainModule#provideAgencyDomain}.
   */
  public static final class ProvideAgencyDomainProvidesAdapter extends ProvidesBinding<IAgencyDomain> {
    private final DomainModule module;
    private Binding<AppService> appService;
    public ProvideAgencyDomainProvidesAdapter(DomainModule module) {
      super("com.selvedex.pioneer_mutual.data.domain.agency.IAgencyDomain", true, "com.selvedex.pioneer_mutual.modules.DomainModule", "provideAgencyDomain");
      this.module = module;
      setLibrary(true);
    }
    @Override public void attach(Linker linker) {
      appService = (Binding<AppService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.AppService", DomainModule.class, getClass().getClassLoader());
    }
    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(appService);
    }
    @Override public IAgencyDomain get() {
      // The AppService value comes from whatever module binds that key in the graph, not from
      // DomainModule.
      return module.provideAgencyDomain(appService.get());
    }
  }
  /**
   * A {@link ProvidesBinding} which implements
   * {@link DomainModule#provideClaimDomain}.
   */
  public static final class ProvideClaimDomainProvidesAdapter extends ProvidesBinding<IClaimDomain> {
    private final DomainModule module;
    private Binding<AppService> appService;
    private Binding<EventBus> progressEventBus;
    public ProvideClaimDomainProvidesAdapter(DomainModule module) {
      super("com.selvedex.pioneer_mutual.data.domain.claim.IClaimDomain", true, "com.selvedex.pioneer_mutual.modules.DomainModule", "provideClaimDomain");
      this.module = module;
      setLibrary(true);
    }
    @Override public void attach(Linker linker) {
      appService = (Binding<AppService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.AppService", DomainModule.class, getClass().getClassLoader());
      // The qualifier name comes before the slash in the key, so only an EventBus provided with
      // @Progress matches; without one the graph reports a missing binding for this key.
      progressEventBus = (Binding<EventBus>) linker.requestBinding("@com.selvedex.pioneer_mutual.utils.http.Progress()/de.greenrobot.event.EventBus", DomainModule.class, getClass().getClassLoader());
    }
    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(appService);
      // Both dependencies are declared, so the graph validates AppService and the progress bus
      // before building the claim domain.
      get.add(progressEventBus);
    }
    @Override public IClaimDomain get() {
      // Arguments are passed in the provider's parameter order: AppService first, then the
      // progress bus.
      return module.provideClaimDomain(appService.get(), progressEventBus.get());
    }
  }
  /**
   * A {@link ProvidesBinding} which implements
   * {@link DomainModule#provideClaimLocalDomain}.
   */
  public static final class ProvideClaimLocalDomainProvidesAdapter extends ProvidesBinding<IClaimLocalDomain> {
    private final DomainModule module;
    public ProvideClaimLocalDomainProvidesAdapter(DomainModule module) {
      super("com.selvedex.pioneer_mutual.data.domain.claim.IClaimLocalDomain", true, "com.selvedex.pioneer_mutual.modules.DomainModule", "provideClaimLocalDomain");
      this.module = module;
      setLibrary(true);
    }
    /**
     * Like the local policy binding, this has no dependencies, so get can run without any linking
     * step.
     */
    @Override public IClaimLocalDomain get() {
      return module.provideClaimLocalDomain();
    }
  }
  /**
   * A {@link ProvidesBinding} which implements
   * {@link DomainModule#provideFundingDomain}.
   */
  public static final class ProvideFundingDomainProvidesAdapter extends ProvidesBinding<IFundingDomain> {
    private final DomainModule module;
    private Binding<AppService> appService;
    public ProvideFundingDomainProvidesAdapter(DomainModule module) {
      super("com.selvedex.pioneer_mutual.data.domain.funding.IFundingDomain", true, "com.selvedex.pioneer_mutual.modules.DomainModule", "provideFundingDomain");
      this.module = module;
      setLibrary(true);
    }
    @Override public void attach(Linker linker) {
      appService = (Binding<AppService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.AppService", DomainModule.class, getClass().getClassLoader());
    }
    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(appService);
    }
    @Override public IFundingDomain get() {
      // Funding follows the auth pattern: one AppService dependency resolved at attach and read
      // here.
      return module.provideFundingDomain(appService.get());
    }
  }
  /**
   * A {@link ProvidesBinding} which implements
   * {@link DomainModule#providePaymentDomain}.
   */
  public static final class ProvidePaymentDomainProvidesAdapter extends ProvidesBinding<IPaymentDomain> {
    private final DomainModule module;
    private Binding<AppService> appService;
    public ProvidePaymentDomainProvidesAdapter(DomainModule module) {
      super("com.selvedex.pioneer_mutual.data.domain.payment.IPaymentDomain", true, "com.selvedex.pioneer_mutual.modules.DomainModule", "providePaymentDomain");
      this.module = module;
      setLibrary(true);
    }
    @Override public void attach(Linker linker) {
      appService = (Binding<AppService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.AppService", DomainModule.class, getClass().getClassLoader());
    }
    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(appService);
    }
    @Override public IPaymentDomain get() {
      // The payment domain gets the same AppService dependency as the other remote domains,
      // resolved at attach and read at call time.
      return module.providePaymentDomain(appService.get());
    }
  }
  /**
   * A {@link ProvidesBinding} which implements
   * {@link DomainModule#provideMessageDomain}.
   */
  public static final class ProvideMessageDomainProvidesAdapter extends ProvidesBinding<IMessageDomain> {
    private final DomainModule module;
    private Binding<AppService> appService;
    public ProvideMessageDomainProvidesAdapter(DomainModule module) {
      super("com.selvedex.pioneer_mutual.data.domain.message.IMessageDomain", true, "com.selvedex.pioneer_mutual.modules.DomainModule", "provideMessageDomain");
      this.module = module;
      setLibrary(true);
    }
    @Override public void attach(Linker linker) {
      appService = (Binding<AppService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.AppService", DomainModule.class, getClass().getClassLoader());
    }
    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(appService);
    }
    @Override public IMessageDomain get() {
      // This is the last of the ten bindings registered in getBindings; like the others it
      // forwards the resolved AppService to its provider method.
      return module.provideMessageDomain(appService.get());
    }
  }
}

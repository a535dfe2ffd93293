/*
 * Registers with the Dagger object graph one binding that supplies IAttachmentUploadManager by
 * calling into AttachmentUploadModule. The adapter declares no injected types and no static
 * injections, and it pulls in DomainModule. getBindings adds a single provides-binding built
 * around the module instance. On that binding, attach must run before get. attach asks the linker
 * for the IClaimDomain and IClaimLocalDomain bindings, getDependencies reports them, and get
 * resolves both and hands them to the module's provider method.
 */
package com.selvedex.pioneer_mutual.modules;

import com.selvedex.pioneer_mutual.data.domain.claim.IClaimDomain;
import com.selvedex.pioneer_mutual.data.domain.claim.IClaimLocalDomain;
import com.selvedex.pioneer_mutual.service.upload.IAttachmentUploadManager;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manager for a specific module. Can construct graph objects for
 * {@link AttachmentUploadModule}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentUploadModule$$ModuleAdapter extends ModuleAdapter<AttachmentUploadModule> {
  private static final String[] INJECTS = new String[] { };

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };

  private static final Class<?>[] INCLUDES = new Class<?>[] {
      DomainModule.class,
  };

  public AttachmentUploadModule$$ModuleAdapter() {
    // The flags match the module annotation: it does not override other bindings, it is not
    // complete, and it is a library. So dependencies it cannot resolve are left to other modules,
    // and bindings nothing uses are not reported.
    super(AttachmentUploadModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public AttachmentUploadModule newModule() {
    return new AttachmentUploadModule();
  }

  @Override
  public void getBindings(BindingsGroup map, AttachmentUploadModule module) {
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.service.upload.IAttachmentUploadManager", new ProvideAttachmentUploadManagerProvidesAdapter(module));
  }

  /**
   * Binding for {@link AttachmentUploadModule#provideAttachmentUploadManager}.
   */
  public static final class ProvideAttachmentUploadManagerProvidesAdapter extends ProvidesBinding<IAttachmentUploadManager> {
    private final AttachmentUploadModule module;

    private Binding<IClaimDomain> claimDomain;

    private Binding<IClaimLocalDomain> claimLocalDomain;

    public ProvideAttachmentUploadManagerProvidesAdapter(AttachmentUploadModule module) {
      // The true flag marks the binding as a singleton, matching @Singleton on the provider
      // method, so the graph keeps one manager instance.
      super("com.selvedex.pioneer_mutual.service.upload.IAttachmentUploadManager", true, "com.selvedex.pioneer_mutual.modules.AttachmentUploadModule", "provideAttachmentUploadManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Keys are the fully qualified interface names, and AttachmentUploadModule.class names the
      // requester in any missing-binding error.
      claimDomain = (Binding<IClaimDomain>) linker.requestBinding("com.selvedex.pioneer_mutual.data.domain.claim.IClaimDomain", AttachmentUploadModule.class, getClass().getClassLoader());
      claimLocalDomain = (Binding<IClaimLocalDomain>) linker.requestBinding("com.selvedex.pioneer_mutual.data.domain.claim.IClaimLocalDomain", AttachmentUploadModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(claimDomain);
      getBindings.add(claimLocalDomain);
    }

    @Override
    public IAttachmentUploadManager get() {
      // Both fields stay null until attach has run, so calling get earlier fails with a
      // NullPointerException.
      return module.provideAttachmentUploadManager(claimDomain.get(), claimLocalDomain.get());
    }
  }
}

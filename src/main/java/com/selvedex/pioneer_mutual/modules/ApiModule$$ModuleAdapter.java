/*
 * Registers ApiModule's six @Provides methods with a Dagger 1 object graph. getBindings hands the
 * graph one ProvidesBinding per key. During linking, each binding's attach asks the Linker for the
 * keys it depends on, and getDependencies reports them; get then calls the matching ApiModule
 * method with their current values. The chains run from the string deserializer to Gson to
 * Converter, and from Endpoint, Client, Converter and the interceptor to RestAdapter to
 * AppService.
 */
package com.selvedex.pioneer_mutual.modules;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.selvedex.pioneer_mutual.data.AppService;
import com.selvedex.pioneer_mutual.utils.ApiRequestInterceptor;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import retrofit.Endpoint;
import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.converter.Converter;

/**
 * A manifest of {@code @Provides} methods for {@link ApiModule}.
 */
public final class ApiModule$$ModuleAdapter extends ModuleAdapter<ApiModule> {
  /**
   * The module lists no inject targets, no static injections and no included modules.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ApiModule$$ModuleAdapter() {
    // The arguments after INCLUDES mirror @Module(complete = false, library = true): overrides
    // false, complete false, library true.
    super(ApiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public ApiModule newModule() {
    return new ApiModule();
  }

  @Override
  public void getBindings(BindingsGroup map, ApiModule module) {
    // Every binding built here holds the same module instance, so all six provider calls go to one
    // ApiModule. Keys are fully qualified type names; the deserializer key is prefixed with its
    // qualifier annotation, so it differs from an unqualified JsonDeserializer<String>. The
    // requestBinding calls below must use identical strings to match.
    map.contributeProvidesBinding("retrofit.Endpoint", new ProvideEndpointProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.gson.Gson", new ProvideGsonProvidesAdapter(module));
    map.contributeProvidesBinding("retrofit.converter.Converter", new ProvideGsonConverterProvidesAdapter(module));
    map.contributeProvidesBinding("retrofit.RestAdapter", new ProvideRestAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.data.AppService", new ProvideAppServiceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.selvedex.pioneer_mutual.utils.gson.StringDeserializer()/com.google.gson.JsonDeserializer<java.lang.String>", new ProvideStringDeserializerProvidesAdapter(module));
  }

  /**
   * A {@code @Provides}-annotated method's binding from {@link ApiModule}.
   */
  public static final class ProvideEndpointProvidesAdapter extends ProvidesBinding<Endpoint> {
    private final ApiModule module;

    public ProvideEndpointProvidesAdapter(ApiModule module) {
      // The true argument marks the binding singleton, matching @Singleton, so the graph calls
      // provideEndpoint at most once.
      super("retrofit.Endpoint", true, "com.selvedex.pioneer_mutual.modules.ApiModule", "provideEndpoint");
      this.module = module;
      // As a library binding, it is not reported as unused when nothing injects it.
      setLibrary(true);
    }

    @Override
    public Endpoint get() {
      // There are no dependencies, so this adapter overrides neither attach nor getDependencies.
      return module.provideEndpoint();
    }
  }

  /**
   * A {@code @Provides}-annotated method's binding from {@link ApiModule}.
   */
  public static final class ProvideGsonProvidesAdapter extends ProvidesBinding<Gson> {
    private final ApiModule module;
    /**
     * This stays null until the Linker runs attach, so get must not be called before linking.
     */
    private Binding<JsonDeserializer<String>> deserializer;

    public ProvideGsonProvidesAdapter(ApiModule module) {
      super("com.google.gson.Gson", true, "com.selvedex.pioneer_mutual.modules.ApiModule", "provideGson");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the qualified key that ProvideStringDeserializerProvidesAdapter contributes; the
      // cast is unchecked because requestBinding returns an untyped Binding.
      deserializer = (Binding<JsonDeserializer<String>>) linker.requestBinding("@com.selvedex.pioneer_mutual.utils.gson.StringDeserializer()/com.google.gson.JsonDeserializer<java.lang.String>", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets the graph link and check the deserializer binding together
      // with this one.
      getBindings.add(deserializer);
    }

    @Override
    public Gson get() {
      // Because both bindings are singletons, the Gson is built once around a single deserializer
      // instance.
      return module.provideGson(deserializer.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method's binding from {@link ApiModule}.
   */
  public static final class ProvideGsonConverterProvidesAdapter extends ProvidesBinding<Converter> {
    private final ApiModule module;
    private Binding<Gson> gson;

    public ProvideGsonConverterProvidesAdapter(ApiModule module) {
      super("retrofit.converter.Converter", true, "com.selvedex.pioneer_mutual.modules.ApiModule", "provideGsonConverter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This depends on the Gson binding above, so the converter is built only after Gson.
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(gson);
    }

    @Override
    public Converter get() {
      return module.provideGsonConverter(gson.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method's binding from {@link ApiModule}.
   */
  public static final class ProvideRestAdapterProvidesAdapter extends ProvidesBinding<RestAdapter> {
    private final ApiModule module;
    private Binding<Endpoint> endpoint;
    private Binding<Client> client;
    private Binding<Converter> converter;
    private Binding<ApiRequestInterceptor> apiRequestInterceptor;

    public ProvideRestAdapterProvidesAdapter(ApiModule module) {
      super("retrofit.RestAdapter", true, "com.selvedex.pioneer_mutual.modules.ApiModule", "provideRestAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Client and ApiRequestInterceptor are not among the keys getBindings contributes, so the
      // graph must resolve them elsewhere, which the module's complete = false setting allows.
      endpoint = (Binding<Endpoint>) linker.requestBinding("retrofit.Endpoint", ApiModule.class, getClass().getClassLoader());
      client = (Binding<Client>) linker.requestBinding("retrofit.client.Client", ApiModule.class, getClass().getClassLoader());
      converter = (Binding<Converter>) linker.requestBinding("retrofit.converter.Converter", ApiModule.class, getClass().getClassLoader());
      apiRequestInterceptor = (Binding<ApiRequestInterceptor>) linker.requestBinding("com.selvedex.pioneer_mutual.utils.ApiRequestInterceptor", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(endpoint);
      getBindings.add(client);
      getBindings.add(converter);
      getBindings.add(apiRequestInterceptor);
    }

    @Override
    public RestAdapter get() {
      // The argument order must match provideRestAdapter(endpoint, client, converter,
      // apiRequestInterceptor).
      return module.provideRestAdapter(endpoint.get(), client.get(), converter.get(), apiRequestInterceptor.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method's binding from {@link ApiModule}.
   */
  public static final class ProvideAppServiceProvidesAdapter extends ProvidesBinding<AppService> {
    private final ApiModule module;
    private Binding<RestAdapter> restAdapter;

    public ProvideAppServiceProvidesAdapter(ApiModule module) {
      super("com.selvedex.pioneer_mutual.data.AppService", true, "com.selvedex.pioneer_mutual.modules.ApiModule", "provideAppService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // AppService sits at the end of the chain: resolving it links RestAdapter, which in turn
      // links Endpoint, Client, Converter and the interceptor.
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override
    public AppService get() {
      return module.provideAppService(restAdapter.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method's binding from {@link ApiModule}.
   */
  public static final class ProvideStringDeserializerProvidesAdapter extends ProvidesBinding<JsonDeserializer<String>> {
    private final ApiModule module;

    public ProvideStringDeserializerProvidesAdapter(ApiModule module) {
      super("@com.selvedex.pioneer_mutual.utils.gson.StringDeserializer()/com.google.gson.JsonDeserializer<java.lang.String>", true, "com.selvedex.pioneer_mutual.modules.ApiModule", "provideStringDeserializer");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public JsonDeserializer<String> get() {
      // Each call returns a new deserializer, but the singleton flag limits it to one per graph.
      return module.provideStringDeserializer();
    }
  }
}

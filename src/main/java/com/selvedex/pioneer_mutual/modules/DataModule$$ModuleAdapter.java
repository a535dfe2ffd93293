/*
 * Registers each provider method of DataModule with a Dagger 1 object graph, so the graph can
 * find, link and call them by key. The constructor passes the module's settings to ModuleAdapter,
 * and getBindings adds one ProvidesBinding per provider method, keyed by an optional qualifier and
 * the type. Dagger first calls attach on each adapter to resolve the keys it depends on, then
 * reads those bindings through getDependencies to check the graph. Only then does it call get,
 * which passes the resolved values to the matching DataModule method. The bindings form chains
 * that start from Application: SharedPreferences feeds the preference bindings, the AuthToken
 * preference feeds the image HTTP client, and that client feeds Picasso.
 */
package com.selvedex.pioneer_mutual.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.selvedex.pioneer_mutual.utils.location.ILocationUtils;
import com.selvedex.pioneer_mutual.utils.prefs.BooleanPreference;
import com.selvedex.pioneer_mutual.utils.prefs.StringPreference;
import com.squareup.picasso.Picasso;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit.client.Client;

public final class DataModule$$ModuleAdapter extends ModuleAdapter<DataModule> {
  /**
   * Empty, so the module names no entry-point types to inject and only contributes bindings.
   */
  private static final String[] INJECTS = {

  };

  /**
   * Empty, so no static fields are injected when the graph is built.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  /**
   * Dagger installs these modules with this one, so their bindings join the same graph.
   */
  private static final Class<?>[] INCLUDES = {
      ApiModule.class,
      ServiceModule.class,
      DomainModule.class,
  };

  public DataModule$$ModuleAdapter() {
    // Passes the arrays above, overrides=false, complete=false and library=true, the same as the
    // @Module annotation on DataModule. Because complete is false, the graph accepts dependency
    // keys such as android.app.Application that this module does not bind itself. Because library
    // is true, bindings that nothing injects are not reported.
    super(DataModule.class, INJECTS, STATIC_INJECTIONS, false , INCLUDES, false, true);
  }

  @Override
  public DataModule newModule() {
    // Called when the graph needs a module instance and none was supplied, which relies on
    // DataModule's no-argument constructor. Every adapter created in getBindings shares this one
    // instance.
    return new DataModule();
  }

  @Override
  public void getBindings(BindingsGroup map, DataModule module) {
    map.contributeProvidesBinding("android.content.SharedPreferences", new ProvideSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("@com.selvedex.pioneer_mutual.utils.http.Progress()/de.greenrobot.event.EventBus", new ProvideProgressEventBusProvidesAdapter(module));
    map.contributeProvidesBinding("javax.net.ssl.X509TrustManager", new ProvideTrustManagerProvidesAdapter(module));
    map.contributeProvidesBinding("okhttp3.OkHttpClient", new ProvideOkHttpClientProvidesAdapter(module));
    // Uses the same OkHttpClient type as the line above but a PicassoClient qualifier, so the
    // graph holds two separate clients. For example, ProvideClientProvidesAdapter asks for the
    // plain key and gets the client with the progress interceptor, while
    // ProvidePicassoProvidesAdapter asks for the qualified key and gets the client that adds the
    // auth header.
    map.contributeProvidesBinding("@com.selvedex.pioneer_mutual.utils.PicassoClient()/okhttp3.OkHttpClient", new ProvidePicassoClientProvidesAdapter(module));
    map.contributeProvidesBinding("retrofit.client.Client", new ProvideClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.squareup.picasso.Picasso", new ProvidePicassoProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.utils.location.ILocationUtils", new ProvideLocationUtilProvidesAdapter(module));
    map.contributeProvidesBinding("@com.selvedex.pioneer_mutual.data.domain.auth.login.AuthToken()/com.selvedex.pioneer_mutual.utils.prefs.StringPreference", new ProvideLoginProvidesAdapter(module));
    map.contributeProvidesBinding("@com.selvedex.pioneer_mutual.data.domain.auth.login.SessionToken()/com.selvedex.pioneer_mutual.utils.prefs.StringPreference", new ProvideSessionTokenProvidesAdapter(module));
    map.contributeProvidesBinding("@com.selvedex.pioneer_mutual.data.domain.auth.login.Username()/com.selvedex.pioneer_mutual.utils.prefs.StringPreference", new ProvideUsernameProvidesAdapter(module));
    map.contributeProvidesBinding("@com.selvedex.pioneer_mutual.data.domain.auth.login.RememberUsername()/com.selvedex.pioneer_mutual.utils.prefs.BooleanPreference", new ProvideRememberUsernameProvidesAdapter(module));
    map.contributeProvidesBinding("@com.selvedex.pioneer_mutual.data.domain.auth.login.Push()/com.selvedex.pioneer_mutual.utils.prefs.BooleanPreference", new ProvidePushProvidesAdapter(module));
    map.contributeProvidesBinding("@com.selvedex.pioneer_mutual.data.domain.auth.login.AutoCert()/com.selvedex.pioneer_mutual.utils.prefs.BooleanPreference", new ProvideAutoCertProvidesAdapter(module));
    // The key is built from @Named's value, so an injection point must use
    // @Named("MakeChangesUrl") on a String to receive this value.
    map.contributeProvidesBinding("@javax.inject.Named(value=MakeChangesUrl)/java.lang.String", new ProvideMakeChangesUrlProvidesAdapter(module));
  }

  /**
   * Has no dependencies, so it does not override attach or getDependencies.
   */
  public static final class ProvideMakeChangesUrlProvidesAdapter extends ProvidesBinding<String> {
    private final DataModule module;

    public ProvideMakeChangesUrlProvidesAdapter(DataModule module) {
      // Arguments are the binding key, the singleton flag (true, matching @Singleton, so the graph
      // caches the first result), and the declaring class and method name that Dagger uses in
      // error messages.
      super("@javax.inject.Named(value=MakeChangesUrl)/java.lang.String", true, "com.selvedex.pioneer_mutual.modules.DataModule", "provideMakeChangesUrl");
      this.module = module;
      // Marks the binding as library, so it is not reported as unused when nothing injects it.
      setLibrary(true);
    }

    @Override
    public String get() {
      return module.provideMakeChangesUrl();
    }
  }

  /**
   * One of the six preference adapters, which share a pattern: each depends only on
   * SharedPreferences. This one binds the AutoCert-qualified BooleanPreference.
   */
  public static final class ProvideAutoCertProvidesAdapter extends ProvidesBinding<BooleanPreference> {
    private final DataModule module;

    private Binding<android.content.SharedPreferences> preferences;

    public ProvideAutoCertProvidesAdapter(DataModule module) {
      super("@com.selvedex.pioneer_mutual.data.domain.auth.login.AutoCert()/com.selvedex.pioneer_mutual.utils.prefs.BooleanPreference", true, "com.selvedex.pioneer_mutual.modules.DataModule", "provideAutoCert");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void attach(Linker linker) {
      // Resolves the SharedPreferences key to its binding during linking. DataModule.class is the
      // requester named in any resolution error. This must run before get, because until then the
      // field is null.
      preferences = (Binding<android.content.SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      // Reports the dependency so Dagger can validate the graph and detect cycles. Nothing is
      // added to injectMembersBindings because this binding injects no fields.
      getBindings.add(preferences);
    }

    @Override
    public BooleanPreference get() {
      // The SharedPreferences binding is a singleton, so every preference adapter wraps the same
      // SharedPreferences instance.
      return module.provideAutoCert(preferences.get());
    }
  }

  /**
   * Same SharedPreferences pattern as the AutoCert adapter, bound to the Push-qualified
   * BooleanPreference.
   */
  public static final class ProvidePushProvidesAdapter extends ProvidesBinding<BooleanPreference> {
    private final DataModule module;

    private Binding<android.content.SharedPreferences> preferences;

    public ProvidePushProvidesAdapter(DataModule module) {
      super("@com.selvedex.pioneer_mutual.data.domain.auth.login.Push()/com.selvedex.pioneer_mutual.utils.prefs.BooleanPreference", true, "com.selvedex.pioneer_mutual.modules.DataModule", "providePush");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void attach(Linker linker) {
      preferences = (Binding<android.content.SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
    }

    @Override
    public BooleanPreference get() {
      return module.providePush(preferences.get());
    }
  }

  /**
   * Same pattern, bound to the RememberUsername-qualified BooleanPreference.
   */
  public static final class ProvideRememberUsernameProvidesAdapter extends ProvidesBinding<BooleanPreference> {
    private final DataModule module;

    private Binding<android.content.SharedPreferences> preferences;

    public ProvideRememberUsernameProvidesAdapter(DataModule module) {
      super("@com.selvedex.pioneer_mutual.data.domain.auth.login.RememberUsername()/com.selvedex.pioneer_mutual.utils.prefs.BooleanPreference", true, "com.selvedex.pioneer_mutual.modules.DataModule", "provideRememberUsername");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void attach(Linker linker) {
      preferences = (Binding<android.content.SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
    }

    @Override
    public BooleanPreference get() {
      return module.provideRememberUsername(preferences.get());
    }
  }

  /**
   * Same pattern, returning a StringPreference under the Username qualifier.
   */
  public static final class ProvideUsernameProvidesAdapter extends ProvidesBinding<StringPreference> {
    private final DataModule module;

    private Binding<android.content.SharedPreferences> preferences;

    public ProvideUsernameProvidesAdapter(DataModule module) {
      super("@com.selvedex.pioneer_mutual.data.domain.auth.login.Username()/com.selvedex.pioneer_mutual.utils.prefs.StringPreference", true, "com.selvedex.pioneer_mutual.modules.DataModule", "provideUsername");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void attach(Linker linker) {
      preferences = (Binding<android.content.SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
    }

    @Override
    public StringPreference get() {
      return module.provideUsername(preferences.get());
    }
  }

  /**
   * Same pattern, returning a StringPreference under the SessionToken qualifier.
   */
  public static final class ProvideSessionTokenProvidesAdapter extends ProvidesBinding<StringPreference> {
    private final DataModule module;

    private Binding<android.content.SharedPreferences> preferences;

    public ProvideSessionTokenProvidesAdapter(DataModule module) {
      super("@com.selvedex.pioneer_mutual.data.domain.auth.login.SessionToken()/com.selvedex.pioneer_mutual.utils.prefs.StringPreference", true, "com.selvedex.pioneer_mutual.modules.DataModule", "provideSessionToken");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void attach(Linker linker) {
      preferences = (Binding<android.content.SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
    }

    @Override
    public StringPreference get() {
      return module.provideSessionToken(preferences.get());
    }
  }

  /**
   * Binds the AuthToken-qualified key, although the method it calls is provideLogin.
   * ProvidePicassoClientProvidesAdapter requests this same key, so this preference is the token
   * source for image requests.
   */
  public static final class ProvideLoginProvidesAdapter extends ProvidesBinding<StringPreference> {
    private final DataModule module;

    private Binding<android.content.SharedPreferences> preferences;

    public ProvideLoginProvidesAdapter(DataModule module) {
      super("@com.selvedex.pioneer_mutual.data.domain.auth.login.AuthToken()/com.selvedex.pioneer_mutual.utils.prefs.StringPreference", true, "com.selvedex.pioneer_mutual.modules.DataModule", "provideLogin");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void attach(Linker linker) {
      preferences = (Binding<android.content.SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
    }

    @Override
    public StringPreference get() {
      return module.provideLogin(preferences.get());
    }
  }

  /**
   * Depends only on the Application binding and has no qualifier, so the plain ILocationUtils key
   * resolves here.
   */
  public static final class ProvideLocationUtilProvidesAdapter extends ProvidesBinding<ILocationUtils> {
    private final DataModule module;

    private Binding<android.app.Application> app;

    public ProvideLocationUtilProvidesAdapter(DataModule module) {
      super("com.selvedex.pioneer_mutual.utils.location.ILocationUtils", true, "com.selvedex.pioneer_mutual.modules.DataModule", "provideLocationUtil");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void attach(Linker linker) {
      app = (Binding<android.app.Application>) linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public ILocationUtils get() {
      return module.provideLocationUtil(app.get());
    }
  }

  /**
   * Depends on two bindings, and both must be linked in attach before get can build Picasso.
   */
  public static final class ProvidePicassoProvidesAdapter extends ProvidesBinding<Picasso> {
    private final DataModule module;

    private Binding<android.app.Application> app;

    private Binding<OkHttpClient> client;

    public ProvidePicassoProvidesAdapter(DataModule module) {
      super("com.squareup.picasso.Picasso", true, "com.selvedex.pioneer_mutual.modules.DataModule", "providePicasso");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void attach(Linker linker) {
      app = (Binding<android.app.Application>) linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader());
      // Requests the PicassoClient-qualified client, not the plain one, so image downloads go
      // through the client that adds the auth header.
      client = (Binding<OkHttpClient>) linker.requestBinding("@com.selvedex.pioneer_mutual.utils.PicassoClient()/okhttp3.OkHttpClient", DataModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
      getBindings.add(client);
    }

    @Override
    public Picasso get() {
      return module.providePicasso(app.get(), client.get());
    }
  }

  /**
   * Wraps the plain OkHttpClient for use as a retrofit.client.Client.
   */
  public static final class ProvideClientProvidesAdapter extends ProvidesBinding<Client> {
    private final DataModule module;

    private Binding<OkHttpClient> client;

    public ProvideClientProvidesAdapter(DataModule module) {
      super("retrofit.client.Client", true, "com.selvedex.pioneer_mutual.modules.DataModule", "provideClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void attach(Linker linker) {
      // The unqualified key resolves to ProvideOkHttpClientProvidesAdapter, the client with the
      // progress interceptor.
      client = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", DataModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
    }

    @Override
    public Client get() {
      return module.provideClient(client.get());
    }
  }

  /**
   * Provides the second, PicassoClient-qualified OkHttpClient. Its only dependency is the
   * AuthToken preference, not SharedPreferences directly, so that preference is built first.
   */
  public static final class ProvidePicassoClientProvidesAdapter extends ProvidesBinding<OkHttpClient> {
    private final DataModule module;

    private Binding<StringPreference> authToken;

    public ProvidePicassoClientProvidesAdapter(DataModule module) {
      super("@com.selvedex.pioneer_mutual.utils.PicassoClient()/okhttp3.OkHttpClient", true, "com.selvedex.pioneer_mutual.modules.DataModule", "providePicassoClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void attach(Linker linker) {
      authToken = (Binding<StringPreference>) linker.requestBinding("@com.selvedex.pioneer_mutual.data.domain.auth.login.AuthToken()/com.selvedex.pioneer_mutual.utils.prefs.StringPreference", DataModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(authToken);
    }

    @Override
    public OkHttpClient get() {
      // Passes the StringPreference object itself, not its current value, so the client can read
      // the token anew on each request.
      return module.providePicassoClient(authToken.get());
    }
  }

  /**
   * Builds the plain OkHttpClient from two bindings that have no dependencies of their own, so
   * this client's chain is two levels deep.
   */
  public static final class ProvideOkHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient> {
    private final DataModule module;

    private Binding<EventBus> progressEventBus;

    private Binding<X509TrustManager> trustManager;

    public ProvideOkHttpClientProvidesAdapter(DataModule module) {
      super("okhttp3.OkHttpClient", true, "com.selvedex.pioneer_mutual.modules.DataModule", "provideOkHttpClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void attach(Linker linker) {
      // The Progress qualifier is needed to match the bus key registered in getBindings. An
      // unqualified EventBus key would not resolve to it.
      progressEventBus = (Binding<EventBus>) linker.requestBinding("@com.selvedex.pioneer_mutual.utils.http.Progress()/de.greenrobot.event.EventBus", DataModule.class, getClass().getClassLoader());
      trustManager = (Binding<X509TrustManager>) linker.requestBinding("javax.net.ssl.X509TrustManager", DataModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(progressEventBus);
      getBindings.add(trustManager);
    }

    @Override
    public OkHttpClient get() {
      // Arguments are passed in the order of provideOkHttpClient's parameters: the bus first, then
      // the trust manager.
      return module.provideOkHttpClient(progressEventBus.get(), trustManager.get());
    }
  }

  /**
   * Has no dependencies, so it keeps the default attach and getDependencies.
   */
  public static final class ProvideTrustManagerProvidesAdapter extends ProvidesBinding<X509TrustManager> {
    private final DataModule module;

    public ProvideTrustManagerProvidesAdapter(DataModule module) {
      super("javax.net.ssl.X509TrustManager", true, "com.selvedex.pioneer_mutual.modules.DataModule", "provideTrustManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public X509TrustManager get() {
      return module.provideTrustManager();
    }
  }

  /**
   * Has no dependencies. It is the only source of the Progress-qualified bus, which the
   * OkHttpClient adapter requests.
   */
  public static final class ProvideProgressEventBusProvidesAdapter extends ProvidesBinding<EventBus> {
    private final DataModule module;

    public ProvideProgressEventBusProvidesAdapter(DataModule module) {
      super("@com.selvedex.pioneer_mutual.utils.http.Progress()/de.greenrobot.event.EventBus", true, "com.selvedex.pioneer_mutual.modules.DataModule", "provideProgressEventBus");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public EventBus get() {
      return module.provideProgressEventBus();
    }
  }

  /**
   * The root of the preference chain. All six preference adapters request the key this adapter
   * provides.
   */
  public static final class ProvideSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> {
    private final DataModule module;

    private Binding<android.app.Application> app;

    public ProvideSharedPreferencesProvidesAdapter(DataModule module) {
      super("android.content.SharedPreferences", true, "com.selvedex.pioneer_mutual.modules.DataModule", "provideSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void attach(Linker linker) {
      app = (Binding<android.app.Application>) linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public SharedPreferences get() {
      // Whatever this returns is cached as a singleton and shared by every preference binding.
      return module.provideSharedPreferences(app.get());
    }
  }
}

/*
 * Builds the app's object graph. A builder takes the Application, and an app-wide component turns
 * it into cached providers for shared preferences and their editor, a Client, a global user state,
 * Gson, two Retrofit builders and a Glide request manager. Child components for the auth and main
 * screens build their own services, repositories, adapters and ViewModel maps on top of those
 * shared providers by reading the parent's fields directly; the splash child keeps only the parent
 * reference. Calls go builder(), application(...), build(), then a child factory's create(), then
 * inject(...) from an activity. Each component assigns its providers in dependency order, because
 * every factory captures the provider objects it is handed at that moment.
 */
package tv.jalvatec.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;

import com.google.common.collect.ImmutableMap;


import com.bumptech.glide.request.RequestOptions;

import java.util.Map;
import java.util.Objects;

import com.google.common.base.Preconditions;

import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.MapProviderFactory;

import retrofit2.Retrofit;

import tv.jalvatec.adapter.main.archive.rowContainer.ArchiveContainerAdapter;
import tv.jalvatec.adapter.main.home.CategoryListAdapter;
import tv.jalvatec.adapter.main.home.HomeListAdapter;
import tv.jalvatec.adapter.main.home.TVLiveListAdapter;
import tv.jalvatec.adapter.main.home.search.ProgramAdapter;
import tv.jalvatec.adapter.main.home.search.ProgramAdapter_Factory;
import tv.jalvatec.api.auth.AuthService;
import tv.jalvatec.api.main.MainService;
import tv.jalvatec.api.main.MainServiceOak;
import tv.jalvatec.di.auth.AuthComponent;
import tv.jalvatec.di.auth.AuthFragmentsModule_ProvideAuthLoginFactoryFactory;
import tv.jalvatec.di.auth.AuthModule_ProvideAuthRepositoryFactory;
import tv.jalvatec.di.auth.AuthModule_ProvideAuthServiceFactory;
import tv.jalvatec.di.auth.AuthModule_ProvideGSONFactory;
import tv.jalvatec.di.main.MainComponent;
import tv.jalvatec.di.main.MainFragmentModule_ProvideArchiveContainerAdapterFactory;
import tv.jalvatec.di.main.MainFragmentModule_ProvideCategoryListAdapterFactory;
import tv.jalvatec.di.main.MainFragmentModule_ProvideHomeRecycleViewFactory;
import tv.jalvatec.di.main.MainFragmentModule_ProvideMainFragmentFactoryFactory;
import tv.jalvatec.di.main.MainFragmentModule_ProvideTVLiveListAdapterFactory;
import tv.jalvatec.di.main.MainModule_ProvideAuthServiceFactory;
import tv.jalvatec.di.main.MainModule_ProvideGSONFactory;
import tv.jalvatec.di.main.MainModule_ProvideMainRepositoryFactory;
import tv.jalvatec.di.main.MainModule_ProvideMainServiceFactory;
import tv.jalvatec.di.main.MainModule_ProvideMainServiceOakFactory;
import tv.jalvatec.model.Client;
import tv.jalvatec.repository.auth.AuthRepositoryImp;
import tv.jalvatec.repository.main.MainRepositoryImp;
import tv.jalvatec.splash.SplashComponent;
import tv.jalvatec.ui.BaseActivity;
import tv.jalvatec.ui.auth.AuthActivity;
import tv.jalvatec.ui.auth.AuthActivity_MembersInjector;
import tv.jalvatec.ui.auth.AuthViewModel;
import tv.jalvatec.ui.auth.AuthViewModel_Factory;
import tv.jalvatec.ui.commons.CommonsViewModel;
import tv.jalvatec.ui.commons.CommonsViewModel_Factory;
import tv.jalvatec.ui.main.MainActivity;
import tv.jalvatec.ui.main.MainActivity_MembersInjector;
import tv.jalvatec.ui.main.SplashScreenActivity;
import tv.jalvatec.ui.main.viewModel.CategoryContentViewModel;
import tv.jalvatec.ui.main.viewModel.CategoryContentViewModel_Factory;
import tv.jalvatec.ui.main.viewModel.MainViewModel;
import tv.jalvatec.ui.main.viewModel.MainViewModel_Factory;
import tv.jalvatec.utils.states.GlobalState;
import tv.jalvatec.utils.states.state.UserState;
import tv.jalvatec.viewmodels.CommonsViewModelFactory;
import tv.jalvatec.viewmodels.CommonsViewModelFactory_Factory;

/**
 * Only a holder for the nested types; the private constructor below means the sole way in is
 * builder().
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a fresh Builder with no Application set, so builders never share state.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application(...) is called; build() relies on that null to detect a missing
     * call.
     */
    private Application application;

    private Builder() {
    }

    @Override
    public Builder application(Application application) {
      // requireNonNull throws NullPointerException right here, so a null is never stored and the
      // check in build() only catches the case where application(...) was never called.
      this.application = Objects.requireNonNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // For example, builder().build() with no application(...) call ends here with the message
      // "android.app.Application must be set".
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(application);
    }
  }

  /**
   * App-wide scope: each build() makes one instance, and every DoubleCheck-wrapped provider in it
   * creates its value once and returns that same object for the life of this instance, to this
   * component and to every child that reads these package-visible fields.
   */
  public static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Wraps the already-built Application so it can be passed to factories like any other
     * provider; get() always returns that same object.
     */
    Provider<Application> applicationProvider;

    Provider<Gson> provideGsonBuilderProvider;

    Provider<GlobalState<UserState>> provideGlobalStateProvider;

    Provider<Retrofit.Builder> provideRetrofitBuilderFtfProvider;

    Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    Provider<SharedPreferences.Editor> provideSharedPrefsEditorProvider;

    Provider<SharedPreferences> provideSharedPreferencesProvider;

    Provider<Client> provideUserAgentProvider;

    Provider<RequestOptions> provideRequestOptionsProvider;

    Provider<RequestManager> provideGildeInstanceProvider;

    /**
     * Public, so callers can bypass the Builder; the null check in initialize covers that path.
     */
    public AppComponentImpl(Application applicationParam) {
      initialize(applicationParam);
    }

    private void initialize(Application applicationParam) {
      // Repeats the Builder's null rule for direct constructor calls, before any provider is made.
      if (applicationParam == null) {
        throw new NullPointerException("instance cannot be null");
      }
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Shared preferences must be assigned before the editor and both Retrofit builders below,
      // since their factories capture this provider object now; a field still null at that point
      // would be captured as null.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(applicationProvider));
      this.provideUserAgentProvider = DoubleCheck.provider(AppModule_ProvideUserAgentFactory.create(applicationProvider));
      this.provideSharedPrefsEditorProvider = DoubleCheck.provider(AppModule_ProvideSharedPrefsEditorFactory.create(provideSharedPreferencesProvider));
      // Global state and Gson take no inputs, but both must exist before the two Retrofit builders
      // that consume them.
      this.provideGlobalStateProvider = DoubleCheck.provider(AppModule_ProvideGlobalStateFactory.create());
      this.provideGsonBuilderProvider = DoubleCheck.provider(AppModule_ProvideGsonBuilderFactory.create());
      // The Ftf builder and the plain builder at the end receive the same five providers; the Ftf
      // one feeds AuthService in both child components, the plain one feeds MainService and
      // MainServiceOak.
      this.provideRetrofitBuilderFtfProvider = DoubleCheck.provider(AppModule_ProvideRetrofitBuilderFtfFactory.create(applicationProvider, provideSharedPreferencesProvider, provideSharedPrefsEditorProvider, provideGlobalStateProvider, provideGsonBuilderProvider));
      this.provideRequestOptionsProvider = DoubleCheck.provider(AppModule_ProvideRequestOptionsFactory.create());
      // The Glide RequestManager is built from the Application and the cached RequestOptions, so
      // the options provider has to be assigned first.
      this.provideGildeInstanceProvider = DoubleCheck.provider(AppModule_ProvideGildeInstanceFactory.create(applicationProvider, provideRequestOptionsProvider));
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(AppModule_ProvideRetrofitBuilderFactory.create(applicationProvider, provideSharedPreferencesProvider, provideSharedPrefsEditorProvider, provideGlobalStateProvider, provideGsonBuilderProvider));
    }

    /**
     * Each call returns a new factory; every create() on it yields a separate child with its own
     * cached providers while sharing this component's app-level ones.
     */
    @Override
    public AuthComponent.Factory authComponent() {
      return new AuthComponentFactory(appComponentImpl);
    }

    @Override
    public MainComponent.Factory mainComponent() {
      return new MainComponentFactory(appComponentImpl);
    }

    @Override
    public SplashComponent.Factory splashComponent() {
      return new SplashComponentFactory(appComponentImpl);
    }

    @Override
    public void inject(BaseActivity baseActivity) {
    }
  }

  /**
   * Only forwards the parent reference; all construction work happens in AuthComponentImpl.
   */
  public static final class AuthComponentFactory implements AuthComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AuthComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AuthComponent create() {
      return new AuthComponentImpl(appComponentImpl);
    }
  }

  /**
   * Auth scope: builds the auth service, repository and view models from the parent's Ftf Retrofit
   * builder, preferences, Client and global state, then supplies AuthActivity with a login
   * fragment factory and a view-model factory.
   */
  public static final class AuthComponentImpl implements AuthComponent {
    private final AppComponentImpl appComponentImpl;

    private final AuthComponentImpl authComponentImpl = this;

    Provider<Gson> provideGSONProvider;

    Provider<AuthService> provideAuthServiceProvider;

    Provider<AuthRepositoryImp> provideAuthRepositoryProvider;

    Provider<AuthViewModel> authViewModelProvider;

    Provider<CommonsViewModel> commonsViewModelProvider;

    Provider mapOfClassOfAndProviderOfViewModelProvider;

    Provider<CommonsViewModelFactory> commonsViewModelFactoryProvider;

    Provider<FragmentFactory> provideAuthLoginFactoryProvider;

    public AuthComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();

    }

    /**
     * Order follows dependencies: service from the parent's Ftf builder, repository from the
     * service and preferences, view models from the repository, then the map, the view-model
     * factory and the fragment factory that read them.
     */
    private void initialize() {
      this.provideGSONProvider = DoubleCheck.provider(AuthModule_ProvideGSONFactory.create());
      this.provideAuthServiceProvider = DoubleCheck.provider(AuthModule_ProvideAuthServiceFactory.create(appComponentImpl.provideRetrofitBuilderFtfProvider));
      this.provideAuthRepositoryProvider = DoubleCheck.provider(AuthModule_ProvideAuthRepositoryFactory.create(provideAuthServiceProvider, appComponentImpl.provideSharedPreferencesProvider));
      // Wrapped in DoubleCheck, so within one AuthComponentImpl every lookup through either map
      // returns the same AuthViewModel; CommonsViewModel on the next line has no such wrapper, so
      // each get() goes straight to its factory.
      this.authViewModelProvider = DoubleCheck.provider(AuthViewModel_Factory.create(provideAuthRepositoryProvider, provideGSONProvider, appComponentImpl.provideUserAgentProvider, appComponentImpl.provideSharedPrefsEditorProvider, appComponentImpl.provideSharedPreferencesProvider, appComponentImpl.provideGlobalStateProvider));
      this.commonsViewModelProvider = CommonsViewModel_Factory.create(appComponentImpl.provideSharedPreferencesProvider, appComponentImpl.provideUserAgentProvider);
      // Must run after both view-model fields are set, because the builder method reads them at
      // call time.
      this.mapOfClassOfAndProviderOfViewModelProvider = mapOfClassOfAndProviderOfViewModelBuilder();
      this.commonsViewModelFactoryProvider = CommonsViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // The raw cast lets the CommonsViewModelFactory provider fill the factory's parameter; the
      // login fragment factory is cached once per component along with the shared Glide instance.
      this.provideAuthLoginFactoryProvider = DoubleCheck.provider(AuthFragmentsModule_ProvideAuthLoginFactoryFactory.create((Provider) commonsViewModelFactoryProvider, appComponentImpl.provideGildeInstanceProvider));
    }

    @Override
    public void inject(AuthActivity authActivity) {
      injectAuthActivity(authActivity);
    }

    /**
     * The fragment factory is the cached one, while the provider factory is a new
     * CommonsViewModelFactory on every injection; the instance is returned unchanged and inject
     * ignores it.
     */
    private AuthActivity injectAuthActivity(AuthActivity instance) {
      AuthActivity_MembersInjector.injectFragmentFactory(instance, provideAuthLoginFactoryProvider.get());
      AuthActivity_MembersInjector.injectProviderFactory(instance, commonsViewModelFactory());
      return instance;
    }

    /**
     * Builds a new factory on every call from an ImmutableMap that holds the same provider objects
     * as the map behind commonsViewModelFactoryProvider, so both paths reach the same cached
     * AuthViewModel.
     */
    public CommonsViewModelFactory commonsViewModelFactory() {
      return new CommonsViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Guava's checkNotNull throws NullPointerException with the ViewModel class as its message if
     * a field were still null; after the constructor both are set. The raw Map cast drops the
     * narrower generic types of the stored providers.
     */
    public Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      Provider<CommonsViewModel> commonsViewModelProvider = this.commonsViewModelProvider;
      Provider<AuthViewModel> authViewModelProvider = this.authViewModelProvider;
      Preconditions.checkNotNull(commonsViewModelProvider, CommonsViewModel.class);
      Preconditions.checkNotNull(authViewModelProvider, AuthViewModel.class);
      // keys and providers alternate in the array
      return (Map) ImmutableMap.of(CommonsViewModel.class, commonsViewModelProvider, AuthViewModel.class, authViewModelProvider);
    }

    /**
     * Sized for the two entries put below; it captures the provider fields as they stand when
     * called, which is why initialize calls it only after assigning them.
     */
    public MapProviderFactory<Class<? extends ViewModel>, ViewModel> mapOfClassOfAndProviderOfViewModelBuilder() {
      MapProviderFactory.Builder builder = MapProviderFactory.builder(2);
      builder.put(CommonsViewModel.class, commonsViewModelProvider);
      builder.put(AuthViewModel.class, authViewModelProvider);
      return builder.build();
    }
  }

  /**
   * Only forwards the parent reference; all construction work happens in MainComponentImpl.
   */
  public static final class MainComponentFactory implements MainComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainComponent create() {
      return new MainComponentImpl(appComponentImpl);
    }
  }

  /**
   * Main scope: builds the main and auth services, the repository, view models and list adapters
   * from the parent's Retrofit builders, preferences, global state and Glide instance, then fills
   * MainActivity's fields.
   */
  public static final class MainComponentImpl implements MainComponent {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl = this;

    Provider<CommonsViewModel> commonsViewModelProvider;

    Provider<Gson> provideGSONProvider;

    Provider<MainService> provideMainServiceProvider;

    Provider<AuthService> provideAuthServiceProvider;

    Provider<MainServiceOak> provideMainServiceOakProvider;

    Provider<MainRepositoryImp> provideMainRepositoryProvider;

    Provider<MainViewModel> mainViewModelProvider;

    Provider<CategoryContentViewModel> categoryContentViewModelProvider;

    Provider mapOfClassOfAndProviderOfViewModelProvider;

    Provider<CommonsViewModelFactory> commonsViewModelFactoryProvider;

    Provider<HomeListAdapter> provideHomeRecycleViewProvider;

    Provider<CategoryListAdapter> provideCategoryListAdapterProvider;

    Provider<TVLiveListAdapter> provideTVLiveListAdapterProvider;

    Provider<ArchiveContainerAdapter> provideArchiveContainerAdapterProvider;

    Provider<ProgramAdapter> programAdapterProvider;

    Provider<FragmentFactory> provideMainFragmentFactoryProvider;

    public MainComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();

    }

    /**
     * Services come first, then the repository that takes three services plus preferences, then
     * view models, the map, the view-model factory, the adapters and last the fragment factory
     * that takes most of them.
     */
    private void initialize() {
      this.commonsViewModelProvider = CommonsViewModel_Factory.create(appComponentImpl.provideSharedPreferencesProvider, appComponentImpl.provideUserAgentProvider);
      this.provideMainServiceProvider = DoubleCheck.provider(MainModule_ProvideMainServiceFactory.create(appComponentImpl.provideRetrofitBuilderProvider));
      // Same factory input as the auth component's AuthService, but cached separately, so each
      // component holds its own AuthService instance.
      this.provideAuthServiceProvider = DoubleCheck.provider(MainModule_ProvideAuthServiceFactory.create(appComponentImpl.provideRetrofitBuilderFtfProvider));
      this.provideMainServiceOakProvider = DoubleCheck.provider(MainModule_ProvideMainServiceOakFactory.create(appComponentImpl.provideRetrofitBuilderProvider));
      this.provideMainRepositoryProvider = DoubleCheck.provider(MainModule_ProvideMainRepositoryFactory.create(provideMainServiceProvider, provideAuthServiceProvider, provideMainServiceOakProvider, appComponentImpl.provideSharedPreferencesProvider));
      this.provideGSONProvider = DoubleCheck.provider(MainModule_ProvideGSONFactory.create());
      // Neither view model is wrapped in DoubleCheck, so each get() goes to its factory, while
      // both receive this component's single cached MainRepositoryImp.
      this.mainViewModelProvider = MainViewModel_Factory.create(provideMainRepositoryProvider, provideGSONProvider, appComponentImpl.provideUserAgentProvider, appComponentImpl.provideGlobalStateProvider, provideMainServiceProvider, appComponentImpl.provideSharedPreferencesProvider);
      this.categoryContentViewModelProvider = CategoryContentViewModel_Factory.create(provideMainRepositoryProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider = mapOfClassOfAndProviderOfViewModelBuilder();
      this.commonsViewModelFactoryProvider = CommonsViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // The adapter providers are not cached here; each get() goes through its factory, and all of
      // them share the parent's single Glide RequestManager.
      this.provideHomeRecycleViewProvider = MainFragmentModule_ProvideHomeRecycleViewFactory.create(appComponentImpl.provideGildeInstanceProvider, appComponentImpl.provideGlobalStateProvider);
      this.provideCategoryListAdapterProvider = MainFragmentModule_ProvideCategoryListAdapterFactory.create(appComponentImpl.provideGildeInstanceProvider);
      this.provideTVLiveListAdapterProvider = MainFragmentModule_ProvideTVLiveListAdapterFactory.create(appComponentImpl.provideGildeInstanceProvider);
      this.provideArchiveContainerAdapterProvider = MainFragmentModule_ProvideArchiveContainerAdapterFactory.create(appComponentImpl.provideGildeInstanceProvider);
      this.programAdapterProvider = ProgramAdapter_Factory.create(appComponentImpl.provideGildeInstanceProvider);
      // The same HomeListAdapter provider object fills four consecutive parameters, followed by
      // the category, live, archive and program adapter providers and the Glide provider; the
      // resulting fragment factory is cached per component.
      this.provideMainFragmentFactoryProvider = DoubleCheck.provider(MainFragmentModule_ProvideMainFragmentFactoryFactory.create((Provider) commonsViewModelFactoryProvider, provideHomeRecycleViewProvider, provideHomeRecycleViewProvider, provideHomeRecycleViewProvider, provideHomeRecycleViewProvider, provideCategoryListAdapterProvider, provideTVLiveListAdapterProvider, provideArchiveContainerAdapterProvider, programAdapterProvider, appComponentImpl.provideGildeInstanceProvider));
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * The fragment factory is cached per component, the request manager and preferences are the
     * parent's single instances, and the view-model factory is new on every injection.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectFragmentFactory(instance, provideMainFragmentFactoryProvider.get());
      MainActivity_MembersInjector.injectRequestManager(instance, appComponentImpl.provideGildeInstanceProvider.get());
      MainActivity_MembersInjector.injectCommonProviderFactory(instance, commonsViewModelFactory());
      MainActivity_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    public CommonsViewModelFactory commonsViewModelFactory() {
      return new CommonsViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Same fail-fast checks as the auth version; ImmutableMap keeps the entries in the order
     * CommonsViewModel, MainViewModel, CategoryContentViewModel.
     */
    public Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      Provider<CommonsViewModel> commonsViewModelProvider = this.commonsViewModelProvider;
      Provider<MainViewModel> mainViewModelProvider = this.mainViewModelProvider;
      Provider<CategoryContentViewModel> categoryContentViewModelProvider = this.categoryContentViewModelProvider;
      Preconditions.checkNotNull(commonsViewModelProvider, CommonsViewModel.class);
      Preconditions.checkNotNull(mainViewModelProvider, MainViewModel.class);
      Preconditions.checkNotNull(categoryContentViewModelProvider, CategoryContentViewModel.class);
      // keys and providers alternate in the array
      return (Map) ImmutableMap.of(CommonsViewModel.class, commonsViewModelProvider, MainViewModel.class, mainViewModelProvider, CategoryContentViewModel.class, categoryContentViewModelProvider);
    }

    /**
     * Sized for the three puts below and reads the fields at call time, so it depends on the
     * view-model fields being assigned first in initialize.
     */
    public MapProviderFactory<Class<? extends ViewModel>, ViewModel> mapOfClassOfAndProviderOfViewModelBuilder() {
      MapProviderFactory.Builder builder = MapProviderFactory.builder(3);
      builder.put(CommonsViewModel.class, commonsViewModelProvider);
      builder.put(MainViewModel.class, mainViewModelProvider);
      builder.put(CategoryContentViewModel.class, categoryContentViewModelProvider);
      return builder.build();
    }
  }

  /**
   * Each create() returns a new SplashComponentImpl bound to the same parent.
   */
  public static final class SplashComponentFactory implements SplashComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SplashComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SplashComponent create() {
      return new SplashComponentImpl(appComponentImpl);
    }
  }

  /**
   * Holds only the parent reference; it builds no providers of its own.
   */
  public static final class SplashComponentImpl implements SplashComponent {
    private final AppComponentImpl appComponentImpl;

    private final SplashComponentImpl splashComponentImpl = this;

    public SplashComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(SplashScreenActivity splashScreenActivity) {
    }
  }
}

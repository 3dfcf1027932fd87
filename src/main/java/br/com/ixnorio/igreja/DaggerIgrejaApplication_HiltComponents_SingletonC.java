/*
 * Builds the app's dependency graph with Dagger Hilt. A root singleton component lazily creates
 * one Retrofit and one API and hands out builders for the retained, activity, fragment, view,
 * view-model and service components nested under it. An activity component supplies the view-model
 * key set and a factory that, given a SavedStateHandle, builds a view-model component. That
 * component maps each view-model class name to a provider whose get() constructs the view model
 * with new repositories, all sharing the one API. The first view model created also triggers
 * creation of the API, and through it the Retrofit.
 */
package br.com.ixnorio.igreja;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import br.com.ixnorio.igreja.api.API;
import br.com.ixnorio.igreja.carteirinhamembro.CarteirinhaMembroRepository;
import br.com.ixnorio.igreja.carteirinhamembro.CarteirinhaMembroViewModel;
import br.com.ixnorio.igreja.carteirinhamembro.CarteirinhaMembroViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.ixnorio.igreja.conta.AtualizaDadosFragment;
import br.com.ixnorio.igreja.conta.UsuarioRepository;
import br.com.ixnorio.igreja.conta.UsuarioViewModel;
import br.com.ixnorio.igreja.conta.UsuarioViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.ixnorio.igreja.conta.cadastro.CadastroActivity;
import br.com.ixnorio.igreja.conta.cadastro.CadastroViewModel;
import br.com.ixnorio.igreja.conta.cadastro.CadastroViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.ixnorio.igreja.conta.cadastro.UserRepository;
import br.com.ixnorio.igreja.conta.contausuario.ContaActivity;
import br.com.ixnorio.igreja.conta.contausuario.ContaViewModel;
import br.com.ixnorio.igreja.conta.contausuario.ContaViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.ixnorio.igreja.conta.recuperarsenha.RecuperarSenhaActivity;
import br.com.ixnorio.igreja.conta.recuperarsenha.RecuperarSenhaViewModel;
import br.com.ixnorio.igreja.conta.recuperarsenha.RecuperarSenhaViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.ixnorio.igreja.conta.verify.VerifyEmailActivity;
import br.com.ixnorio.igreja.conta.verify.VerifyEmailViewModel;
import br.com.ixnorio.igreja.conta.verify.VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.ixnorio.igreja.devocional.DevocionalActivity;
import br.com.ixnorio.igreja.di.AppModule;
import br.com.ixnorio.igreja.di.AppModule_ProvidesIgrejaApiFactory;
import br.com.ixnorio.igreja.di.AppModule_ProvidesIgrejaRetrofitFactory;
import br.com.ixnorio.igreja.ebd.EDBActivity;
import br.com.ixnorio.igreja.ebd.EDBListaActivity;
import br.com.ixnorio.igreja.ebd.EDBRepository;
import br.com.ixnorio.igreja.ebd.EDBViewModel;
import br.com.ixnorio.igreja.ebd.EDBViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.ixnorio.igreja.eventos.EventoActivity;
import br.com.ixnorio.igreja.eventos.EventoActivityViewModel;
import br.com.ixnorio.igreja.eventos.EventoActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.ixnorio.igreja.listaigrejas.IgrejasDadosRepository;
import br.com.ixnorio.igreja.listaigrejas.ListaIgrejasActivity;
import br.com.ixnorio.igreja.listaigrejas.ListaIgrejasViewModel;
import br.com.ixnorio.igreja.listaigrejas.ListaIgrejasViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.ixnorio.igreja.noticias.NoticiaActivity;
import br.com.ixnorio.igreja.splash.SplashActivity;
import br.com.ixnorio.igreja.splash.SplashViewModel;
import br.com.ixnorio.igreja.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.ixnorio.igreja.utils.BaseActivity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerIgrejaApplication_HiltComponents_SingletonC extends IgrejaApplication_HiltComponents.SingletonC {
  /**
   * Required by the Builder and otherwise read only by getHiltInternalFactoryFactory, which gets
   * the Application from it for the view-model factory.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Holds a MemoizedSentinel until retrofit() first runs, then the built Retrofit for the
   * component's lifetime. The sentinel, not null, marks "not built yet". Volatile makes a value
   * written under the lock visible to the unsynchronized first read.
   */
  private volatile Object retrofit = new MemoizedSentinel();

  /**
   * Same memoization scheme as retrofit: a sentinel until aPI() stores the single API instance
   * that every repository below receives.
   */
  private volatile Object aPI = new MemoizedSentinel();

  /**
   * Private, so the only way to get an instance is Builder.build, which first checks that the
   * module was supplied.
   */
  private DaggerIgrejaApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Double-checked locking. The field is read once into local, and only if it still holds the
   * sentinel does the thread lock on that sentinel and read again. Threads that waited on the lock
   * then find the Retrofit and skip building, so the factory runs at most once. reentrantCheck
   * rejects the case where a recursive call already stored a different instance.
   */
  private Retrofit retrofit() {
    Object local = retrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofit;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvidesIgrejaRetrofitFactory.providesIgrejaRetrofit();
          retrofit = DoubleCheck.reentrantCheck(retrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  /**
   * Uses the same locking as retrofit(), but calls retrofit() while holding the API sentinel's
   * lock. The first API request therefore also builds the Retrofit, and the locks are always taken
   * in the order API then Retrofit.
   */
  private API aPI() {
    Object local = aPI;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = aPI;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvidesIgrejaApiFactory.providesIgrejaApi(retrofit());
          aPI = DoubleCheck.reentrantCheck(aPI, local);
        }
      }
    }
    return (API) local;
  }

  /**
   * Empty: no members of IgrejaApplication are set from this graph. The method exists only to
   * implement the abstract method of SingletonC.
   */
  @Override
  public void injectIgrejaApplication(IgrejaApplication igrejaApplication) {
  }

  /**
   * Returns a new builder on each call, so each retained component it builds gets its own memoized
   * lifecycle.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Collects the modules before construction. Only applicationContextModule is stored and
   * required.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * A null argument fails at once in checkNotNull, rather than later in build.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Accepts an AppModule only to null-check it. Retrofit and API come from static factory
     * methods, so no module instance is kept.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws if applicationContextModule was never set. Otherwise it wraps that module in a new
     * root component.
     */
    public IgrejaApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerIgrejaApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * An inner (non-static) class, so the retained component it builds belongs to this root
   * instance.
   */
  private final class ActivityRetainedCBuilder implements IgrejaApplication_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public IgrejaApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * The activity must be set before build, or checkBuilderRequirement throws. ActivityCImpl
   * receives it but does not store it.
   */
  private final class ActivityCBuilder implements IgrejaApplication_HiltComponents.ActivityC.Builder {
    private Activity activity;

    @Override
    public ActivityCBuilder activity(Activity activityParam) {
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public IgrejaApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(activity);
    }
  }

  /**
   * A SavedStateHandle is required to build, yet ViewModelCImpl does not keep it, so none of the
   * view models below receive it.
   */
  private final class ViewModelCBuilder implements IgrejaApplication_HiltComponents.ViewModelC.Builder {
    private SavedStateHandle savedStateHandle;

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public IgrejaApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(savedStateHandle);
    }
  }

  /**
   * Same require-then-build pattern as the other builders, here for a plain View.
   */
  private final class ViewCBuilder implements IgrejaApplication_HiltComponents.ViewC.Builder {
    private View view;

    @Override
    public ViewCBuilder view(View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public IgrejaApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(view);
    }
  }

  /**
   * Same as ViewCBuilder, but it produces the component used for views hosted in a fragment.
   */
  private final class ViewWithFragmentCBuilder implements IgrejaApplication_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public IgrejaApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(view);
    }
  }

  /**
   * Requires the Service before build. ServiceCImpl takes it but keeps nothing.
   */
  private final class ServiceCBuilder implements IgrejaApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service serviceParam) {
      this.service = Preconditions.checkNotNull(serviceParam);
      return this;
    }

    @Override
    public IgrejaApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Holds no state and provides nothing beyond its type.
   */
  private final class ViewWithFragmentCImpl extends IgrejaApplication_HiltComponents.ViewWithFragmentC {
    private ViewWithFragmentCImpl(View view) {

    }
  }

  /**
   * Holds no state. The View passed in is not retained.
   */
  private final class ViewCImpl extends IgrejaApplication_HiltComponents.ViewC {
    private ViewCImpl(View view) {

    }
  }

  /**
   * Contributes no activity fields, since every inject method is empty. Its work is exposing the
   * view-model key set, the view-model factory and the fragment and view builders.
   */
  private final class ActivityCImpl extends IgrejaApplication_HiltComponents.ActivityC {
    private ActivityCImpl(Activity activity) {

    }

    /**
     * This and the following inject methods are empty and exist only to implement the abstract
     * methods of ActivityC. None of these activities get members from this graph.
     */
    @Override
    public void injectCadastroActivity(CadastroActivity cadastroActivity) {
    }

    @Override
    public void injectNoticiaActivity(NoticiaActivity noticiaActivity) {
    }

    @Override
    public void injectRecuperarSenhaActivity(RecuperarSenhaActivity recuperarSenhaActivity) {
    }

    @Override
    public void injectVerifyEmailActivity(VerifyEmailActivity verifyEmailActivity) {
    }

    @Override
    public void injectEDBActivity(EDBActivity edbActivity) {
    }

    @Override
    public void injectEventoActivity(EventoActivity eventoActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectListaIgrejasActivity(ListaIgrejasActivity listaIgrejasActivity) {
    }

    @Override
    public void injectEDBListaActivity(EDBListaActivity edbListaActivity) {
    }

    @Override
    public void injectContaActivity(ContaActivity contaActivity) {
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
    }

    @Override
    public void injectDevocionalActivity(DevocionalActivity devocionalActivity) {
    }

    /**
     * Builds a new set on every call holding ten keys, one for each view model that ViewModelCImpl
     * registers in getHiltViewModelMap. The size hint of ten matches the number of add calls.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(10).add(CadastroViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CarteirinhaMembroViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContaViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EDBViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EventoActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ListaIgrejasViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RecuperarSenhaViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UsuarioViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Each call returns a new builder, so each view-model component built from it is separate.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder();
    }

    /**
     * The fragment builder is nested in this activity component, so its fragments reach this
     * activity's factory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder();
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }

    /**
     * Combines the Application, a newly built key set and a new ViewModelCBuilder into the factory
     * that creates view models. Nothing here is cached, so each call yields a new factory object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerIgrejaApplication_HiltComponents_SingletonC.this.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder());
    }

    /**
     * Requires a Fragment before build, using the same checkNotNull and checkBuilderRequirement
     * pair as the other builders.
     */
    private final class FragmentCBuilder implements IgrejaApplication_HiltComponents.FragmentC.Builder {
      private Fragment fragment;

      @Override
      public FragmentCBuilder fragment(Fragment fragmentParam) {
        this.fragment = Preconditions.checkNotNull(fragmentParam);
        return this;
      }

      @Override
      public IgrejaApplication_HiltComponents.FragmentC build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentCImpl(fragment);
      }
    }

    /**
     * Adds one empty injection and otherwise forwards to the enclosing activity component.
     */
    private final class FragmentCImpl extends IgrejaApplication_HiltComponents.FragmentC {
      private FragmentCImpl(Fragment fragment) {

      }

      /**
       * Empty: no members of AtualizaDadosFragment are set from this graph.
       */
      @Override
      public void injectAtualizaDadosFragment(AtualizaDadosFragment atualizaDadosFragment) {
      }

      /**
       * Delegates to the enclosing activity component, so a fragment's view models come from the
       * same key set and builder wiring as its activity's.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return ActivityCImpl.this.getHiltInternalFactoryFactory();
      }

      /**
       * A new builder on each call. The view components it yields hold no state.
       */
      @Override
      public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new ViewWithFragmentCBuilder();
      }
    }
  }

  /**
   * Exists once per SavedStateHandle passed to ViewModelCBuilder. Its provider fields are filled
   * lazily, and every view model it provides is built anew on each get().
   */
  private final class ViewModelCImpl extends IgrejaApplication_HiltComponents.ViewModelC {
    /**
     * Null until cadastroViewModelProvider() first runs. After that it holds a SwitchingProvider
     * with id 0. The other nine fields follow the same pattern with ids 1 to 9.
     */
    private volatile Provider<CadastroViewModel> cadastroViewModelProvider;

    private volatile Provider<CarteirinhaMembroViewModel> carteirinhaMembroViewModelProvider;

    private volatile Provider<ContaViewModel> contaViewModelProvider;

    private volatile Provider<EDBViewModel> eDBViewModelProvider;

    private volatile Provider<EventoActivityViewModel> eventoActivityViewModelProvider;

    private volatile Provider<ListaIgrejasViewModel> listaIgrejasViewModelProvider;

    private volatile Provider<RecuperarSenhaViewModel> recuperarSenhaViewModelProvider;

    private volatile Provider<SplashViewModel> splashViewModelProvider;

    private volatile Provider<UsuarioViewModel> usuarioViewModelProvider;

    private volatile Provider<VerifyEmailViewModel> verifyEmailViewModelProvider;

    private ViewModelCImpl(SavedStateHandle savedStateHandleParam) {
    }

    /**
     * Keys are fully qualified class names. Building the map creates all ten provider objects but
     * no view model. A view model is constructed only when get() is called on its provider, and
     * each call returns a new instance.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(10).put("br.com.ixnorio.igreja.conta.cadastro.CadastroViewModel", (Provider) cadastroViewModelProvider()).put("br.com.ixnorio.igreja.carteirinhamembro.CarteirinhaMembroViewModel", (Provider) carteirinhaMembroViewModelProvider()).put("br.com.ixnorio.igreja.conta.contausuario.ContaViewModel", (Provider) contaViewModelProvider()).put("br.com.ixnorio.igreja.ebd.EDBViewModel", (Provider) eDBViewModelProvider()).put("br.com.ixnorio.igreja.eventos.EventoActivityViewModel", (Provider) eventoActivityViewModelProvider()).put("br.com.ixnorio.igreja.listaigrejas.ListaIgrejasViewModel", (Provider) listaIgrejasViewModelProvider()).put("br.com.ixnorio.igreja.conta.recuperarsenha.RecuperarSenhaViewModel", (Provider) recuperarSenhaViewModelProvider()).put("br.com.ixnorio.igreja.splash.SplashViewModel", (Provider) splashViewModelProvider()).put("br.com.ixnorio.igreja.conta.UsuarioViewModel", (Provider) usuarioViewModelProvider()).put("br.com.ixnorio.igreja.conta.verify.VerifyEmailViewModel", (Provider) verifyEmailViewModelProvider()).build();
    }

    /**
     * Caches a SwitchingProvider with id 0. That id routes get() to case 0, which builds a
     * CadastroViewModel.
     */
    private Provider<CadastroViewModel> cadastroViewModelProvider() {
      Object local = cadastroViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(0);
        cadastroViewModelProvider = (Provider<CadastroViewModel>) local;
      }
      return (Provider<CadastroViewModel>) local;
    }

    /**
     * Uses id 1, which maps to the CarteirinhaMembroViewModel branch in SwitchingProvider.get.
     */
    private Provider<CarteirinhaMembroViewModel> carteirinhaMembroViewModelProvider() {
      Object local = carteirinhaMembroViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(1);
        carteirinhaMembroViewModelProvider = (Provider<CarteirinhaMembroViewModel>) local;
      }
      return (Provider<CarteirinhaMembroViewModel>) local;
    }

    /**
     * Uses id 2, the ContaViewModel branch.
     */
    private Provider<ContaViewModel> contaViewModelProvider() {
      Object local = contaViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(2);
        contaViewModelProvider = (Provider<ContaViewModel>) local;
      }
      return (Provider<ContaViewModel>) local;
    }

    /**
     * Uses id 3, the EDBViewModel branch.
     */
    private Provider<EDBViewModel> eDBViewModelProvider() {
      Object local = eDBViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(3);
        eDBViewModelProvider = (Provider<EDBViewModel>) local;
      }
      return (Provider<EDBViewModel>) local;
    }

    /**
     * Uses id 4, the EventoActivityViewModel branch.
     */
    private Provider<EventoActivityViewModel> eventoActivityViewModelProvider() {
      Object local = eventoActivityViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(4);
        eventoActivityViewModelProvider = (Provider<EventoActivityViewModel>) local;
      }
      return (Provider<EventoActivityViewModel>) local;
    }

    /**
     * Uses id 5, the ListaIgrejasViewModel branch.
     */
    private Provider<ListaIgrejasViewModel> listaIgrejasViewModelProvider() {
      Object local = listaIgrejasViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(5);
        listaIgrejasViewModelProvider = (Provider<ListaIgrejasViewModel>) local;
      }
      return (Provider<ListaIgrejasViewModel>) local;
    }

    /**
     * Uses id 6, the RecuperarSenhaViewModel branch.
     */
    private Provider<RecuperarSenhaViewModel> recuperarSenhaViewModelProvider() {
      Object local = recuperarSenhaViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(6);
        recuperarSenhaViewModelProvider = (Provider<RecuperarSenhaViewModel>) local;
      }
      return (Provider<RecuperarSenhaViewModel>) local;
    }

    /**
     * Uses id 7, the SplashViewModel branch.
     */
    private Provider<SplashViewModel> splashViewModelProvider() {
      Object local = splashViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(7);
        splashViewModelProvider = (Provider<SplashViewModel>) local;
      }
      return (Provider<SplashViewModel>) local;
    }

    /**
     * Uses id 8, the UsuarioViewModel branch.
     */
    private Provider<UsuarioViewModel> usuarioViewModelProvider() {
      Object local = usuarioViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(8);
        usuarioViewModelProvider = (Provider<UsuarioViewModel>) local;
      }
      return (Provider<UsuarioViewModel>) local;
    }

    /**
     * Uses id 9, the VerifyEmailViewModel branch.
     */
    private Provider<VerifyEmailViewModel> verifyEmailViewModelProvider() {
      Object local = verifyEmailViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(9);
        verifyEmailViewModelProvider = (Provider<VerifyEmailViewModel>) local;
      }
      return (Provider<VerifyEmailViewModel>) local;
    }

    /**
     * A single provider class serves all ten view models. The int id chosen by each accessor
     * selects which constructor get() runs.
     */
    private final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Fixed at construction. Only values 0 to 9 are ever passed by the accessors above.
       */
      private final int id;

      SwitchingProvider(int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every branch creates new repository objects but passes each of them the same root-level
        // API. For id 0, that is a new UserRepository and a new IgrejasDadosRepository sharing one
        // API. If the API has not been built yet, this call builds it and the Retrofit.
        switch (id) {
          case 0: // br.com.ixnorio.igreja.conta.cadastro.CadastroViewModel 
          return (T) new CadastroViewModel(new UserRepository(DaggerIgrejaApplication_HiltComponents_SingletonC.this.aPI()), new IgrejasDadosRepository(DaggerIgrejaApplication_HiltComponents_SingletonC.this.aPI()));

          case 1: // br.com.ixnorio.igreja.carteirinhamembro.CarteirinhaMembroViewModel 
          // Needs two repositories, UsuarioRepository and CarteirinhaMembroRepository. Each is
          // newly created, and both wrap the shared API.
          return (T) new CarteirinhaMembroViewModel(new UsuarioRepository(DaggerIgrejaApplication_HiltComponents_SingletonC.this.aPI()), new CarteirinhaMembroRepository(DaggerIgrejaApplication_HiltComponents_SingletonC.this.aPI()));

          case 2: // br.com.ixnorio.igreja.conta.contausuario.ContaViewModel 
          return (T) new ContaViewModel(new UserRepository(DaggerIgrejaApplication_HiltComponents_SingletonC.this.aPI()));

          case 3: // br.com.ixnorio.igreja.ebd.EDBViewModel 
          return (T) new EDBViewModel(new EDBRepository(DaggerIgrejaApplication_HiltComponents_SingletonC.this.aPI()));

          case 4: // br.com.ixnorio.igreja.eventos.EventoActivityViewModel 
          return (T) new EventoActivityViewModel(new IgrejasDadosRepository(DaggerIgrejaApplication_HiltComponents_SingletonC.this.aPI()));

          case 5: // br.com.ixnorio.igreja.listaigrejas.ListaIgrejasViewModel 
          // The constructor argument order is IgrejasDadosRepository first and UserRepository
          // second, the reverse of case 0.
          return (T) new ListaIgrejasViewModel(new IgrejasDadosRepository(DaggerIgrejaApplication_HiltComponents_SingletonC.this.aPI()), new UserRepository(DaggerIgrejaApplication_HiltComponents_SingletonC.this.aPI()));

          case 6: // br.com.ixnorio.igreja.conta.recuperarsenha.RecuperarSenhaViewModel 
          return (T) new RecuperarSenhaViewModel(new UserRepository(DaggerIgrejaApplication_HiltComponents_SingletonC.this.aPI()));

          case 7: // br.com.ixnorio.igreja.splash.SplashViewModel 
          return (T) new SplashViewModel(new IgrejasDadosRepository(DaggerIgrejaApplication_HiltComponents_SingletonC.this.aPI()));

          case 8: // br.com.ixnorio.igreja.conta.UsuarioViewModel 
          return (T) new UsuarioViewModel(new UsuarioRepository(DaggerIgrejaApplication_HiltComponents_SingletonC.this.aPI()));

          case 9: // br.com.ixnorio.igreja.conta.verify.VerifyEmailViewModel 
          return (T) new VerifyEmailViewModel(new UserRepository(DaggerIgrejaApplication_HiltComponents_SingletonC.this.aPI()));

          // Reached only with an id outside 0 to 9. It throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Owns one lazily created lifecycle object and a builder for activity components.
   */
  private final class ActivityRetainedCImpl extends IgrejaApplication_HiltComponents.ActivityRetainedC {
    /**
     * Starts as a sentinel and is replaced once by lifecycle(), after which repeated calls return
     * the same object.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl() {

    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is needed because lifecycle() returns Object, the type that the memoized field
      // holds.
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Same double-checked locking as retrofit(): it locks on the sentinel, re-reads, and creates
     * the lifecycle at most once per retained component.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return local;
    }
  }

  /**
   * Holds no state. The Service passed in is not retained.
   */
  private final class ServiceCImpl extends IgrejaApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {

    }
  }
}

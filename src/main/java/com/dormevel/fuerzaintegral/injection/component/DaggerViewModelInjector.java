/*
 * Sets the FuerzaAPI on a GeneralViewModel using NetworkModule's providers. builder().build() and
 * create() both end in the private constructor, which runs initialize() before any inject call can
 * happen. initialize() sets up the Retrofit provider first, then the FuerzaAPI provider built on
 * it. Both are wrapped in SingleCheck, so in single-threaded use one injector makes at most one
 * Retrofit and one FuerzaAPI and reuses them for every view model it injects.
 */
package com.dormevel.fuerzaintegral.injection.component;

import com.dormevel.fuerzaintegral.injection.module.NetworkModule;
import com.dormevel.fuerzaintegral.injection.module.NetworkModule_ProvideFuerzaAPI$app_releaseFactory;
import com.dormevel.fuerzaintegral.injection.module.NetworkModule_ProvidesRetrofitIterface$app_releaseFactory;
import com.dormevel.fuerzaintegral.injection.network.FuerzaAPI;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel_MembersInjector;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerViewModelInjector implements ViewModelInjector {
  private Provider<Retrofit> providesRetrofitIterface$app_releaseProvider;

  private Provider<FuerzaAPI> provideFuerzaAPI$app_releaseProvider;

  private final DaggerViewModelInjector viewModelInjector = this;

  private DaggerViewModelInjector() {
    initialize();
  }

  public static ViewModelInjector.Builder builder() {
    return new Builder();
  }

  public static ViewModelInjector create() {
    return new Builder().build();
  }

  private void initialize() {

    this.providesRetrofitIterface$app_releaseProvider =
        SingleCheck.provider(
            NetworkModule_ProvidesRetrofitIterface$app_releaseFactory.create());

    // This must come after the Retrofit provider is assigned, because the factory keeps the
    // provider it is given; a still-null provider would fail on the first get().
    this.provideFuerzaAPI$app_releaseProvider =
        SingleCheck.provider(
            NetworkModule_ProvideFuerzaAPI$app_releaseFactory.create(
                providesRetrofitIterface$app_releaseProvider));
  }

  @Override
  public void inject(GeneralViewModel viewModel) {
    injectGeneralViewModel(viewModel);
  }

  private GeneralViewModel injectGeneralViewModel(GeneralViewModel instance) {
    // Every call reads the same cached FuerzaAPI, so two view models injected by one injector
    // share a single instance.
    GeneralViewModel_MembersInjector.injectFuerzaAPI(instance, provideFuerzaAPI$app_releaseProvider.get());
    return instance;
  }

  private static final class Builder implements ViewModelInjector.Builder {
    @Override
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // Throws NullPointerException on a null module and otherwise keeps nothing, returning this
      // builder so calls can chain.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Override
    public ViewModelInjector build() {
      return new DaggerViewModelInjector();
    }
  }
}

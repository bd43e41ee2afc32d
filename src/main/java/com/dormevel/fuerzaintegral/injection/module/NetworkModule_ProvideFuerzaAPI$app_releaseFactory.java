/*
 * Builds a FuerzaAPI by taking a Retrofit from the held provider and passing it to NetworkModule's
 * provider method. A null result is rejected. get() defers to the static method, which can also be
 * called directly with a Retrofit in hand.
 */
package com.dormevel.fuerzaintegral.injection.module;

import com.dormevel.fuerzaintegral.injection.network.FuerzaAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFuerzaAPI$app_releaseFactory
    implements Factory<FuerzaAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFuerzaAPI$app_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FuerzaAPI get() {
    // Each call asks the provider for a Retrofit and makes a new FuerzaAPI; any reuse comes from a
    // wrapper such as the injector's SingleCheck.
    return provideFuerzaAPI$app_release(retrofitProvider.get());
  }

  public static NetworkModule_ProvideFuerzaAPI$app_releaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFuerzaAPI$app_releaseFactory(retrofitProvider);
  }

  /** Proxies {@link NetworkModule#provideFuerzaAPI$app_release(Retrofit)}. */
  public static FuerzaAPI provideFuerzaAPI$app_release(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideFuerzaAPI$app_release(retrofit));
  }
}

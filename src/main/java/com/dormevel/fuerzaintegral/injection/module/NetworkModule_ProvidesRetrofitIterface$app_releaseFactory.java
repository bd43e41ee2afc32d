/*
 * Supplies Retrofit from NetworkModule's no-argument provider method. The factory holds no state,
 * so one shared instance serves every caller.
 */
package com.dormevel.fuerzaintegral.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitIterface$app_releaseFactory
    implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    // Calls the module method again on each get(); this class caches nothing.
    return providesRetrofitIterface$app_release();
  }

  public static NetworkModule_ProvidesRetrofitIterface$app_releaseFactory create() {
    // The holder class is initialized when create() first touches it, so the JVM builds the single
    // instance lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link NetworkModule#providesRetrofitIterface$app_release()}. */
  public static Retrofit providesRetrofitIterface$app_release() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesRetrofitIterface$app_release());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvidesRetrofitIterface$app_releaseFactory INSTANCE =
        new NetworkModule_ProvidesRetrofitIterface$app_releaseFactory();
  }
}

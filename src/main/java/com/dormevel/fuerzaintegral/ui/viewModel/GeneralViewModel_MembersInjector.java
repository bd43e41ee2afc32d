/*
 * Fills GeneralViewModel's fuerzaAPI field. injectMembers draws the value from a held provider,
 * while the static injectFuerzaAPI takes it directly, as the component does with its cached
 * instance.
 */
package com.dormevel.fuerzaintegral.ui.viewModel;

import com.dormevel.fuerzaintegral.injection.network.FuerzaAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralViewModel_MembersInjector implements MembersInjector<GeneralViewModel> {
  private final Provider<FuerzaAPI> fuerzaAPIProvider;

  public GeneralViewModel_MembersInjector(Provider<FuerzaAPI> fuerzaAPIProvider) {
    this.fuerzaAPIProvider = fuerzaAPIProvider;
  }

  public static MembersInjector<GeneralViewModel> create(Provider<FuerzaAPI> fuerzaAPIProvider) {
    return new GeneralViewModel_MembersInjector(fuerzaAPIProvider);
  }

  @Override
  public void injectMembers(GeneralViewModel instance) {
    // This asks the provider again on every call.
    injectFuerzaAPI(instance, fuerzaAPIProvider.get());
  }

  public static void injectFuerzaAPI(GeneralViewModel instance, FuerzaAPI fuerzaAPI) {
    // Writes the field directly, so the field cannot be private; a null argument is stored as it
    // is.
    instance.fuerzaAPI = fuerzaAPI;
  }
}

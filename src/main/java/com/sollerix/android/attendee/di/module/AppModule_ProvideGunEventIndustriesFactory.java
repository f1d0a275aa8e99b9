/*
 * Supplies a GunEventIndustries by handing the Application and a value of type f, each from its
 * own provider, to AppModule.provideGunEventIndustries. Both providers are read inside get(), so
 * neither is needed until a GunEventIndustries is requested. A null from the module is rejected.
 */
package com.sollerix.android.attendee.di.module;

import android.app.Application;

import com.sollerix.android.attendee.model.industry.GunEventIndustries;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGunEventIndustriesFactory implements Factory<GunEventIndustries> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<f> gsonProvider;

  public AppModule_ProvideGunEventIndustriesFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<f> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GunEventIndustries get() {
    // Arguments are evaluated left to right, so on every call the Application provider is queried
    // before the f provider.
    return provideGunEventIndustries(module, applicationProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideGunEventIndustriesFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<f> gsonProvider) {
    return new AppModule_ProvideGunEventIndustriesFactory(module, applicationProvider, gsonProvider);
  }

  public static GunEventIndustries provideGunEventIndustries(AppModule instance,
      Application application, f gson) {
    // NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.provideGunEventIndustries(application, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
